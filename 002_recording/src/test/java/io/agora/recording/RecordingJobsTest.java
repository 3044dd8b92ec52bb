/*
 * Drives the recording classes through their native host, where the service creates the recorder
 * directly. Every check reads one of three outputs: return codes, events collected by
 * RecordedEvents, or lines the host writes to the log. Before each test, start() initializes a
 * service, points its log at INFO level and creates and initializes a recorder. After each test,
 * stop() releases both. The last test shows which null or empty arguments are refused in Java with
 * the negated ERR_INVALID_ARGUMENT value before the host sees them.
 */
package io.agora.recording;

import static io.agora.recording.Fixtures.configuration;
import static io.agora.recording.Fixtures.recording;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
 * The jobs of 002_recording on the stand-in, joined as a caller joins them: AgoraService ->
 * createMediaRtcRecorder.
 */
class RecordingJobsTest {
    /**
     * A fresh directory per test keeps each test's log separate.
     */
    @TempDir
    Path dir;
    Path log;
    AgoraService service;
    AgoraMediaRtcRecorder recorder;
    RecordedEvents events = new RecordedEvents();

    /**
     * Returns everything logged so far.
     */
    String log() throws IOException {
        return Fixtures.read(log);
    }

    @BeforeEach
    void start() {
        log = dir.resolve("stand-in.log");
        service = new AgoraService();
        assertEquals(0, service.initialize(configuration("app")));
        assertEquals(0, service.setLogFile(log.toString(), 1024));
        assertEquals(0, service.setLogLevel(Constants.LogLevel.LOG_LEVEL_INFO));
        recorder = service.createMediaRtcRecorder();
        // The three-argument initialize binds the recorder to the initialized service.
        assertEquals(0, recorder.initialize(service, true, true));
    }

    /**
     * Return codes are ignored because some tests release first; repeated releases return 0.
     */
    @AfterEach
    void stop() {
        recorder.release();
        service.release();
    }

    @Test
    void serviceCreatesItsFactoryAndRefusesALicense() throws IOException {
        assertEquals(0, service.initialize(configuration("app")));
        AgoraServiceConfiguration licensed = configuration("app");
        licensed.setLicense("licence");
        assertEquals(-Constants.ErrorCodeType.ERR_LICENSE_CREDENTIAL_INVALID.getValue(), service.initialize(licensed));
        // Releasing the service twice returns 0 both times.
        assertEquals(0, service.release());
        assertEquals(0, service.release());

        // Constructing a service yields a non-zero handle at once. The log set in start() records
        // nativeInit directly followed by nativeCreateAgoraMediaComponentFactory, even though that
        // service was released.
        AgoraService fresh = new AgoraService();
        try {
            assertNotEquals(0, fresh.getNativeHandle());
            assertTrue(log().contains("INFO AgoraService.nativeInit()\nINFO AgoraService.nativeCreateAgoraMediaComponentFactory()\n"));
            // While fresh is alive, a second service gets handle 0, and a recorder initialized
            // against it is refused with ERR_NOT_INITIALIZED.
            AgoraService second = new AgoraService();
            assertEquals(0, second.getNativeHandle());
            assertEquals(-Constants.ErrorCodeType.ERR_NOT_INITIALIZED.getValue(),
                    second.createMediaRtcRecorder().initialize(second, true, true));
        } finally {
            // Released in finally so fresh is let go even when an assertion above fails; stop()
            // then releases the first service a third time.
            assertEquals(0, fresh.release());
        }
    }

    @Test
    void sdkVersionAndLogLevels() throws IOException {
        assertEquals("recording stand-in 1.0 (002_recording)", AgoraService.getSdkVersion());
        recorder.subscribeAudio("info-call");
        assertTrue(log().contains("INFO AgoraMediaRtcRecorder.nativeSubscribeAudio(info-call)"));

        // Switching to ERROR hides the successful subscribe but keeps the failing leaveChannel and
        // its code.
        assertEquals(0, service.setLogLevel(Constants.LogLevel.LOG_LEVEL_ERROR));
        recorder.subscribeAudio("not-logged");
        assertEquals(-Constants.ErrorCodeType.ERR_NOT_IN_CHANNEL.getValue(), recorder.leaveChannel());
        assertFalse(log().contains("not-logged"));
        assertTrue(log().contains("ERROR AgoraMediaRtcRecorder.nativeLeaveChannel() -> -113"));
    }

