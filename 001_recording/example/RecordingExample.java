/*
 * Runs one recording session from the command line. It initializes a service with an app id and a
 * log file, gets a recorder from the service's factory and registers a handler that prints each
 * event. It then joins, subscribes, sets a layout and a storage path, and starts and stops
 * recording. Finally it leaves and releases everything in reverse order of creation, printing each
 * call's return code and going on whatever the code is.
 */
import io.agora.recording.*;

/**
 * Records one channel with the 001_recording part: service, factory, recorder, join, record, leave.
 * Arguments: appId channel userId storagePath logFile. Prints every return code and every event.
 */
public class RecordingExample {
    /**
     * The tests treat a printed 0 as success and a negated ErrorCodeType value as a refusal.
     */
    static void print(String call, int ret) {
        System.out.println(call + " -> " + ret);
    }

    public static void main(String[] args) {
        // Arguments are read by position, so fewer than five throws ArrayIndexOutOfBoundsException
        // before anything is created.
        String appId = args[0], channel = args[1], userId = args[2], storagePath = args[3], logFile = args[4];

        AgoraService service = new AgoraService();
        AgoraServiceConfiguration config = new AgoraServiceConfiguration();
        config.setAppId(appId);
        config.setLogConfig(new LogConfig(logFile, Constants.DEFAULT_LOG_SIZE_IN_KB, Constants.LogLevel.LOG_LEVEL_INFO));
        print("initialize", service.initialize(config));

        AgoraMediaComponentFactory factory = service.createAgoraMediaComponentFactory();
        AgoraMediaRtcRecorder recorder = factory.createMediaRtcRecorder();
        print("recorder.initialize", recorder.initialize(service, true));

        IAgoraMediaRtcRecorderEventHandler handler = new IAgoraMediaRtcRecorderEventHandler() {
            @Override
            public void onConnected(String channelId, String userId) {
                System.out.println("event onConnected " + channelId + " " + userId);
            }

            @Override
            public void onDisconnected(String channelId, String userId, Constants.ConnectionChangedReasonType reason) {
                System.out.println("event onDisconnected " + channelId + " " + userId + " " + reason);
            }

            @Override
            public void onRecorderStateChanged(String channel, String uid, Constants.RecorderState state, Constants.RecorderReasonCode error, String file) {
                System.out.println("event onRecorderStateChanged " + channel + " " + uid + " " + state + " " + error + " " + file);
            }
        };
        // Registering before the join lets the join's onConnected reach this handler.
        print("registerRecorderEventHandler", recorder.registerRecorderEventHandler(handler));
        // Arguments are channel, token, user id; a null token is accepted, as the tests show.
        print("joinChannel", recorder.joinChannel(channel, null, userId));
        print("subscribeAllAudio", recorder.subscribeAllAudio());
        print("subscribeAllVideo", recorder.subscribeAllVideo(new VideoSubscriptionOptions()));

        // The one user fills the whole 640x360 canvas from its corner (0, 0).
        UserMixerLayout user = new UserMixerLayout(userId, new MixerLayoutConfig(0, 0, 640, 360));
        print("setVideoMixingLayout", recorder.setVideoMixingLayout(new VideoMixingLayout(640, 360, 15, 0, new UserMixerLayout[] {user})));
        MediaRecorderConfiguration recording = new MediaRecorderConfiguration();
        recording.setStoragePath(storagePath);
        // Without a recorder configuration, the tests show startRecording refused with the negated
        // ERR_NOT_READY value.
        print("setRecorderConfig", recorder.setRecorderConfig(recording));
        print("startRecording", recorder.startRecording());
        print("stopRecording", recorder.stopRecording());

        // Leave and unregister come before the releases, and each object is released before the
        // one that created it.
        print("leaveChannel", recorder.leaveChannel());
        print("unregisterRecorderEventHandle", recorder.unregisterRecorderEventHandle(handler));
        print("recorder.release", recorder.release());
        print("factory.release", factory.release());
        print("service.release", service.release());
    }
}
