/*
 * Drives the recording classes through their native host and checks three outputs: the integer
 * return codes, the events that RecordedEvents collects as text lines, and the lines the host
 * writes to a log file. Before each test, start() builds a fresh service, factory and recorder in
 * the order a caller uses, and points the log at INFO level. After each test, stop() releases them
 * all. Failures come back as the negated value of an ErrorCodeType constant, so each assertion
 * compares against -X.getValue().
 */
package io.agora.recording;

import static io.agora.recording.Fixtures.configuration;
import static io.agora.recording.Fixtures.recording;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of 001_recording on the stand-in, joined as a caller joins them: AgoraService ->
 * createAgoraMediaComponentFactory -> createMediaRtcRecorder.
 */
class RecordingJobsTest {
    /**
     * JUnit gives each test its own directory, so no test reads log lines written by another.
     */
    @TempDir
    Path dir;
    Path log;
    AgoraService service;
    AgoraMediaComponentFactory factory;
    AgoraMediaRtcRecorder recorder;
    /**
     * Each event is kept as one space-joined line in lines, which the tests compare as plain
     * strings.
     */
    RecordedEvents events = new RecordedEvents();

    /**
     * Reads the whole log as written so far, so each call sees every earlier line.
     */
    String log() throws IOException {
        return Fixtures.read(log);
    }

    /**
     * The service is initialized before its log file and level are set, and INFO level makes
     * successful calls appear in the log.
     */
    @BeforeEach
    void start() {
        log = dir.resolve("stand-in.log");
        service = new AgoraService();
        assertEquals(0, service.initialize(configuration("app")));
        assertEquals(0, service.setLogFile(log.toString(), 1024));
        assertEquals(0, service.setLogLevel(Constants.LogLevel.LOG_LEVEL_INFO));
        factory = service.createAgoraMediaComponentFactory();
        recorder = factory.createMediaRtcRecorder();
        assertEquals(0, recorder.initialize(service, true));
    }

    /**
     * Return codes are ignored here because some tests have already released these objects; a
     * repeated release still returns 0.
     */
    @AfterEach
    void stop() {
        recorder.release();
        factory.release();
        service.release();
    }

    @Test
    void serviceInitializesWithAnAppIdAndRefusesAnEmptyOneOrALicense() {
        // Initializing an already initialized service again returns 0.
        assertEquals(0, service.initialize(configuration("app")));
        // An empty app id is refused with the negated ERR_INVALID_APP_ID value.
        assertEquals(-Constants.ErrorCodeType.ERR_INVALID_APP_ID.getValue(), service.initialize(configuration("")));
        AgoraServiceConfiguration licensed = configuration("app");
        licensed.setLicense("licence");
        // Setting any license makes initialize fail with the negated
        // ERR_LICENSE_CREDENTIAL_INVALID value.
        assertEquals(-Constants.ErrorCodeType.ERR_LICENSE_CREDENTIAL_INVALID.getValue(), service.initialize(licensed));

        // A service that was never initialized has native handle 0 and no parameter object, yet
        // releasing it still returns 0.
        AgoraService second = new AgoraService();
        assertEquals(0, second.getNativeHandle());
        assertNull(second.getAgoraParameter());
        assertEquals(0, second.release());
        assertEquals(0, service.release());
    }

    @Test
    void sdkVersionIsTheLibrarys() {
        assertEquals("recording stand-in 1.0 (001_recording)", AgoraService.getSdkVersion());
    }

    /**
     * At INFO each call is logged as "LEVEL Class.nativeMethod(args)".
     */
    @Test
    void logKeepsCallsAtItsLevel() throws IOException {
        recorder.subscribeAudio("info-call");
        assertTrue(log().contains("INFO AgoraMediaRtcRecorder.nativeSubscribeAudio(info-call)"));

        // At ERROR level the successful subscribe leaves no line, but the failing leaveChannel is
        // logged at ERROR with its return code.
        assertEquals(0, service.setLogLevel(Constants.LogLevel.LOG_LEVEL_ERROR));
        recorder.subscribeAudio("not-logged");
        assertEquals(-Constants.ErrorCodeType.ERR_NOT_IN_CHANNEL.getValue(), recorder.leaveChannel());
        assertFalse(log().contains("not-logged"));
        assertTrue(log().contains("ERROR AgoraMediaRtcRecorder.nativeLeaveChannel() -> -113"));
    }

