/*
 * Configures how the recorder delivers video frames: the capture type, a directory and interval
 * for JPG snapshots, and the IRecorderVideoFrameObserver whose YUV, encoded-frame or JPG-saved
 * callbacks receive the output. Values are stored as given and never checked.
 */
package io.agora.recording;

public class RecorderVideoFrameCaptureConfig {
    private Constants.VideoFrameCaptureType videoFrameType;
    private String jpgFileStorePath;
    private int jpgCaptureIntervalInSec;
    private IRecorderVideoFrameObserver observer;

    /**
     * Defaults to the encoded-frame capture type and a 5-second JPG interval; jpgFileStorePath and
     * observer start as null until set.
     */
    public RecorderVideoFrameCaptureConfig() {
        this.videoFrameType = Constants.VideoFrameCaptureType.VIDEO_FORMAT_ENCODED_FRAME_TYPE;
        this.jpgCaptureIntervalInSec = 5;
    }

    public Constants.VideoFrameCaptureType getVideoFrameType() {
        return videoFrameType;
    }

    public void setVideoFrameType(Constants.VideoFrameCaptureType videoFrameType) {
        this.videoFrameType = videoFrameType;
    }

    public String getJpgFileStorePath() {
        return jpgFileStorePath;
    }

    public void setJpgFileStorePath(String jpgFileStorePath) {
        this.jpgFileStorePath = jpgFileStorePath;
    }

    public int getJpgCaptureIntervalInSec() {
        return jpgCaptureIntervalInSec;
    }

    public void setJpgCaptureIntervalInSec(int jpgCaptureIntervalInSec) {
        this.jpgCaptureIntervalInSec = jpgCaptureIntervalInSec;
    }

    public IRecorderVideoFrameObserver getObserver() {
        return observer;
    }

    public void setObserver(IRecorderVideoFrameObserver observer) {
        this.observer = observer;
    }

    @Override
    public String toString() {
        // The observer prints through its own toString, which for a lambda or anonymous class is
        // usually just a class name and hash.
        return "RecorderVideoFrameCaptureConfig{" +
                "videoFrameType=" + videoFrameType +
                ", jpgFileStorePath='" + jpgFileStorePath + '\'' +
                ", jpgCaptureIntervalInSec=" + jpgCaptureIntervalInSec +
                ", observer=" + observer +
                '}';
    }
}
