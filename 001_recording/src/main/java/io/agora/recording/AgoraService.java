/*
 * Loads the native recording library and owns the root native service handle that the other
 * wrappers build on. A caller constructs it, passes an AgoraServiceConfiguration to initialize,
 * then gets a component factory or a parameter store, each wrapping a handle that native code
 * returns for this service's handle. A static flag records whether a native service currently
 * exists.
 */
package io.agora.recording;

public class AgoraService {
    static {
        System.loadLibrary("recording");
    }

    public AgoraService() {
        // The flag is static, so only the first construction since the last release calls
        // nativeInit; any later instance keeps a handle of 0.
        if (isLoaded) {
            return;
        }
        this.nativeHandle = nativeInit();
        isLoaded = true;
    }

    public long getNativeHandle() {
        return this.nativeHandle;
    }

    public int release() {
        int res = 0;
        if (isLoaded) {
            // Only the instance holding a nonzero handle clears the flag, so releasing an instance
            // whose handle is 0 returns 0 and changes nothing.
            if (nativeHandle != 0) {
                res = nativeRelease(nativeHandle);
                isLoaded = false;
                nativeHandle = 0;
            }
        }
        return res;
    }

    public int initialize(AgoraServiceConfiguration configuration) {
        return nativeInitialize(nativeHandle, configuration);
    }

    public AgoraMediaComponentFactory createAgoraMediaComponentFactory() {
        long implNativeHandle = nativeCreateAgoraMediaComponentFactory(nativeHandle);
        return new AgoraMediaComponentFactory(implNativeHandle);
    }

    public AgoraParameter getAgoraParameter() {
        long implNativeHandle = nativeGetAgoraParameter(nativeHandle);
        // A 0 handle from native code is returned as null rather than wrapped, so callers must
        // check the result.
        return (implNativeHandle == 0) ? null : new AgoraParameter(implNativeHandle);
    }

    /// Return the version of Agora Service SDK
    /// @return Agora Service SDK's version
    public static String getSdkVersion() {
        return nativeGetSdkVersion();
    }

    public int setLogFile(String filePath, int fileSizeInKB) {
        return nativeSetLogFile(nativeHandle, filePath, fileSizeInKB);
    }

    public int setLogLevel(Constants.LogLevel level) {
        return nativeSetLogLevel(nativeHandle, level.getValue());
    }

    private static volatile boolean isLoaded=false;

    private long nativeHandle;

    private native long nativeInit();

    private native int nativeRelease(long nativeHandle);

    private native int nativeInitialize(long nativeHandle, AgoraServiceConfiguration cfg);

    private native long nativeCreateAgoraMediaComponentFactory(long nativeHandle);

    private native long nativeGetAgoraParameter(long nativeHandle);

    private static native String nativeGetSdkVersion();

    private native int nativeSetLogFile(long nativeHandle, String filePath, int fileSize);

    private native int nativeSetLogLevel(long nativeHandle, int level);
}