    @Test
    void parametersReadBackWhatWasSet() {
        AgoraParameter parameter = service.getAgoraParameter();
        assertEquals(0, parameter.setBool("bool", true));
        assertEquals(0, parameter.setInt("int", -5));
        // setUInt and getUInt pass -1 through unchanged, so the value round-trips as a signed int.
        assertEquals(0, parameter.setUInt("uint", -1));
        assertEquals(0, parameter.setNumber("number", 2.5));
        assertEquals(0, parameter.setString("string", "text"));
        assertEquals(0, parameter.setObject("object", "{\"a\":1}"));
        assertEquals(0, parameter.setArray("array", "[1,2]"));
        assertTrue(parameter.getBool("bool"));
        assertEquals(-5, parameter.getInt("int"));
        assertEquals(-1, parameter.getUInt("uint"));
        assertEquals(2.5, parameter.getNumber("number"));
        assertEquals("text", parameter.getString("string"));
        assertEquals("{\"a\":1}", parameter.getObject("object"));
        assertEquals("[1,2]", parameter.getArray("array", ""));
        // Keys never set read back as 0 for getInt and null for getString.
        assertEquals(0, parameter.getInt("never set"));
        assertNull(parameter.getString("never set"));

        // One JSON object sets several keys at once, each readable through the getter of its JSON
        // type.
        assertEquals(0, parameter.setParameters("{\"che.audio\": 7, \"name\": \"rec\", \"on\": true}"));
        assertEquals(7, parameter.getInt("che.audio"));
        assertEquals("rec", parameter.getString("name"));
        assertTrue(parameter.getBool("on"));

        // Relative paths are resolved against the working directory, as File.getAbsolutePath does.
        assertEquals(new File("logs/a.log").getAbsolutePath(), parameter.convertPath("logs/a.log"));
    }

    @Test
    void handlerHearsJoinAndLeaveUntilUnregistered() {
        assertEquals(0, recorder.registerRecorderEventHandler(events));
        assertEquals(0, recorder.joinChannel("room", "token", "7"));
        assertEquals(0, recorder.leaveChannel());
        assertEquals(Arrays.asList("onConnected room 7", "onDisconnected room 7 CONNECTION_CHANGED_LEAVE_CHANNEL"), events.lines);

        // After unregistering, the second join and leave add no lines, so the count stays at 2.
        assertEquals(0, recorder.unregisterRecorderEventHandle(events));
        assertEquals(0, recorder.joinChannel("room", "token", "7"));
        assertEquals(0, recorder.leaveChannel());
        assertEquals(2, events.lines.size());
    }

    @Test
    void recordingStartsAndStopsOnlyInAChannelWithAConfiguration() {
        recorder.registerRecorderEventHandler(events);
        // Before any join, startRecording is refused with ERR_NOT_IN_CHANNEL.
        assertEquals(-Constants.ErrorCodeType.ERR_NOT_IN_CHANNEL.getValue(), recorder.startRecording());
        recorder.joinChannel("room", null, "7");
        // Joined but with no recorder configuration set, startRecording is refused with
        // ERR_NOT_READY.
        assertEquals(-Constants.ErrorCodeType.ERR_NOT_READY.getValue(), recorder.startRecording());

        assertEquals(0, recorder.setRecorderConfig(recording("/tmp/room.mp4")));
        assertEquals(0, recorder.startRecording());
        assertEquals(0, recorder.stopRecording());
        assertEquals(Arrays.asList("onConnected room 7",
                "onRecorderStateChanged room 7 RECORDER_STATE_START RECORDER_REASON_NONE /tmp/room.mp4",
                "onRecorderStateChanged room 7 RECORDER_STATE_STOP RECORDER_REASON_NONE /tmp/room.mp4"), events.lines);
    }

    @Test
    void singleRecordingReportsItsUserAndPath() {
        recorder.registerRecorderEventHandler(events);
        recorder.joinChannel("room", null, "7");
        assertEquals(0, recorder.setRecorderConfig(recording("/tmp/room.mp4")));
        // The per-uid configuration gives user 42 its own path, and the events report that uid and
        // path rather than the channel's.
        assertEquals(0, recorder.setRecorderConfigByUid(recording("/tmp/42.mp4"), "42"));
        assertEquals(0, recorder.startSingleRecordingByUid("42"));
        assertEquals(0, recorder.stopSingleRecordingByUid("42"));
        assertEquals(Arrays.asList(
                "onRecorderStateChanged room 42 RECORDER_STATE_START RECORDER_REASON_NONE /tmp/42.mp4",
                "onRecorderStateChanged room 42 RECORDER_STATE_STOP RECORDER_REASON_NONE /tmp/42.mp4"),
                events.lines.subList(1, 3));
    }

