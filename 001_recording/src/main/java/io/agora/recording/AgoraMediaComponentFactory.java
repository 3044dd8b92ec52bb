/*
 * Wraps a native component factory handle from AgoraService.createAgoraMediaComponentFactory:
 * createMediaRtcRecorder asks native code for a recorder handle and wraps it, and release frees
 * the factory once.
 */
package io.agora.recording;

public class AgoraMediaComponentFactory {
    public AgoraMediaComponentFactory(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public AgoraMediaRtcRecorder createMediaRtcRecorder() {
        long implNativeHandle = nativeCreateMediaRtcRecorder(nativeHandle);
        return new AgoraMediaRtcRecorder(implNativeHandle);
    }

    /**
     * Release AgoraMediaComponentFactory Instance
     */
    public int release() {
        // A zero handle means the factory is already released, so repeat calls return 0 without
        // reaching native code.
        if (this.nativeHandle == 0) {
            return 0;
        }
        int res = nativeRelease(nativeHandle);
        nativeHandle = 0;
        return res;
    }

    private long nativeHandle;

    private native long nativeCreateMediaRtcRecorder(long nativeHandle);

    private native int nativeRelease(long nativeHandle);
}
