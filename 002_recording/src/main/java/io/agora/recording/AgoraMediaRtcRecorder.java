package io.agora.recording;

import io.agora.recording.utils.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Core media recorder class for Agora Recording SDK
 * 
 * <p>This class provides the main interface for recording media streams from Agora RTC channels.
 * It supports audio and video recording, channel management, user subscription, and various
 * recording configurations. The recorder can handle multiple users and streams simultaneously.</p>
 * 
 * <p><strong>Key Features:</strong></p>
 * <ul>
 *   <li>Join and leave RTC channels</li>
 *   <li>Record audio and video streams</li>
 *   <li>Manage user subscriptions</li>
 *   <li>Configure recording parameters</li>
 *   <li>Handle recording events and status</li>
 *   <li>Support encryption for secure recording</li>
 * </ul>
 * 
 */
public class AgoraMediaRtcRecorder {
    /**
     * The handle becomes 0 after release. release returns early on 0.
     */
    private long nativeHandle;
    /**
     * These are copy-on-write lists because release iterates over them while
     * unregisterRecorderEventHandler and enableRecorderVideoFrameCapture remove entries. Iterating
     * over a snapshot avoids ConcurrentModificationException.
     */
    private final List<IAgoraMediaRtcRecorderEventHandler> eventHandlers = new CopyOnWriteArrayList<>();
    private final List<RecorderVideoFrameCaptureConfig> recorderVideoFrameCaptureConfigs = new CopyOnWriteArrayList<>();

