package io.agora.recording;

import io.agora.recording.utils.Utils;

import java.io.File;
import java.net.URL;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Main service class for Agora Recording SDK
 * 
 * <p>This class provides the core functionality for managing the Agora Recording service,
 * including initialization, configuration, and lifecycle management. It serves as the
 * entry point for all recording operations and loads the native library.</p>
 * 
 */
public class AgoraService {

    static {
        // The native library is loaded during class initialization, so if it is missing, every use
        // of this class fails with UnsatisfiedLinkError.
        System.loadLibrary("recording");
        // isLoaded is static, so one native service is shared per class loader, not per instance.
        isLoaded = false;
    }
    /**
     * Constructor of AgoraService
     * 
     * <p>Checks the platform, then creates the native service and the factory for
     * media components unless a service is already loaded.</p>
     */
    public AgoraService() {
        // The platform check runs before the isLoaded check, so every construction can throw on a
        // platform mismatch.
        checkPlatformArchitecture();

        // Only the first instance since the last release creates the native service. Later
        // instances keep nativeHandle 0 and a null factory.
        if(isLoaded) {
            return;
        }

        // The handle must be set before the factory is created, because factory creation passes
        // nativeHandle to native code.
        nativeHandle = nativeInit();
        isLoaded = true;
        factory = createAgoraMediaComponentFactory();
    }

    /**
     * Check the current platform with required platform architecture
     *
     */
    private void checkPlatformArchitecture() {
        // Any failure to read a system property or the jar manifest ends the check silently. The
        // method throws only when the manifest declares both attributes and the current values do
        // not match.
        String currentPlatform = "";
        String currentArchitecture = "";
        String requiredPlatform = "";
        String requiredArchitecture = "";

        try {
            // A null property makes toLowerCase throw, and that is caught here as a skip.
            currentPlatform = System.getProperty("os.name").toLowerCase();
        }catch (Exception ignore) {
            // Ignore if unable to get platform name
            return;
        }

        if(Utils.isNullOrEmpty(currentPlatform)){
            return;
        }

        try {
            currentArchitecture = System.getProperty("os.arch").toLowerCase();
        }catch (Exception ignore) {
            // Ignore if unable to get architecture
            return;
        }
        if(Utils.isNullOrEmpty(currentArchitecture)){
            return;
        }

        try {
            /* Assume the main jar package was used and let's detect
                From the manifest file
              */
            URL location = AgoraService.class.getProtectionDomain().getCodeSource().getLocation();
            // When the class is not loaded from a jar file, such as a classes directory, opening
            // it fails and the check is skipped.
            File jarPath = new File(location.toURI());
            try (JarFile jarFile = new JarFile(jarPath)) {
                Manifest manifest = jarFile.getManifest();
                // A jar without a manifest makes getManifest return null; the resulting exception
                // is caught, so the check is skipped.
                requiredPlatform = manifest.getMainAttributes().getValue("Platform");
                requiredArchitecture = manifest.getMainAttributes().getValue("Architecture");
            }
        } catch (Exception ignore) {
            // Ignore if unable to get platform and architecture
            return;
        }

        if(Utils.isNullOrEmpty(requiredPlatform) || Utils.isNullOrEmpty(requiredArchitecture)){
            return;
        }

        String platformList = requiredPlatform.toLowerCase();
        String architectureList = requiredArchitecture.toLowerCase();

        // This is a substring match on the lowercased attribute. For example, a Platform value of
        // "Linux" accepts os.name "Linux", and any os.name that is a substring of the list also
        // passes.
        if(!platformList.contains(currentPlatform)){
            throw new RuntimeException("Unsupported operating current platform: " + currentPlatform + ", only support " + platformList);
        }

        if(!architectureList.contains(currentArchitecture)){
            throw new RuntimeException("Unsupported current CPU architecture: " + currentArchitecture + ", only support " + architectureList);
        }
    }

    /**
     * Get the current Agora service handle
     * 
     * <p>Returns the handle to the currently active Agora service instance.</p>
     * 
     * @return The current service handle, or 0 if no service is active
     */
    public long getNativeHandle() {
        return nativeHandle;
    }

