package io.agora.recording;

/**
 * The configuration of the recording file
 */
public class MediaRecorderConfiguration {

  /**
   * The absolute path (including the filename extensions) of the recording file.
   * For example: /var/mobile/Containers/Data/audio.mp4 <br>
   * <p>
   * NOTE: Ensure that the directory for the recording file exists and is writable.
   */
  private String                    storagePath;

  /**
   * The format of the recording file.
   * See {@link io.agora.recording.Constants.MediaRecorderContainerFormat}.
   */
  private Constants.MediaRecorderContainerFormat containerFormat;

  /**
   * Media-stream types for the recording files. See {@link io.agora.recording.Constants.MediaRecorderStreamType}.<br>
   * <li> You need to use this parameter to configure the media stream types in the recording file.
   */
  private Constants.MediaRecorderStreamType streamType;

  /**
   * The maximum recording duration in milliseconds for the recording file.
   * The default value is 120000. <br>
   */
  private int maxDurationMs;

  /**
   * The interval (in milliseconds) for the SDK to trigger the
   * {@link IAgoraMediaRtcRecorderEventHandler#onRecorderInfoUpdated(String, String, RecorderInfo)} callback for a
   * recording event. The default value is 0. <br>
   */
  private int recorderInfoUpdateInterval;

  /**
   * The resolution width for the recording file. The default value is 1280.
   */
  private int width;

  /**
   * The resolution height for the recording file. The default value is 720
   */
  private int height;

  /**
   * The fps for the recording file. The default value is 30.
   */
  private int fps;

  /**
   * The sample rate for the recording file. The default value is 48000
   */
  private int sampleRate;

  /**
   * The audio channel number for the recording file. The default number is 1.
   */
  private int channelNum;

  /**
   * The stream type for the recording video. See {@link io.agora.recording.Constants.VideoSourceType}.
   */
  private Constants.VideoSourceType videoSourceType;


  /**
   * Every field gets a default except storagePath, which stays null until it is set.
   */
  public MediaRecorderConfiguration() {
    this.storagePath = null;
    this.containerFormat = Constants.MediaRecorderContainerFormat.FORMAT_MP4;
    this.streamType = Constants.MediaRecorderStreamType.STREAM_TYPE_BOTH;
    // The value is in milliseconds: 120000 ms is 120 seconds, or two minutes per file.
    this.maxDurationMs = 120000;
    this.recorderInfoUpdateInterval = 0;
    this.width = 1280;
    this.height = 720;
    this.fps = 30;
    this.sampleRate = 48000;
    this.channelNum = 1;
    this.videoSourceType = Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY;
  }

  /**
   * Every field is passed by position. Seven ints sit next to each other: maxDurationMs,
   * recorderInfoUpdateInterval, width, height, fps, sampleRate and channelNum. Swapping two of
   * them still compiles and is stored silently, because no argument is checked here.
   */
  public MediaRecorderConfiguration(String storagePath, Constants.MediaRecorderContainerFormat containerFormat,
                                    Constants.MediaRecorderStreamType streamType, int maxDurationMs, int recorderInfoUpdateInterval,
                                    int width, int height, int fps, int sampleRate, int channelNum, Constants.VideoSourceType videoSourceType) {
    this.storagePath = storagePath;
    this.containerFormat = containerFormat;
    this.streamType = streamType;
    this.maxDurationMs = maxDurationMs;
    this.recorderInfoUpdateInterval = recorderInfoUpdateInterval;
    this.width = width;
    this.height = height;
    this.fps = fps;
    this.sampleRate = sampleRate;
    this.channelNum = channelNum;
    this.videoSourceType = videoSourceType;

  }

  public String getStoragePath() {
    return storagePath;
  }

  public void setStoragePath(String storagePath) {
    this.storagePath = storagePath;
  }

  public Constants.MediaRecorderContainerFormat getContainerFormat() {
    return containerFormat;
  }

  public void setContainerFormat(Constants.MediaRecorderContainerFormat containerFormat) {
    this.containerFormat = containerFormat;
  }

  public Constants.MediaRecorderStreamType getStreamType() {
    return streamType;
  }

  public void setStreamType(Constants.MediaRecorderStreamType streamType) {
    this.streamType = streamType;
  }

  public int getMaxDurationMs() {
    return maxDurationMs;
  }

  /**
   * The value is in milliseconds, not seconds. A five-minute limit is 300000.
   */
  public void setMaxDurationMs(int maxDurationMs) {
    this.maxDurationMs = maxDurationMs;
  }

  public int getRecorderInfoUpdateInterval() {
    return recorderInfoUpdateInterval;
  }

  public void setRecorderInfoUpdateInterval(int recorderInfoUpdateInterval) {
    this.recorderInfoUpdateInterval = recorderInfoUpdateInterval;
  }

  public int getWidth() {
    return width;
  }

  /**
   * Width and height are separate fields, and nothing here keeps them to an aspect ratio. The 1280
   * and 720 defaults give 16:9.
   */
  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public int getFps() {
    return fps;
  }

  public void setFps(int fps) {
    this.fps = fps;
  }

  public int getSampleRate() {
    return sampleRate;
  }

  /**
   * The sample rate is in Hz, and the channel count is set on its own. The defaults, 48000 and 1,
   * give 48 kHz mono.
   */
  public void setSampleRate(int sampleRate) {
    this.sampleRate = sampleRate;
  }

  public int getChannelNum() {
    return channelNum;
  }

  public void setChannelNum(int channelNum) {
    this.channelNum = channelNum;
  }

  public Constants.VideoSourceType getVideoSourceType() {
    return videoSourceType;
  }

  public void setVideoSourceType(Constants.VideoSourceType videoSourceType) {
    this.videoSourceType = videoSourceType;
  }

  @Override
  public String toString() {
    return "MediaRecorderConfiguration{" +
        "storagePath='" + storagePath + '\'' +
        ", containerFormat=" + containerFormat +
        ", streamType=" + streamType +
        ", maxDurationMs=" + maxDurationMs +
        ", recorderInfoUpdateInterval=" + recorderInfoUpdateInterval +
        ", width=" + width +
        ", height=" + height +
        ", fps=" + fps +
        ", sampleRate=" + sampleRate +
        ", channelNum=" + channelNum +
        ", videoSourceType=" + videoSourceType +
        '}';
  }
}