    public AgoraMediaRtcRecorder(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    /**
     * Initializes the AgoraMediaRtcRecorder with an existing AgoraService
     * 
     * <p>This method initializes the recorder with the provided AgoraService instance,
     * allowing for service reuse and better resource management.</p>
     * 
     * @param agoraService The initialized AgoraService instance
     * @param enableAudio Whether to enable audio recording
     * @param enableVideo Whether to enable video recording
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int initialize(AgoraService agoraService, boolean enableAudio, boolean enableVideo) {
        // This overload dereferences agoraService directly, so a null service throws
        // NullPointerException instead of returning an error code.
        return nativeInitialize(nativeHandle, agoraService.getNativeHandle(), enableAudio, enableVideo);
    }

    /**
     * 便捷初始化：使用 AgoraService 进行初始化（第三个参数固定为 false）
     *
     * @param agoraService 已初始化完成的 AgoraService
     * @param enableAudio 是否启用音频
     * @return 0 成功，其他为错误码
     */
    public int initialize(AgoraService agoraService, boolean enableAudio) {
        if (agoraService == null) {
            AgoraLogger.error("initialize: service is null");
            // Java-side validation failures return the negated ERR_INVALID_ARGUMENT value and
            // never reach native code.
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        // This overload always passes false for video.
        return this.initialize(agoraService, enableAudio, false);
    }

    /**
     * Join a recording channel with the specified parameters
     * 
     * <p>This method allows the recorder to join an Agora RTC channel for recording purposes.</p>
     * 
     * @param token The authentication token for the channel
     * @param channelName The name of the channel to join
     * @param optionalInfo Optional information for the channel
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int joinChannel(String token, String channelName, String optionalInfo) {
        // Only channelName is checked. token and optionalInfo reach native code as given, null
        // included.
        if(Utils.isNullOrEmpty(channelName)){
            AgoraLogger.error("joinChannel: channelName is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeJoinChannel(nativeHandle, token,  channelName,  optionalInfo);
    }

    /**
     * Leave the current recording channel
     * 
     * <p>This method allows the recorder to leave the current RTC channel.</p>
     * 
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int leaveChannel(){
        return nativeLeaveChannel(nativeHandle);
    }

    /**
     * Enable or disable audio and video stream encryption
     * 
     * <p>This method enables or disables the built-in encryption method for audio and video streams.</p>
     * 
     * @param enabled Whether to enable encryption
     * @param config The encryption configuration containing mode and key information
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int enableEncryption(boolean enabled, EncryptionConfig config){
        if(config == null){
            AgoraLogger.error("enableEncryption: config is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        // A config is required even when disabling encryption.
        return nativeEnableEncryption(nativeHandle, enabled,config);
    }

    /**
     * Subscribe to all audio streams in the channel
     * 
     * <p>This method subscribes to all audio streams from users in the channel,
     * allowing the recorder to capture all audio data for recording.</p>
     * 
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int subscribeAllAudio(){
        return nativeSubscribeAllAudio(nativeHandle);
    }
    
    /**
     * Subscribe to all video streams in the channel
     * 
     * <p>This method subscribes to all video streams from users in the channel,
     * allowing the recorder to capture all video data for recording.</p>
     * 
     * @param options The video subscription options
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int subscribeAllVideo(VideoSubscriptionOptions options){
        if(options == null){
            AgoraLogger.error("subscribeAllVideo: options is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeSubscribeAllVideo(nativeHandle, options);
    }
    
    /**
     * Unsubscribe from all audio streams in the channel
     * 
     * <p>This method unsubscribes from all audio streams from users in the channel,
     * stopping the recording of all audio data.</p>
     * 
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int unsubscribeAllAudio(){
        return nativeUnsubscribeAllAudio(nativeHandle);
    }
    
    /**
     * Unsubscribe from all video streams in the channel
     * 
     * <p>This method unsubscribes from all video streams from users in the channel,
     * stopping the recording of all video data.</p>
     * 
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int unsubscribeAllVideo(){
        return nativeUnsubscribeAllVideo(nativeHandle);
    }
    
    /**
     * Subscribe to audio stream from a specific user
     * 
     * <p>This method subscribes to the audio stream from a specific user in the channel,
     * allowing the recorder to capture that user's audio data for recording.</p>
     * 
     * @param uid The user ID of the user to subscribe to
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int subscribeAudio(String uid){
        if(Utils.isNullOrEmpty(uid)){
            AgoraLogger.error("subscribeAudio: userId is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeSubscribeAudio(nativeHandle, uid);
    }
    
    /**
     * Unsubscribe from audio stream from a specific user
     * 
     * <p>This method unsubscribes from the audio stream from a specific user,
     * stopping the recording of that user's audio data.</p>
     * 
     * @param uid The user ID of the user to unsubscribe from
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int unsubscribeAudio(String uid){
        if(Utils.isNullOrEmpty(uid)){
            AgoraLogger.error("unsubscribeAudio: userId is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeUnsubscribeAudio(nativeHandle, uid);
    }

    /**
     * Subscribe to video stream from a specific user
     * 
     * <p>This method subscribes to the video stream from a specific user in the channel,
     * allowing the recorder to capture that user's video data for recording.</p>
     * 
     * @param uid The user ID of the user to subscribe to
     * @param options The video subscription options
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int subscribeVideo(String uid, VideoSubscriptionOptions options){
        if(Utils.isNullOrEmpty(uid)){
            AgoraLogger.error("subscribeVideo: userId is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        
        // uid is checked before options, so when both are invalid, only the uid error is logged.
        if(options == null){
            AgoraLogger.error("subscribeVideo: options is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeSubscribeVideo(nativeHandle, uid, options);
    }

    /**
     * Unsubscribe from video stream from a specific user
     * 
     * <p>This method unsubscribes from the video stream from a specific user,
     * stopping the recording of that user's video data.</p>
     * 
     * @param uid The user ID of the user to unsubscribe from
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int unsubscribeVideo(String uid){
        if(Utils.isNullOrEmpty(uid)){
            AgoraLogger.error("unsubscribeVideo: userId is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeUnsubscribeVideo(nativeHandle, uid);
    }

    /**
     * Set audio volume indication parameters
     * 
     * <p>This method sets the interval for audio volume indication callbacks.</p>
     * 
     * @param interval Volume indication callback interval in milliseconds
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int setAudioVolumeIndicationParameters(int interval) {
        // interval is passed to native code without a range check.
        return nativeSetAudioVolumeIndicationParameters(nativeHandle, interval);
    }

    /**
     * Set video mixing layout for recording
     * 
     * <p>This method configures how multiple video streams are mixed and displayed
     * in the recording output.</p>
     * 
     * @param layout The video mixing layout configuration
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int setVideoMixingLayout(VideoMixingLayout layout){
        if(layout == null){
            AgoraLogger.error("setVideoMixingLayout: layout is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeSetVideoMixingLayout(nativeHandle, layout);
    }

    /**
     * Set media recorder configuration
     * 
     * <p>This method configures the output settings for the media recorder.</p>
     * 
     * @param config The media recorder configuration
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int setRecorderConfig(MediaRecorderConfiguration config){
        if(config == null){
            AgoraLogger.error("setRecorderConfig: config is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeSetRecorderConfig(nativeHandle, config);
    }

    /**
     * Set media recorder configuration for specific user
     * 
     * <p>This method configures the output settings for the media recorder
     * for a specific user's stream.</p>
     * 
     * @param config The media recorder configuration
     * @param uid The user ID for which to set the configuration
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int setRecorderConfigByUid(MediaRecorderConfiguration config, String uid){
        if(config == null){
            AgoraLogger.error("setRecorderConfigByUid: config is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        if(Utils.isNullOrEmpty(uid)){
            AgoraLogger.error("setRecorderConfigByUid: userId is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeSetRecorderConfigByUid(nativeHandle, config, uid);
    }
    
    /**
     * Start recording with configured settings
     * 
     * <p>This method starts the recording process using the configured recorder settings
     * and subscribed streams.</p>
     * 
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int startRecording(){
        return nativeStartRecording(nativeHandle);
    }
    
    /**
     * Stop the recording process
     * 
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int stopRecording(){
        return nativeStopRecording(nativeHandle);
    }

    /**
     * Start single recording for specific user
     * 
     * <p>This method starts recording for a specific user's stream only.</p>
     * 
     * @param uid The user ID to record
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int startSingleRecordingByUid(String uid){
        if(Utils.isNullOrEmpty(uid)){
            AgoraLogger.error("startSingleRecordingByUid: userId is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeStartSingleRecordingByUid(nativeHandle, uid);
    }

    /**
     * Stop single recording for specific user
     * 
     * <p>This method stops recording for a specific user's stream only.</p>
     * 
     * @param uid The user ID to stop recording
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int stopSingleRecordingByUid(String uid){
        if(Utils.isNullOrEmpty(uid)){
            AgoraLogger.error("stopSingleRecordingByUid: userId is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeStopSingleRecordingByUid(nativeHandle, uid);
    }

    /**
     * Register media recorder event handler
     * 
     * <p>This method registers an event handler to receive callbacks about
     * recording events and status changes.</p>
     * 
     * @param eventHandler The event handler to register
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int registerRecorderEventHandler(IAgoraMediaRtcRecorderEventHandler eventHandler){
        if(eventHandler == null){
            AgoraLogger.error("registerRecorderEventHandler: handler is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        // The handler is tracked before the native call and stays in the list even if native
        // registration fails. Registering the same handler twice adds two entries.
        eventHandlers.add(eventHandler);
        return nativeRegisterRecorderEventHandler(nativeHandle, eventHandler);
    }
    
    /**
     * Unregister media recorder event handler
     * 
     * <p>This method unregisters a previously registered event handler.</p>
     * 
     * @param eventHandler The event handler to unregister
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int unregisterRecorderEventHandler(IAgoraMediaRtcRecorderEventHandler eventHandler){
        if(eventHandler == null){
            AgoraLogger.error("unregisterRecorderEventHandler: handler is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        // List.remove drops only the first matching entry. The native unregister runs even if the
        // handler was never in the list.
        eventHandlers.remove(eventHandler);
        return nativeUnregisterRecorderEventHandler(nativeHandle, eventHandler);
    }

    /**
     * Enable and update video watermarks
     * 
     * <p>This method adds video watermarks to the entire mixing layout.</p>
     * 
     * @param watermarkConfigs Array of watermark configurations
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int enableAndUpdateVideoWatermarks(WatermarkConfig[] watermarkConfigs){
        if(watermarkConfigs == null){
            AgoraLogger.error("enableAndUpdateVideoWatermarks: watermarkConfigs is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeEnableAndUpdateVideoWatermarks(nativeHandle, watermarkConfigs);
    }

    /**
     * Disable video watermarks
     * 
     * <p>This method removes video watermarks from the entire mixing layout.</p>
     * 
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int disableVideoWatermarks(){
        return nativeDisableVideoWatermarks(nativeHandle);
    }

    /**
     * Enable and update video watermarks for specific user
     * 
     * <p>This method adds video watermarks to a specific video stream.</p>
     * 
     * @param watermarkConfigs Array of watermark configurations
     * @param uid The user ID for which to enable watermarks
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int enableAndUpdateVideoWatermarksByUid(WatermarkConfig[] watermarkConfigs, String uid){
        if(watermarkConfigs == null){
            AgoraLogger.error("enableAndUpdateVideoWatermarksByUid: watermarkConfigs is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        if(Utils.isNullOrEmpty(uid)){
            AgoraLogger.error("enableAndUpdateVideoWatermarksByUid: userId is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeEnableAndUpdateVideoWatermarksByUid(nativeHandle, watermarkConfigs, uid);
    }

    /**
     * Disable video watermarks for specific user
     * 
     * <p>This method removes video watermarks from a specific video stream.</p>
     * 
     * @param uid The user ID for which to disable watermarks
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int disableVideoWatermarksByUid(String uid){
        if(Utils.isNullOrEmpty(uid)){
            AgoraLogger.error("disableVideoWatermarksByUid: userId is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeDisableVideoWatermarksByUid(nativeHandle, uid);
    }

    /**
     * Renew the token for the recorder
     * 
     * <p>This method updates the authentication token for the recorder.</p>
     * 
     * @param token The new authentication token
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int renewToken(String token){
        if(Utils.isNullOrEmpty(token)) {
            AgoraLogger.error("renewToken: token is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }
        return nativeRenewToken(nativeHandle, token);
    }

    /**
     * Enable recorder video frame capture
     * 
     * <p>This method enables or disables video frame capture with the given configuration.
     * Enabled configurations are remembered so they can be disabled on release.</p>
     * 
     * @param enabled Whether to enable recorder video frame capture:
     *                true: Enable recorder video frame capture
     *                false: Disable recorder video frame capture
     * @param config The configuration of the recorder video frame capture
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int enableRecorderVideoFrameCapture(boolean enabled, RecorderVideoFrameCaptureConfig config) {
        if(config == null) {
            AgoraLogger.error("enableRecorderVideoFrameCapture: config is null");
            return -Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue();
        }

        if (enabled) {
            // The config is tracked whatever the native result is, so release later disables every
            // config enabled here. Disabling removes the first entry equal to config.
            recorderVideoFrameCaptureConfigs.add(config);
        } else {
            recorderVideoFrameCaptureConfigs.remove(config);
        }

        return nativeEnableRecorderVideoFrameCapture(nativeHandle, enabled, config);
    }


    /**
     * Release all resources used by the recorder
     * 
     * <p>This method should be called when the recorder is no longer needed to prevent
     * memory leaks and ensure proper cleanup of native resources.</p>
     * 
     * @return 0 if successful, or a specific error code from RtcEngine
     */
    public int release(){
        int ret = 0;
        // Returns 0 without native calls once the handle is 0, so repeated release is harmless.
        if(nativeHandle == 0){
            return ret;
        }
        // Disable any video frame capture still enabled and drop all event handlers
        for (RecorderVideoFrameCaptureConfig config : recorderVideoFrameCaptureConfigs) {
             // These calls remove entries from the list being iterated; the copy-on-write snapshot
             // keeps the loop valid. Captures and handlers are cleared here, while the handle is
             // still valid, before the native release.
             enableRecorderVideoFrameCapture(false, config);
        }
        for (IAgoraMediaRtcRecorderEventHandler handler : eventHandlers) {
            unregisterRecorderEventHandler(handler);
        }
        // Return values from the disable and unregister calls above are ignored; only the native
        // release result is returned.
        ret = nativeRelease(nativeHandle);
        nativeHandle = 0; // Invalidate the handle after release

        return ret;
    }

    // Native methods implemented in JNI
    private native int nativeInitialize(long nativeHandle, long agoraServiceNativeHandle, boolean enableAudio, boolean enableVideo);
    private native int nativeEnableRecorderVideoFrameCapture(long nativeHandle, boolean enabled, RecorderVideoFrameCaptureConfig config);
    private native int nativeJoinChannel(long nativeHandle, String token, String channelName, String optionalInfo);
    private native int nativeLeaveChannel(long nativeHandle);
    private native int nativeEnableEncryption(long nativeHandle, boolean enabled, EncryptionConfig encryptionConfig);
    private native int nativeSubscribeAllAudio(long nativeHandle);
    private native int nativeSubscribeAllVideo(long nativeHandle, VideoSubscriptionOptions options);
    private native int nativeUnsubscribeAllAudio(long nativeHandle);
    private native int nativeUnsubscribeAllVideo(long nativeHandle);
    private native int nativeSubscribeAudio(long nativeHandle, String uid);
    private native int nativeUnsubscribeAudio(long nativeHandle, String uid);
    private native int nativeSubscribeVideo(long nativeHandle, String uid, VideoSubscriptionOptions options);
    private native int nativeUnsubscribeVideo(long nativeHandle, String uid);
    private native int nativeSetAudioVolumeIndicationParameters(long nativeHandle, int interval);
    private native int nativeSetVideoMixingLayout(long nativeHandle, VideoMixingLayout layout);
    private native int nativeSetRecorderConfig(long nativeHandle, MediaRecorderConfiguration config);
    private native int nativeSetRecorderConfigByUid(long nativeHandle, MediaRecorderConfiguration config, String uid);
    private native int nativeStartRecording(long nativeHandle);
    private native int nativeStopRecording(long nativeHandle);
    private native int nativeStartSingleRecordingByUid(long nativeHandle, String uid);
    private native int nativeStopSingleRecordingByUid(long nativeHandle, String uid);
    private native int nativeRegisterRecorderEventHandler(long nativeHandle, IAgoraMediaRtcRecorderEventHandler eventHandler);
    private native int nativeUnregisterRecorderEventHandler(long nativeHandle, IAgoraMediaRtcRecorderEventHandler eventHandler);
    private native int nativeEnableAndUpdateVideoWatermarks(long nativeHandle, WatermarkConfig[] watermarkConfigs);
    private native int nativeDisableVideoWatermarks(long nativeHandle);
    private native int nativeEnableAndUpdateVideoWatermarksByUid(long nativeHandle, WatermarkConfig[] watermarkConfigs, String uid);
    private native int nativeDisableVideoWatermarksByUid(long nativeHandle, String uid);
    private native int nativeRenewToken(long nativeHandle, String token);
    private native int nativeRelease(long nativeHandle);
}