    /**
     * Release the Agora service and all its resources
     * 
     * <p>Releases the service and all associated resources. This method should be called
     * when the service is no longer needed to prevent memory leaks and ensure proper
     * cleanup of native resources.</p>
     * 
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int release(){
        if(factory != null){
            // The factory, also one created lazily on an instance without the native service, is
            // released before the service itself.
            factory.release();
            factory = null;
        }

        // Skip if library is not loaded or service is not initialized
        if(!isLoaded || nativeHandle == 0){
            // Instances that never created the native service, and repeated calls, return 0 with
            // no native service release.
            return 0;
        }

        int ret = nativeRelease(nativeHandle);
        // Clearing isLoaded lets the next constructor create a new native service.
        isLoaded = false;
        nativeHandle = 0;

        return ret;
    }

    private long nativeHandle;
    private AgoraMediaComponentFactory factory;
    private static volatile boolean isLoaded;

    private native long nativeInit();
    private native int nativeRelease(long nativeHandle);

    /**
     * Initialize the Agora service with configuration
     * 
     * <p>Initializes the Agora service with the specified configuration parameters.</p>
     * 
     * @param config The service configuration to use
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int initialize(AgoraServiceConfiguration config){
        // config is passed to native code without a null check.
        return nativeInitialize(nativeHandle, config);
    }

    /**
     * Create AgoraMediaComponentFactory factory
     * 
     * <p>Creates a factory that can be used to create various media components.</p>
     * 
     * @return AgoraMediaComponentFactory factory instance
     */
    AgoraMediaComponentFactory createAgoraMediaComponentFactory(){
        long factoryHandle = nativeCreateAgoraMediaComponentFactory(nativeHandle);
        return new AgoraMediaComponentFactory(factoryHandle);
    }

    /**
     * Create AgoraMediaRtcRecorder instance
     *
     * <p>Creates a new media recorder instance for recording audio and video
     * streams from RTC channels, creating the factory first if needed.</p>
     *
     * @return AgoraMediaRtcRecorder instance
     */
    public AgoraMediaRtcRecorder createMediaRtcRecorder(){
        // The factory is created lazily when it is null, for example on an instance whose
        // constructor returned early.
        if(this.factory == null){
            this.factory = this.createAgoraMediaComponentFactory();
        }
        return this.factory.createMediaRtcRecorder();
    }

    /**
     * Get AgoraParameter instance
     * 
     * <p>Retrieves the AgoraParameter instance associated with this service.
     * The AgoraParameter provides access to various SDK parameters and configurations.</p>
     * 
     * @return AgoraParameter instance, or null if retrieval fails
     */
    public AgoraParameter getAgoraParameter(){
        long parameterHandle = nativeGetAgoraParameter(nativeHandle);
        // A 0 handle from native code means no parameter object, and it is reported as null.
        if(parameterHandle == 0){
            return null;
        }
        return new AgoraParameter(parameterHandle);
    }

    /**
     * Get the Agora SDK version
     * 
     * <p>Returns the version string of the Agora SDK being used.</p>
     * 
     * @return The SDK version string
     */
    public static String getSdkVersion(){
        // This is static, so it can be called without an instance. Loading the class still loads
        // the native library.
        return nativeGetSdkVersion();
    }

    /**
     * Set log file path and size
     * 
     * @param logFilePath The path for log files
     * @param logFileSize Maximum size of a log file
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int setLogFile(String logFilePath, int logFileSize){
        return nativeSetLogFile(nativeHandle, logFilePath, logFileSize);
    }

    /**
     * Set log output level
     * 
     * <p>Configures the logging level for the SDK to control the verbosity
     * of log output.</p>
     * 
     * @param logLevel The desired log level from LogLevel enum
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int setLogLevel(Constants.LogLevel logLevel){
        // A null logLevel throws NullPointerException before native code is reached.
        return nativeSetLogLevel(nativeHandle, logLevel.getValue());
    }

    /**
     * Set global local access point configuration
     * 
     * <p>Configures the local access point settings that will be applied globally.</p>
     * 
     * @param localAccessPoint The local access point configuration to apply globally
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int setGlobalLocalAccessPoint(LocalAccessPointConfiguration localAccessPoint){
        return nativeSetGlobalLocalAccessPoint(nativeHandle,localAccessPoint);
    }

    // Native methods to be implemented in JNI
    private native int nativeInitialize(long nativeHandle, AgoraServiceConfiguration config);
    private native long nativeCreateAgoraMediaComponentFactory(long nativeHandle);
    private native long nativeGetAgoraParameter(long nativeHandle);

    private static native String nativeGetSdkVersion();
    private native int nativeSetLogFile(long nativeHandle, String logFilePath, int logFileSize);
    private native int nativeSetLogLevel(long nativeHandle, int logLevel);
    private native int nativeSetGlobalLocalAccessPoint(long nativeHandle, LocalAccessPointConfiguration localAccessPoint);
}
