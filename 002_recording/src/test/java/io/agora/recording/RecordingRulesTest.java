/*
 * Tests the static switches of AgoraLogger and the fromInt results of several Constants enums. A
 * handler attached to the logger named "AgoraRecordingJavaSDK" captures each record as a "LEVEL
 * message" string, so tests assert on text rather than console output. Each test attaches the
 * handler first. Afterwards the handler is removed and the switches go back to INFO, all logs on
 * and performance logging off, because static settings would otherwise carry into the next test.
 */
package io.agora.recording;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The rules that the jobs of 002_recording rest on: AgoraLogger's switches and the fallbacks of the
 * enums that only this part's Constants has.
 */
class RecordingRulesTest {
    /**
     * The tests rely on AgoraLogger writing to this same named logger, which Logger.getLogger
     * hands back on every call.
     */
    final Logger logger = Logger.getLogger("AgoraRecordingJavaSDK");
    final List<String> logged = new ArrayList<>();
    final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            // The message is taken unformatted, so a trace call is captured as, e.g., "FINE Trace:
            // join(room, null)".
            logged.add(record.getLevel() + " " + record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @BeforeEach
    void listen() {
        logger.addHandler(handler);
    }

    @AfterEach
    void restore() {
        // The named logger lives for the whole JVM, so without removal handlers from earlier test
        // instances would pile up on it.
        logger.removeHandler(handler);
        AgoraLogger.configureLogLevel(Level.INFO);
        AgoraLogger.setAllLogsEnabled(true);
        AgoraLogger.enablePerformanceLogging(false);
    }

    /**
     * The order is debug, info, warn, error, matching the expected arrays below.
     */
    static boolean[] flags() {
        return new boolean[] {AgoraLogger.isDebugEnabled(), AgoraLogger.isInfoEnabled(),
                AgoraLogger.isWarnEnabled(), AgoraLogger.isErrorEnabled()};
    }

    @Test
    void levelFlagsFollowTheConfiguredLevel() {
        // FINE turns on all four flags; each step up the level scale turns off one more, and OFF
        // turns off all four.
        AgoraLogger.configureLogLevel(Level.FINE);
        assertArrayEquals(new boolean[] {true, true, true, true}, flags());
        AgoraLogger.configureLogLevel(Level.INFO);
        assertArrayEquals(new boolean[] {false, true, true, true}, flags());
        AgoraLogger.configureLogLevel(Level.WARNING);
        assertArrayEquals(new boolean[] {false, false, true, true}, flags());
        AgoraLogger.configureLogLevel(Level.SEVERE);
        assertArrayEquals(new boolean[] {false, false, false, true}, flags());
        AgoraLogger.configureLogLevel(Level.OFF);
        assertArrayEquals(new boolean[] {false, false, false, false}, flags());
    }

    @Test
    void masterSwitchSilencesEveryMethod() {
        AgoraLogger.configureLogLevel(Level.FINE);
        AgoraLogger.enablePerformanceLogging(true);
        // The master switch wins over both the FINE level and the performance switch set just
        // above it.
        AgoraLogger.setAllLogsEnabled(false);
        AgoraLogger.debug("d");
        AgoraLogger.debug("%s", "d");
        AgoraLogger.info("i");
        AgoraLogger.info("%s", "i");
        AgoraLogger.warn("w");
        AgoraLogger.warn("%s", "w");
        AgoraLogger.error("e");
        AgoraLogger.error("%s", "e");
        AgoraLogger.error("e", new RuntimeException());
        AgoraLogger.performance("p", 0);
        AgoraLogger.trace("t", 1);
        assertEquals(new ArrayList<String>(), logged);

        AgoraLogger.setAllLogsEnabled(true);
        // A null argument is printed as "null", and trace logs at FINE.
        AgoraLogger.trace("join", "room", null);
        assertEquals("FINE Trace: join(room, null)", logged.get(0));
    }

    @Test
    void performanceLogsOnlyOnceEnabled() {
        // Performance logging starts off, as restore leaves it, so nothing is captured here.
        AgoraLogger.performance("off", System.currentTimeMillis());
        assertTrue(logged.isEmpty());
        AgoraLogger.enablePerformanceLogging(true);
        AgoraLogger.performance("on", System.currentTimeMillis());
        assertEquals(1, logged.size());
        // The elapsed time is read as any digit count, since a fast run may give 0.
        assertTrue(logged.get(0).matches("INFO Performance: on took \\d+ ms"), logged.get(0));
    }

    @Test
    void fromIntFallsBackForUnknownValues() {
        // Each call expects the listed constant, e.g. orientation 360 gives VIDEO_ORIENTATION_0.
        assertEquals(Constants.LocalProxyMode.ConnectivityFirst, Constants.LocalProxyMode.fromInt(2));
        assertEquals(Constants.VideoFrameCaptureType.VIDEO_FORMAT_ENCODED_FRAME_TYPE, Constants.VideoFrameCaptureType.fromInt(4));
        assertEquals(Constants.VideoCodecType.VIDEO_CODEC_NONE, Constants.VideoCodecType.fromInt(4));
        assertEquals(Constants.VideoFrameType.VIDEO_FRAME_TYPE_UNKNOW, Constants.VideoFrameType.fromInt(1));
        assertEquals(Constants.VideoOrientation.VIDEO_ORIENTATION_0, Constants.VideoOrientation.fromInt(360));
    }
}
