package io.agora.recording;

/**
 * Every callback has an empty default body, so an implementer overrides only the events it needs.
 * A new method added here with a default body leaves existing implementers compiling.
 */
public interface IAgoraMediaRtcRecorderEventHandler {
    default void onConnected(String channelId, String uid) {}

    default void onDisconnected(String channelId, String uid, Constants.ConnectionChangedReasonType reason) {}

    default void onReconnected(String channelId, String uid, Constants.ConnectionChangedReasonType reason) {}

    default void onConnectionLost(String channelId, String uid) {}

    default void onUserJoined(String channelId, String uid) {}

    default void onUserLeft(String channelId, String uid, Constants.UserOfflineReasonType reason) {}

    default void onFirstRemoteVideoDecoded(String channelId, String uid, int width, int height, int elapsed) {}

    default void onFirstRemoteAudioDecoded(String channelId, String uid, int elapsed) {}

    /**
     * Unlike most callbacks here, this one carries no uid. Per-user volumes arrive in the speakers
     * entries instead.
     */
    default void onAudioVolumeIndication(String channelId, SpeakVolumeInfo[] speakers, int totalVolume) {}

    default void onActiveSpeaker(String channelId, String uid) {}

    default void onUserVideoStateChanged(String channelId, String uid, Constants.RemoteVideoState state, Constants.RemoteVideoStateReason reason, int elapsed) {}

    default void onUserAudioStateChanged(String channelId, String uid, Constants.RemoteAudioState state, Constants.RemoteAudioStateReason reason, int elapsed) {}

    default void onRemoteVideoStats(String channelId, String uid, RemoteVideoStatistics stats) {}

    default void onRemoteAudioStats(String channelId, String uid, RemoteAudioStatistics stats) {}

    default void onRecorderStateChanged(String channelId, String uid, Constants.RecorderState state, Constants.RecorderReasonCode code, String message) {}

    default void onRecorderInfoUpdated(String channelId, String uid, RecorderInfo info) {}

    /**
     * This callback and the error and token callbacks below are reported per channel only and
     * carry no uid argument.
     */
    default void onEncryptionError(String channelId, Constants.EncryptionErrorType errorType) {}

    default void onError(String channelId, Constants.ErrorCodeType errorCodeType, String message) {}

    default void onTokenPrivilegeWillExpire(String channelId, String token) {}

    /**
     * Occurs when the token expires.
     *
     * After a token is specified, if the SDK loses connection to the server due to network issues, a new token needs to
     * be specified to reconnect to the server. If this happens, use this callback to generate and specify a new token.
     *
     * @param channelId channel name
     */
    default void onTokenPrivilegeDidExpire(String channelId) {}

    /**
     * 当录制内容的视频发生变化时，会收到该回调。
     *
     * 1. 当录制跟随频道内的单个或多个用户，从而导致录制的视频发生尺寸变化时，可以通过这个回调来获取变化后的视频尺寸。
     *
     * 2. 当使用画布录制时，如果画布尺寸发生变化，也会收到这个回调。
     *
     * @param channelId : 频道名，仅用于标记回调数据的来源。
     * @param uid       : 录制程序的 uid，仅用于标记回调数据的来源。
     * @param width     The new width: px
     * @param height    The new height: px
     * @param rotation  The rotation of the new video: [0,360)
     */
    default void onVideoSizeChanged(String channelId, String uid, int width, int height, int rotation) {}
}
