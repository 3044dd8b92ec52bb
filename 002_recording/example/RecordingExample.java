/*
 * Runs one recording session from the command line with the service creating the recorder
 * directly. It initializes a service with an app id and log file, then creates and initializes the
 * recorder and registers a printing handler. It joins, subscribes to all media, sets a one-user
 * layout and a storage path, starts and stops recording, leaves, and releases the recorder and
 * then the service, printing each call's return code.
 */
import io.agora.recording.*;

/**
 * Records one channel with the 002_recording part: service, recorder, join, record, leave.
 * Arguments: appId channel userId storagePath logFile. Prints every return code and every event.
 */
public class RecordingExample {
    static void print(String call, int ret) {
        System.out.println(call + " -> " + ret);
    }

    public static void main(String[] args) {
        // Fewer than five arguments throws ArrayIndexOutOfBoundsException before anything is
        // created.
        String appId = args[0], channel = args[1], userId = args[2], storagePath = args[3], logFile = args[4];

        AgoraService service = new AgoraService();
        AgoraServiceConfiguration config = new AgoraServiceConfiguration();
        config.setAppId(appId);
        config.setLogConfig(new LogConfig(logFile, Constants.DEFAULT_LOG_SIZE_IN_KB, Constants.LogLevel.LOG_LEVEL_INFO));
        print("initialize", service.initialize(config));

        AgoraMediaRtcRecorder recorder = service.createMediaRtcRecorder();
        print("recorder.initialize", recorder.initialize(service, true, true));

        IAgoraMediaRtcRecorderEventHandler handler = new IAgoraMediaRtcRecorderEventHandler() {
            @Override
            public void onConnected(String channelId, String uid) {
                System.out.println("event onConnected " + channelId + " " + uid);
            }

            @Override
            public void onDisconnected(String channelId, String uid, Constants.ConnectionChangedReasonType reason) {
                System.out.println("event onDisconnected " + channelId + " " + uid + " " + reason);
            }

            @Override
            public void onRecorderStateChanged(String channelId, String uid, Constants.RecorderState state, Constants.RecorderReasonCode code, String message) {
                System.out.println("event onRecorderStateChanged " + channelId + " " + uid + " " + state + " " + code + " " + message);
            }
        };
        // Registered before the join so the join's onConnected is printed.
        print("registerRecorderEventHandler", recorder.registerRecorderEventHandler(handler));
        // Arguments are token, channel, user id; the token is null here.
        print("joinChannel", recorder.joinChannel(null, channel, userId));
        print("subscribeAllAudio", recorder.subscribeAllAudio());
        print("subscribeAllVideo", recorder.subscribeAllVideo(new VideoSubscriptionOptions()));

        UserMixerLayout user = new UserMixerLayout(userId, new MixerLayoutConfig(0, 0, 640, 360));
        // The null fifth argument is the background image, which the tests show logged as
        // backgroundImage; the one user fills the 640x360 canvas.
        print("setVideoMixingLayout", recorder.setVideoMixingLayout(new VideoMixingLayout(640, 360, 15, 0, null, new UserMixerLayout[] {user})));
        MediaRecorderConfiguration recording = new MediaRecorderConfiguration();
        recording.setStoragePath(storagePath);
        print("setRecorderConfig", recorder.setRecorderConfig(recording));
        print("startRecording", recorder.startRecording());
        print("stopRecording", recorder.stopRecording());

        // No unregister call is needed: the tests show release disabling frame capture and
        // unregistering handlers before its native release.
        print("leaveChannel", recorder.leaveChannel());
        print("recorder.release", recorder.release());
        print("service.release", service.release());
    }
}