    @Test
    void parametersReadBackWhatWasSet() {
        AgoraParameter parameter = service.getAgoraParameter();
        assertEquals(0, parameter.setString("key", "value"));
        assertEquals("value", parameter.getString("key"));
    }

    @Test
    void globalLocalAccessPointReachesTheHost() throws IOException {
        LocalAccessPointConfiguration config = new LocalAccessPointConfiguration();
        config.setIpList(new String[] {"127.0.0.1"});
        // Each list is given with its size, and the host logs both fields.
        config.setIpListSize(1);
        config.setDomainList(new String[] {"access.localhost"});
        config.setDomainListSize(1);
        config.setAdvancedConfig(new AdvancedConfigInfo(new LogUploadServerInfo("logs.localhost", "/upload", 8443, true)));
        // The whole configuration, including the nested log upload server, reaches the host
        // through its toString.
        assertEquals(0, service.setGlobalLocalAccessPoint(config));
        assertTrue(log().contains("nativeSetGlobalLocalAccessPoint(LocalAccessPointConfiguration{ipList=[127.0.0.1], ipListSize=1, domainList=[access.localhost]"));
        assertTrue(log().contains("logUploadServer=LogUploadServerInfo{serverDomain='logs.localhost', serverPath='/upload', serverPort=8443, serverHttps=true}"));
    }

    @Test
    void recorderInitializesWithAServiceOnly() {
        AgoraMediaRtcRecorder second = service.createMediaRtcRecorder();
        try {
            // Passing false as the third argument still initializes.
            assertEquals(0, second.initialize(service, true, false));
            // The two-argument overload refuses a null service with ERR_INVALID_ARGUMENT.
            assertEquals(-Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue(), second.initialize(null, true));
        } finally {
            second.release();
        }
    }

    @Test
    void handlerHearsJoinAndLeaveUntilUnregistered() {
        assertEquals(0, recorder.registerRecorderEventHandler(events));
        // The join takes the token first and the channel second.
        assertEquals(0, recorder.joinChannel("token", "room", "7"));
        assertEquals(0, recorder.leaveChannel());
        assertEquals(Arrays.asList("onConnected room 7", "onDisconnected room 7 CONNECTION_CHANGED_LEAVE_CHANNEL"), events.lines);

        assertEquals(0, recorder.unregisterRecorderEventHandler(events));
        assertEquals(0, recorder.joinChannel("token", "room", "7"));
        assertEquals(0, recorder.leaveChannel());
        // Events after unregistering are not delivered, so the count stays at 2.
        assertEquals(2, events.lines.size());
    }

    @Test
    void mixedAndSingleRecordingReportTheirUserAndPath() {
        recorder.registerRecorderEventHandler(events);
        // The recorder joins as user 7, and the mixed recording reports that uid.
        recorder.joinChannel(null, "room", "7");
        assertEquals(0, recorder.setRecorderConfig(recording("/tmp/room.mp4")));
        assertEquals(0, recorder.setRecorderConfigByUid(recording("/tmp/42.mp4"), "42"));
        assertEquals(0, recorder.startRecording());
        assertEquals(0, recorder.stopRecording());
        // The single recording of 42 uses its own configuration, so its events carry uid 42 and
        // /tmp/42.mp4.
        assertEquals(0, recorder.startSingleRecordingByUid("42"));
        assertEquals(0, recorder.stopSingleRecordingByUid("42"));
        assertEquals(Arrays.asList("onConnected room 7",
                "onRecorderStateChanged room 7 RECORDER_STATE_START RECORDER_REASON_NONE /tmp/room.mp4",
                "onRecorderStateChanged room 7 RECORDER_STATE_STOP RECORDER_REASON_NONE /tmp/room.mp4",
                "onRecorderStateChanged room 42 RECORDER_STATE_START RECORDER_REASON_NONE /tmp/42.mp4",
                "onRecorderStateChanged room 42 RECORDER_STATE_STOP RECORDER_REASON_NONE /tmp/42.mp4"), events.lines);
    }

