/*
 * Mutable value holder describing one encoded video frame: sender uid, codec type, dimensions,
 * frame rate, frame type, rotation, track id, three timestamps and stream type, each reached
 * through a plain getter and setter pair. No field is validated or derived from another, and the
 * class holds no frame bytes. Instances are handed out next to the raw encoded byte array in
 * IRecorderVideoFrameObserver.onEncodedFrameReceived, so the bytes and this metadata travel as
 * separate arguments.
 */
package io.agora.recording;

public class EncodedVideoFrameInfo {
    /**
     * Stored as an int here, while the observer callbacks pass the uid as a String, so a caller
     * comparing the two must convert one side.
     */
    private int uid;
    /** Video codec type. */
    private int codecType;
    private int width;
    private int height;
    private int framesPerSecond;
    private int frameType;
    private int rotation;
    private int trackId;
    /**
     * The three timing fields are long, while every other field is int.
     */
    private long captureTimeMs;
    private long decodeTimeMs;
    private int streamType;
    private long presentationMs;

    /**
     * Every accessor in this class reads or writes one field directly; for example,
     * setRotation(-90) or setWidth(0) is stored exactly as given.
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCodecType() {
        return codecType;
    }

    public void setCodecType(int codecType) {
        this.codecType = codecType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFramesPerSecond() {
        return framesPerSecond;
    }

    public void setFramesPerSecond(int framesPerSecond) {
        this.framesPerSecond = framesPerSecond;
    }

    public int getFrameType() {
        return frameType;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getTrackId() {
        return trackId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public long getCaptureTimeMs() {
        return captureTimeMs;
    }

    public void setCaptureTimeMs(long captureTimeMs) {
        this.captureTimeMs = captureTimeMs;
    }

    public long getDecodeTimeMs() {
        return decodeTimeMs;
    }

    public void setDecodeTimeMs(long decodeTimeMs) {
        this.decodeTimeMs = decodeTimeMs;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public long getPresentationMs() {
        return presentationMs;
    }

    public void setPresentationMs(long presentationMs) {
        this.presentationMs = presentationMs;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, which makes it suited to logging frame
        // metadata; the frame payload never appears because it is not part of this object.
        return "EncodedVideoFrameInfo{" +
                "uid=" + uid +
                ", codecType=" + codecType +
                ", width=" + width +
                ", height=" + height +
                ", framesPerSecond=" + framesPerSecond +
                ", frameType=" + frameType +
                ", rotation=" + rotation +
                ", trackId=" + trackId +
                ", captureTimeMs=" + captureTimeMs +
                ", decodeTimeMs=" + decodeTimeMs +
                ", streamType=" + streamType +
                ", presentationMs=" + presentationMs +
                '}';
    }
}
