package io.agora.recording;

/**
 * By default this subscribes to the high stream and receives more than encoded frames alone. Both
 * shorter constructors set encodedFrameOnly to false.
 */
public class VideoSubscriptionOptions {
  /**
   * Set the video stream type to subscribe to:<br>
  <li><b>VIDEO_STREAM_HIGH</b>: (Default) High-resolution,high-bitrate video stream.</li>
  <li><b>VIDEO_STREAM_LOW</b>: Low-resolution, low-bitrate video stream.</li>
   */
  private Constants.VideoStreamType type;

  /**
   * Whether to only receive encoded remote video:<br>
  <li><b>false</b>: (Default) Do not only receive encoded video.</li>
  <li><b>true</b>: Only receive encoded video.</li>
   */
  private boolean encodedFrameOnly;


  public VideoSubscriptionOptions() {
    this.type = Constants.VideoStreamType.VIDEO_STREAM_HIGH;
    this.encodedFrameOnly = false;
  }

  public VideoSubscriptionOptions(Constants.VideoStreamType type) {
    this.type = type;
    this.encodedFrameOnly = false;
  }

  /**
   * The type is stored as given. A null type does not fall back to VIDEO_STREAM_HIGH here.
   */
  public VideoSubscriptionOptions(Constants.VideoStreamType type, boolean encodedFrameOnly) {
    this.type = type;
    this.encodedFrameOnly = encodedFrameOnly;
  }

  public Constants.VideoStreamType getType() {
    return type;
  }

  public void setType(Constants.VideoStreamType type) {
    this.type = type;
  }

  public boolean isEncodedFrameOnly() {
    return encodedFrameOnly;
  }

  public void setEncodedFrameOnly(boolean encodedFrameOnly) {
    this.encodedFrameOnly = encodedFrameOnly;
  }

  @Override
  public String toString() {
    return "VideoSubscriptionOptions{" +
        "type=" + type +
        ", encodedFrameOnly=" + encodedFrameOnly +
        '}';
  }
}