    @Test
    void encryptionReachesTheHost() throws IOException {
        EncryptionConfig config = new EncryptionConfig();
        config.setEncryptionKey("secret-key");
        assertEquals(0, recorder.enableEncryption(true, config));
        // No mode was set, so the log shows the default AES_128_GCM2.
        assertTrue(log().contains("nativeEnableEncryption(true, EncryptionConfig{encryptionMode=AES_128_GCM2, encryptionKey='secret-key'"));
    }

    @Test
    void subscriptionsReachTheHost() throws IOException {
        VideoSubscriptionOptions low = new VideoSubscriptionOptions(Constants.VideoStreamType.VIDEO_STREAM_LOW, true);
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
        assertTrue(log().contains("nativeSubscribeVideo(9, " + options + ")"));
        assertTrue(log().contains("nativeUnsubscribeAudio(8)"));
    }

    @Test
    void volumeIndicationReachesTheHost() throws IOException {
        assertEquals(0, recorder.setAudioVolumeIndicationParameters(300));
        assertTrue(log().contains("nativeSetAudioVolumeIndicationParameters(300)"));
    }

    @Test
    void mixingLayoutWithABackgroundImageReachesTheHost() throws IOException {
        UserMixerLayout user = new UserMixerLayout("7", new MixerLayoutConfig(10, 20, 320, 180));
        assertEquals(0, recorder.setVideoMixingLayout(new VideoMixingLayout(640, 360, 15, 0, "/tmp/back.png", new UserMixerLayout[] {user})));
        // Field order and format come from the layout's toString, which the assertion matches
        // exactly.
        assertTrue(log().contains("backgroundImage=/tmp/back.png, canvasFps=15, canvasHeight=360, canvasWidth=640, userLayoutConfigs=[UserMixerLayout [config=MixerLayoutConfig{x=10, y=20, width=320, height=180}, userId=7]]"));
    }

    @Test
    void watermarksReachTheHost() throws IOException {
        WatermarkOptions options = new WatermarkOptions();
        options.setMode(Constants.WatermarkFitMode.FIT_MODE_USE_IMAGE_RATIO);
        WatermarkConfig config = new WatermarkConfig();
        config.setImageUrl("/tmp/logo.png");
        config.setOptions(options);
        assertEquals(0, recorder.enableAndUpdateVideoWatermarks(new WatermarkConfig[] {config}));
        assertEquals(0, recorder.enableAndUpdateVideoWatermarksByUid(new WatermarkConfig[] {config}, "7"));
        assertEquals(0, recorder.disableVideoWatermarksByUid("7"));
        assertEquals(0, recorder.disableVideoWatermarks());
        String logged = log();
        assertTrue(logged.contains("nativeEnableAndUpdateVideoWatermarks([WatermarkConfig{index=0, type=PICTURE"));
        // Unset options show their defaults, visibleInPreview true and zOrder 0.
        assertTrue(logged.contains("imageUrl='/tmp/logo.png', options=WatermarkOptions{visibleInPreview=true"));
        assertTrue(logged.contains("mode=FIT_MODE_USE_IMAGE_RATIO, zOrder=0}}], 7)"));
        assertTrue(logged.contains("nativeDisableVideoWatermarks()"));
    }

    @Test
    void renewTokenReachesTheHost() throws IOException {
        assertEquals(0, recorder.renewToken("new-token"));
        assertTrue(log().contains("nativeRenewToken(new-token)"));
    }