    @Test
    void encryptionReachesTheHost() throws IOException {
        EncryptionConfig config = new EncryptionConfig();
        config.setEncryptionMode(Constants.EncryptionMode.AES_256_GCM2);
        config.setEncryptionKey("secret-key");
        assertEquals(0, recorder.enableEncryption(true, config));
        // The host logs the config's toString, so the assertion relies on that exact prefix and
        // field order.
        assertTrue(log().contains("nativeEnableEncryption(true, EncryptionConfig{encryptionMode=AES_256_GCM2, encryptionKey='secret-key'"));
    }

    @Test
    void subscriptionsReachTheHost() throws IOException {
        VideoSubscriptionOptions low = new VideoSubscriptionOptions(Constants.VideoStreamType.VIDEO_STREAM_LOW, true);
        // These calls return 0 without a join.
        assertEquals(0, recorder.subscribeAllAudio());
        assertEquals(0, recorder.subscribeAllVideo(low));
        assertEquals(0, recorder.subscribeAudio("8"));
        assertEquals(0, recorder.subscribeVideo("9", low));
        assertEquals(0, recorder.unsubscribeAudio("8"));
        assertEquals(0, recorder.unsubscribeVideo("9"));
        assertEquals(0, recorder.unsubscribeAllAudio());
        assertEquals(0, recorder.unsubscribeAllVideo());
        String options = "VideoSubscriptionOptions{type=VIDEO_STREAM_LOW, encodedFrameOnly=true}";
        assertTrue(log().contains("nativeSubscribeAllVideo(" + options + ")"));
        assertTrue(log().contains("nativeSubscribeAudio(8)"));
        assertTrue(log().contains("nativeSubscribeVideo(9, " + options + ")"));
        assertTrue(log().contains("nativeUnsubscribeAllVideo()"));
    }

    @Test
    void mixingLayoutReachesTheHost() throws IOException {
        UserMixerLayout user = new UserMixerLayout("7", new MixerLayoutConfig(10, 20, 320, 180));
        assertEquals(0, recorder.setVideoMixingLayout(new VideoMixingLayout(640, 360, 15, 0xff0000, new UserMixerLayout[] {user})));
        // The background colour 0xff0000 is logged in decimal as 16711680. Any change to these
        // toString formats breaks the match.
        assertTrue(log().contains("backgroundColor=16711680, canvasFps=15, canvasHeight=360, canvasWidth=640, userLayoutConfigs=[UserMixerLayout [config=MixerLayoutConfig{x=10, y=20, width=320, height=180}, userId=7]]"));
    }

    @Test
    void watermarksReachTheHost() throws IOException {
        WatermarkOptions options = new WatermarkOptions();
        options.setPositionInLandscapeMode(new Rectangle(1, 2, 30, 40));
        WatermarkLitera litera = new WatermarkLitera();
        litera.setWmLitera("on air");
        WatermarkTimestamp timestamp = new WatermarkTimestamp();
        timestamp.setFontSize(12);
        WatermarkConfig config = new WatermarkConfig();
        config.setOptions(options);
        config.setLiteraSource(litera);
        config.setTimestampSource(timestamp);

        assertEquals(0, recorder.enableAndUpdateVideoWatermarks(new WatermarkConfig[] {config}));
        assertEquals(0, recorder.enableAndUpdateVideoWatermarksByUid(new WatermarkConfig[] {config}, "7"));
        assertEquals(0, recorder.disableVideoWatermarksByUid("7"));
        assertEquals(0, recorder.disableVideoWatermarks());
        String logged = log();
        // The config was given no index or source type, so the log shows its defaults, index 0 and
        // type PICTURE.
        assertTrue(logged.contains("nativeEnableAndUpdateVideoWatermarks([WatermarkConfig{index=0, type=PICTURE, timestampSource=WatermarkTimestamp{fontSize=12"));
        assertTrue(logged.contains("wmLitera='on air'"));
        assertTrue(logged.contains("positionInLandscapeMode=Rectangle{x=1, y=2, width=30, height=40}"));
        // This suffix is the end of the by-uid call, the config array followed by the uid.
        assertTrue(logged.contains("}], 7)"));
        assertTrue(logged.contains("nativeDisableVideoWatermarksByUid(7)"));
    }

    @Test
    void releaseTwiceCallsTheHostOnce() throws IOException {
        // A second release of the recorder or the factory still returns 0 but does not reach the
        // host again.
        assertEquals(0, recorder.release());
        assertEquals(0, recorder.release());
        assertEquals(0, factory.release());
        assertEquals(0, factory.release());
        List<String> lines = Files.readAllLines(log);
        // Exactly one native release line per object proves the guard; stop() releases a third
        // time afterwards.
        assertEquals(1, lines.stream().filter(l -> l.contains("AgoraMediaRtcRecorder.nativeRelease")).count());
        assertEquals(1, lines.stream().filter(l -> l.contains("AgoraMediaComponentFactory.nativeRelease")).count());
    }
}
