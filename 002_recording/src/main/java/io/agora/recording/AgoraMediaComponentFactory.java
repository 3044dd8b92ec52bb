package io.agora.recording;

/**
 * Factory class for creating Agora media components
 * 
 * <p>This class provides methods to create Agora media components such as
 * media recorders and manages the native factory resource.</p>
 * 
 */
class AgoraMediaComponentFactory {
    
    /**
     * Creates an AgoraMediaComponentFactory wrapping a native factory handle
     * 
     * @param nativeHandle The native handle of the component factory
     */
    public AgoraMediaComponentFactory(long nativeHandle) {
        // This factory owns the native handle until release sets it to 0.
        this.nativeHandle = nativeHandle;
    }

    /**
     * Creates a new AgoraMediaRtcRecorder instance
     * 
     * <p>Creates a media recorder that can record audio and video streams
     * from RTC channels.</p>
     * 
     * @return A new AgoraMediaRtcRecorder instance
     */
    public AgoraMediaRtcRecorder createMediaRtcRecorder(){
        // Each call creates a separate native recorder. The caller owns the returned recorder and
        // must release it separately from this factory.
        long recorderHandle = nativeCreateMediaRtcRecorder(nativeHandle);
        return new AgoraMediaRtcRecorder(recorderHandle);
    }

    /**
     * Releases all resources used by the AgoraMediaComponentFactory
     * 
     * <p>This method should be called when the factory is no longer needed to prevent
     * memory leaks and ensure proper cleanup of native resources.</p>
     * 
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int release() {
        int ret = 0;
        // A second release, or a release after the handle became 0, returns 0 without calling
        // native code.
        if(nativeHandle == 0) {
            return ret;
        }
        ret = nativeRelease(nativeHandle);
        // The handle is zeroed only after the native release, so any later release is a no-op.
        nativeHandle = 0;
        return ret;
    }

    private long nativeHandle;

    private native long nativeCreateMediaRtcRecorder(long nativeHandle);
    private native int nativeRelease(long nativeHandle);
}
