package io.agora.recording;

/**
 * A raw YUV frame handed to {@link IRecorderVideoFrameObserver#onYuvFrameCaptured}. It starts with
 * one reference; {@link #track()} adds one and {@link #release()} drops one, and the data is let go
 * when the last reference is released.
 */
public class VideoFrame {
    private byte[] buffer;
    private int refCount;

    public VideoFrame(byte[] buffer) {
        this.buffer = buffer;
        this.refCount = 1;
    }

    /**
     * @return the raw YUV data, or null once every reference has been released
     */
    public synchronized byte[] getBuffer() {
        return buffer;
    }

    /**
     * Adds one reference, so the frame outlives the callback that handed it over.
     */
    public synchronized void track() {
        refCount++;
    }

    /**
     * Drops one reference; the last one lets the data go.
     */
    public synchronized void release() {
        if (--refCount == 0) {
            buffer = null;
        }
    }
}
