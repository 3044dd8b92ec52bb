package io.agora.recording;

/**
 * The callback interface of recorder for the application to obtain the status of the recording
 */
public interface IAgoraMediaRtcRecorderEventHandler {
    /**
     * The {@link io.agora.recording.RecordingSDKEngine} successfully connected to an Agora
     * channel
     *
     * @param channelId
     *      The unique channel name for the Agora RTC session in the string format
     * @param userId
     *      The recorder service's user ID
     */
    default void onConnected(String channelId, String userId){}

    /**
     * The {@link io.agora.recording.RecordingSDKEngine} disconnected from an Agora
     * channel
     *
     * @param channelId
     *      The unique channel name for the Agora RTC session in the string format
     * @param userId
     *      The recorder service's user ID
     * @param reason
     *      The reason why SDK disconnect from agora channel
     */
    default void onDisconnected(String channelId, String userId, Constants.ConnectionChangedReasonType reason){}

    /**
     * The {@link io.agora.recording.RecordingSDKEngine} reconnected to an Agora
     * channel
     *
     * @param channelId
     *      The unique channel name for the Agora RTC session in the string format
     * @param userId
     *      The recorder service's user ID
     * @param reason
     *      The reason why SDK reconnected to agora channel
     */
    default void onReconnected(String channelId, String userId, Constants.ConnectionChangedReasonType reason){}

    /**
     * The {@link io.agora.recording.RecordingSDKEngine} lost the connection to an Agora
     * channel
     *
     * @param channelId
     *      The unique channel name for the Agora RTC session in the string format
     * @param userId
     *      The recorder service's user ID
     */
    default void onConnectionLost(String channelId, String userId){
    }

    /**
     * A user joined the channel
     *
     * @param channelId
     *      The unique channel name for the Agora RTC session in the string format
     * @param userId
     *      The ID of the user who joined
     */
    default void onUserJoined(String channelId, String userId){
    }

    /**
     * A user left the channel
     *
     * @param channelId
     *      The unique channel name for the Agora RTC session in the string format
     * @param userId
     *      The ID of the user who left
     * @param reason
     *      The reason why the user went offline
     */
    default void onUserLeft(String channelId, String userId, Constants.UserOfflineReasonType reason){

    }

    /**
     * Notify first remote video received and decoded
     *
     * @param channelId channel name
     * @param uid user id
     * @param width video width
     * @param height video height
     * @param elapsed time elapsed (ms) from the {@link RecordingSDKEngine} connection starts
     */
    default void onFirstRemoteVideoDecoded(String channelId, String uid, int width, int height, int elapsed){

    }

    /**
     * Notify first remote audio received and decoded
     * @param channelId channel name
     * @param uid user id
     * @param elapsed time elapsed (ms) from the {@link RecordingSDKEngine} connection starts
     */
    default void onFirstRemoteAudioDecoded(String channelId, String uid, int elapsed){

    }

    /**
     * Notify about active speaker
     * @param channelId channel name
     * @param uid user id
     */
    default void onActiveSpeaker(String channelId, String uid){

    }


    /**
     * Report current audio volume indication
     *
     * @param channelId channel name
     * @param uid user id
     * @param volume volume
     * @param vad voice activity detection
     */
    default void onAudioVolumeIndication(String channelId, String uid, int volume, int vad){

    }


    /**
     * Notify user changed video status
     * @param v video status
     * @param reason state change reason
     */
    default void onUserVideoStateChanged(String channelId, String uid, Constants.RemoteVideoState v, Constants.RemoteVideoStateReason reason, int elapsed){

    }

    /**
     * Notify user changed audio status
     * @param a audio status
     * @param reason state change reason
     */
    default void onUserAudioStateChanged(String channelId, String uid, Constants.RemoteAudioState a, Constants.RemoteAudioStateReason reason, int elapsed){

    }

    /**
     * Notify remote video statistics
     *
     * @param channelId channel name
     * @param uid user id
     * @param statistics remote video statistic
     */
    default void onRemoteVideoStats(String channelId, String uid, RemoteVideoStatistics statistics){

    }

    /**
     * Notify remote audio statistics
     *
     * @param channelId channel name
     * @param uid user id
     * @param statistics remote audio statistic
     */
    default void onRemoteAudioStats(String channelId, String uid, RemoteAudioStatistics statistics){

    }

    /**
     * Notify recorder service state change
     *
     * @param channel channel name
     * @param uid user id
     * @param state current state of recorder service
     * @param error state change reason
     * @param file recording file path
     */
    default void onRecorderStateChanged(String channel, String uid, Constants.RecorderState state, Constants.RecorderReasonCode error, String file){
    }

    /**
     * Notify recorder service statistics
     *
     * @param channel channel name
     * @param uid user id
     * @param stat recording file statistic data
     */
    default void onRecorderInfoUpdated(String channel, String uid, RecorderInfo stat){
    }
}