    @Test
    void videoFrameCaptureReachesTheHost() throws IOException {
        RecorderVideoFrameCaptureConfig config = new RecorderVideoFrameCaptureConfig();
        config.setVideoFrameType(Constants.VideoFrameCaptureType.VIDEO_FORMAT_JPG_FILE_TYPE);
        config.setJpgFileStorePath("/tmp/frames");
        assertEquals(0, recorder.enableRecorderVideoFrameCapture(true, config));
        // Disabling passes the same config, and the host logs it both times.
        assertEquals(0, recorder.enableRecorderVideoFrameCapture(false, config));
        String captured = "RecorderVideoFrameCaptureConfig{videoFrameType=VIDEO_FORMAT_JPG_FILE_TYPE, jpgFileStorePath='/tmp/frames'";
        assertTrue(log().contains("nativeEnableRecorderVideoFrameCapture(true, " + captured));
        assertTrue(log().contains("nativeEnableRecorderVideoFrameCapture(false, " + captured));
    }

    @Test
    void releaseDisablesCapturesAndDropsHandlersFirst() throws IOException {
        recorder.registerRecorderEventHandler(events);
        recorder.enableRecorderVideoFrameCapture(true, new RecorderVideoFrameCaptureConfig());
        assertEquals(0, recorder.release());
        assertEquals(0, recorder.release());
        List<String> lines = Files.readAllLines(log);
        int disabled = indexOf(lines, "nativeEnableRecorderVideoFrameCapture(false");
        int unregistered = indexOf(lines, "nativeUnregisterRecorderEventHandler(");
        int released = indexOf(lines, "AgoraMediaRtcRecorder.nativeRelease()");
        // First occurrences must appear in order: capture disabled, handler unregistered, then
        // native release. A missing line gives -1 and fails the check.
        assertTrue(0 <= disabled && disabled < unregistered && unregistered < released, lines.toString());
        // The second release returns 0 without a second native release.
        assertEquals(1, lines.stream().filter(l -> l.contains("AgoraMediaRtcRecorder.nativeRelease()")).count());
    }

    @Test
    void javaSideArgumentChecksRefuseWithoutReachingTheHost() throws IOException {
        // The log is captured before any call, so the final comparison shows none of them reached
        // the host.
        String before = log();
        WatermarkConfig[] watermarks = {new WatermarkConfig()};
        // Each entry has one null or empty argument, including enableEncryption with enabled
        // false, and each must be refused with ERR_INVALID_ARGUMENT.
        int[] refused = {
            recorder.joinChannel("token", null, "7"), recorder.joinChannel("token", "", "7"),
            recorder.subscribeAllVideo(null), recorder.subscribeAudio(""), recorder.unsubscribeAudio(null),
            recorder.subscribeVideo("", new VideoSubscriptionOptions()), recorder.subscribeVideo("9", null),
            recorder.unsubscribeVideo(""), recorder.enableEncryption(false, null), recorder.setVideoMixingLayout(null),
            recorder.setRecorderConfig(null), recorder.setRecorderConfigByUid(null, "7"),
            recorder.setRecorderConfigByUid(recording("/tmp/7.mp4"), ""), recorder.startSingleRecordingByUid(""),
            recorder.stopSingleRecordingByUid(null), recorder.registerRecorderEventHandler(null),
            recorder.unregisterRecorderEventHandler(null), recorder.enableAndUpdateVideoWatermarks(null),
            recorder.enableAndUpdateVideoWatermarksByUid(null, "7"), recorder.enableAndUpdateVideoWatermarksByUid(watermarks, ""),
            recorder.disableVideoWatermarksByUid(null), recorder.renewToken(""), recorder.enableRecorderVideoFrameCapture(true, null),
        };
        for (int ret : refused) {
            assertEquals(-Constants.ErrorCodeType.ERR_INVALID_ARGUMENT.getValue(), ret);
        }
        assertEquals(before, log());
    }

    /**
     * Returns the index of the first line containing part, or -1 when none does.
     */
    static int indexOf(List<String> lines, String part) {
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).contains(part)) {
                return i;
            }
        }
        return -1;
    }
}
