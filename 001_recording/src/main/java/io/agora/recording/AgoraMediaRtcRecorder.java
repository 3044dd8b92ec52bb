package io.agora.recording;

/**
 * Thin wrapper over a native recorder handle. Every method forwards nativeHandle together with its
 * arguments and returns the native result code unchanged. The handle is 0 once release has run,
 * and the other methods still forward it as it is.
 */
public class AgoraMediaRtcRecorder {
    public AgoraMediaRtcRecorder(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    /// initialize the rtc recorder with specified service and recording parameters
    /// @param service Agora service whose native handle is used.
    /// @param storeMixedStreams recording mode flag passed to the native recorder.
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int initialize(AgoraService service, boolean storeMixedStreams)
    {
        // The service must be non-null, because its native handle is read here. The
        // storeMixedStreams flag is passed to native code as given.
        return nativeInitialize(nativeHandle, service.getNativeHandle(), storeMixedStreams);
    }

    /// Join channel with specified arguments
    /// @param channelId channel id to recorded with.
    /// @param token token to join the channel.
    /// @param userId user identified to recorded.
    /// @return 0 if success, otherwise return specified error code of ::AgoraServiceError.
    public int joinChannel(String channelId, String token, String userId)
    {
        // The channel, token and user id strings are passed to native code exactly as given. No
        // checks happen on the Java side.
        return nativeJoinChannel(nativeHandle, channelId, token, userId);
    }

    /// Stop recording and leave channel
    /// @return 0 if the operate success, otherwise return specified error code of ::AgoraServiceError.
    public int leaveChannel()
    {
        return nativeLeaveChannel(nativeHandle);
    }

    /// Enable or Disable the encryption with specified encryption configuration
    /// @param[in] enable: specify whether to enable encryption.
    /// @param[in] config: encryption configuration when enable = true
    /// @return 0 if the operate success, otherwise return specified error code of ::AgoraServiceError.
    public int enableEncryption(boolean enable, EncryptionConfig config)
    {
        return nativeEnableEncryption(nativeHandle, enable, config);
    }

    /// Subscribe all the remote users audio stream
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int subscribeAllAudio()
    {
        return nativeSubscribeAllAudio(nativeHandle);
    }

    /// Subscribe all the remote users video stream
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int subscribeAllVideo(VideoSubscriptionOptions options)
    {
        // The options object itself is handed to native code; its fields are not read here.
        return nativeSubscribeAllVideo(nativeHandle, options);
    }

    /// Unsubscribe all the remote users audio stream
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int unsubscribeAllAudio()
    {
        return nativeUnsubscribeAllAudio(nativeHandle);
    }

    /// Unsubscribe all the remote users video stream
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int unsubscribeAllVideo()
    {
        return nativeUnsubscribeAllVideo(nativeHandle);
    }

    /// Subscribe the specified remote user audio stream
    /// @param userId remote user id, to subscribe.
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int subscribeAudio(String userId)
    {
        // Per-user counterpart of subscribeAllAudio; the user is identified by string id.
        return nativeSubscribeAudio(nativeHandle, userId);
    }

    /// Unsubscribe the remote user audio stream
    /// @param userId remote user id, to unsubscribe.
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int unsubscribeAudio(String userId)
    {
        return nativeUnsubscribeAudio(nativeHandle, userId);
    }

    /// Subscribe the specified remote uid video stream
    /// @param userId remote user id.
    /// @param[in] options indicates the subscribing of video stream type
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int subscribeVideo(String userId, VideoSubscriptionOptions options)
    {
        // Per-user counterpart of subscribeAllVideo; it takes the same kind of options object.
        return nativeSubscribeVideo(nativeHandle, userId, options);
    }

    /// Unsubscribe the specified uid remote video stream
    /// @param userId remote user id.
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int unsubscribeVideo(String userId)
    {
        return nativeUnsubscribeVideo(nativeHandle, userId);
    }

    /// set video mixing layout
    /// @param[in] layout: VideoMixingLayout indicate the video mixing layout
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int setVideoMixingLayout(VideoMixingLayout layout)
    {
        // The layout object is handed to native code as is.
        return nativeSetVideoMixingLayout(nativeHandle, layout);
    }

    /// set the recording configuration
    /// @param configuration configuration during recording
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int setRecorderConfig(MediaRecorderConfiguration configuration)
    {
        return nativeSetRecorderConfig(nativeHandle, configuration);
    }

    /// set the recording configuration by uid
    /// @param configuration configuration during recording
    /// @param[in] userId: userId who set the format
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int setRecorderConfigByUid(MediaRecorderConfiguration configuration, String userId)
    {
        // Same configuration type as setRecorderConfig, but bound to a single user id.
        return nativeSetRecorderConfigByUid(nativeHandle, configuration, userId);
    }

    /// Start recording
    /// @return 0 if the operate success, otherwise return specified error code of ::AgoraServiceError.
    public int startRecording()
    {
        return nativeStartRecording(nativeHandle);
    }

    /// Stop recording
    /// @return 0 if the operate success, otherwise return specified error code of ::AgoraServiceError.
    public int stopRecording()
    {
        return nativeStopRecording(nativeHandle);
    }

    /// Start recording single stream
    /// @return 0 if the operate success, otherwise return specified error code of ::AgoraServiceError.
    public int startSingleRecordingByUid(String uid)
    {
        // Per-user counterpart of startRecording; it is keyed by uid rather than covering the
        // whole channel.
        return nativeStartSingleRecordingByUid(nativeHandle, uid);
    }

    /// Stop recording single stream
    /// @return 0 if the operate success, otherwise return specified error code of ::AgoraServiceError.
    public int stopSingleRecordingByUid(String uid)
    {
        // Pairs with startSingleRecordingByUid for the same uid.
        return nativeStopSingleRecordingByUid(nativeHandle, uid);
    }

    /// register event handler to receive recorder state, network state, etc.
    /// @param recorderEventHandler handler to register
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int registerRecorderEventHandler(IAgoraMediaRtcRecorderEventHandler recorderEventHandler)
    {
        // The handler object itself is passed to native code, which delivers events to it.
        return nativeRegisterRecorderEventHandler(nativeHandle, recorderEventHandler);
    }

    /// unregister event handler to receive recorder state, network state, etc.
    /// @param recorderEventHandler handler to unregister
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int unregisterRecorderEventHandle(IAgoraMediaRtcRecorderEventHandler recorderEventHandler)
    {
        // Counterpart of registerRecorderEventHandler; it takes a handler object of the same type.
        return nativeUnregisterRecorderEventHandler(nativeHandle, recorderEventHandler);
    }

    /// enable and update the watermarks for recording video
    /// @param[in] configs: an array of WatermarkConfig.
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int enableAndUpdateVideoWatermarks(WatermarkConfig[] configs)
    {
        // The whole array is passed in one call. The method name says it both enables watermarks
        // and updates them.
        return nativeEnableAndUpdateVideoWatermarks(nativeHandle, configs);
    }

    /// disable the watermarks for recording video
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int disableVideoWatermarks()
    {
        return nativeDisableVideoWatermarks(nativeHandle);
    }

    /// enable and update the watermarks for recording video by uid
    /// @param[in] configs: an array of WatermarkConfig.
    /// @param[in] userId: listen to the user and enable the watermarks for recording
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int enableAndUpdateVideoWatermarksByUid(WatermarkConfig[] configs, String userId)
    {
        // Same array form as enableAndUpdateVideoWatermarks, limited to one user id.
        return nativeEnableAndUpdateVideoWatermarksByUid(nativeHandle, configs, userId);
    }

    /// disable the watermarks for recording video by uid
    /// @param[in] userId: listen to the user and disable the watermarks for recording
    /// @return 0 if success, otherwise return error code of AgoraServiceError.
    public int disableVideoWatermarksByUid(String userId)
    {
        return nativeDisableVideoWatermarksByUid(nativeHandle, userId);
    }

    /**
     * Idempotent: with a zero handle it returns 0 without any native call.
     */
    public int release() {
        if (this.nativeHandle == 0) {
            return 0;
        }
        int res = nativeRelease(nativeHandle);
        // Zeroing the handle after the native release keeps a repeated release from reaching
        // native code.
        nativeHandle = 0;
        return res;
    }

    /**
     * Native recorder handle; 0 after release.
     */
    private long nativeHandle;

    private native int nativeInitialize(long nativeHandle, long agoraServiceNativeHandle, boolean storeMixedStreams);

    private native int nativeJoinChannel(long nativeHandle, String channelId, String token, String userId);

    private native int nativeLeaveChannel(long nativeHandle);

    private native int nativeEnableEncryption(long nativeHandle, boolean enable, EncryptionConfig config);

    private native int nativeSubscribeAllAudio(long nativeHandle);

    private native int nativeSubscribeAllVideo(long nativeHandle, VideoSubscriptionOptions options);

    private native int nativeUnsubscribeAllAudio(long nativeHandle);

    private native int nativeUnsubscribeAllVideo(long nativeHandle);

    private native int nativeSubscribeAudio(long nativeHandle, String userId);

    private native int nativeUnsubscribeAudio(long nativeHandle, String userId);

    private native int nativeSubscribeVideo(long nativeHandle, String userId, VideoSubscriptionOptions options);

    private native int nativeUnsubscribeVideo(long nativeHandle, String userId);

    private native int nativeSetVideoMixingLayout(long nativeHandle, VideoMixingLayout videoMixingLayout);

    private native int nativeSetRecorderConfig(long nativeHandle, MediaRecorderConfiguration recorderConfiguration);

    private native int nativeSetRecorderConfigByUid(long nativeHandle, MediaRecorderConfiguration recorderConfiguration, String userId);

    private native int nativeStartRecording(long nativeHandle);

    private native int nativeStopRecording(long nativeHandle);

    private native int nativeStartSingleRecordingByUid(long nativeHandle,String uid);

    private native int nativeStopSingleRecordingByUid(long nativeHandle,String uid);

    private native int nativeRegisterRecorderEventHandler(long nativeHandle, IAgoraMediaRtcRecorderEventHandler recorderEventHandler);

    private native int nativeUnregisterRecorderEventHandler(long nativeHandle, IAgoraMediaRtcRecorderEventHandler recorderEventHandler);

    private native int nativeEnableAndUpdateVideoWatermarks(long nativeHandle, WatermarkConfig[] watermarkConfig);

    private native int nativeDisableVideoWatermarks(long nativeHandle);

    private native int nativeEnableAndUpdateVideoWatermarksByUid(long nativeHandle, WatermarkConfig[] watermarkConfig, String userId);

    private native int nativeDisableVideoWatermarksByUid(long nativeHandle, String userId);

    private native int nativeRelease(long nativeHandle);
}
