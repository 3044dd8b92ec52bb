/*
 * Pins the rules under the recording classes that do not need the host. It checks the string each
 * encryption mode turns into and the 32-byte length required of a key-derivation salt. It also
 * checks what each enum's fromInt returns for values it does not know.
 */
package io.agora.recording;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * The rules that the jobs of 001_recording rest on.
 */
class RecordingRulesTest {

    @Test
    void encryptionStringNamesEveryModeAndMissingOnesAsTheDefault() {
        EncryptionConfig config = new EncryptionConfig();
        // The array is indexed by ordinal, so it lists one expected string per mode in declaration
        // order. The last entry repeats aes-128-gcm-2, the string the test expects for a mode
        // without a name of its own.
        String[] names = {"aes-128-xts", "aes-128-ecb", "aes-256-xts", "sm4-128-ecb", "aes-128-gcm",
                "aes-256-gcm", "aes-128-gcm-2", "aes-256-gcm-2", "aes-128-gcm-2"};
        for (Constants.EncryptionMode mode : Constants.EncryptionMode.values()) {
            config.setEncryptionMode(mode);
            // The mode name is the failure message, so a mismatch says which mode broke.
            assertEquals(names[mode.ordinal()], config.getEncryptionString(), mode.name());
        }
    }

    @Test
    void kdfSaltMustBe32Bytes() {
        EncryptionConfig config = new EncryptionConfig();
        // A 31-byte salt is refused with IllegalArgumentException before any field is set.
        assertThrows(IllegalArgumentException.class, () -> config.setEncryptionKdfSalt(new byte[31]));
        byte[] salt = new byte[32];
        config.setEncryptionKdfSalt(salt);
        // assertEquals on arrays compares identity, so this passes only when the getter returns
        // the very array that was passed in.
        assertEquals(salt, config.getEncryptionKdfSalt());
    }

    @Test
    void fromIntFallsBackForUnknownValues() {
        // 12345 is used as a value no enum here defines, so each assertion on it pins that enum's
        // fallback constant.
        int unknown = 12345;
        assertEquals(Constants.AreaCode.AREA_CODE_GLOB, Constants.AreaCode.fromInt(3));
        assertEquals(Constants.ChannelProfileType.CHANNEL_PROFILE_LIVE_BROADCASTING, Constants.ChannelProfileType.fromInt(unknown));
        assertEquals(Constants.AudioScenarioType.AUDIO_SCENARIO_DEFAULT, Constants.AudioScenarioType.fromInt(unknown));
        assertEquals(Constants.EncryptionErrorType.ENCRYPTION_ERROR_INTERNAL_FAILURE, Constants.EncryptionErrorType.fromInt(unknown));
        // Negative and hex inputs are matched by value too; 0x9D is 157.
        assertEquals(Constants.ErrorCodeType.ERR_FAILED, Constants.ErrorCodeType.fromInt(-1));
        assertEquals(Constants.ErrorCodeType.ERR_MODULE_NOT_FOUND, Constants.ErrorCodeType.fromInt(0x9D));
        assertEquals(Constants.LogLevel.LOG_LEVEL_INFO, Constants.LogLevel.fromInt(6));
        assertEquals(Constants.EncryptionMode.AES_128_GCM2, Constants.EncryptionMode.fromInt(0));
        assertEquals(Constants.VideoStreamType.VIDEO_STREAM_HIGH, Constants.VideoStreamType.fromInt(unknown));
        assertEquals(Constants.MediaRecorderContainerFormat.FORMAT_MP4, Constants.MediaRecorderContainerFormat.fromInt(unknown));
        assertEquals(Constants.MediaRecorderStreamType.STREAM_TYPE_BOTH, Constants.MediaRecorderStreamType.fromInt(0));
        assertEquals(Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY, Constants.VideoSourceType.fromInt(0));
        assertEquals(Constants.VideoSourceType.VIDEO_SOURCE_UNKNOWN, Constants.VideoSourceType.fromInt(50));
        assertEquals(Constants.WatermarkSourceType.PICTURE, Constants.WatermarkSourceType.fromInt(unknown));
        assertEquals(Constants.WaterMaskFitMode.FIT_MODE_COVER_POSITION, Constants.WaterMaskFitMode.fromInt(unknown));
        assertEquals(Constants.ConnectionChangedReasonType.CONNECTION_CHANGED_UNKNOWN, Constants.ConnectionChangedReasonType.fromInt(unknown));
        assertEquals(Constants.UserOfflineReasonType.USER_OFFLINE_UNKNOWN, Constants.UserOfflineReasonType.fromInt(unknown));
        assertEquals(Constants.RemoteVideoState.REMOTE_VIDEO_STATE_UNKNOWN, Constants.RemoteVideoState.fromInt(unknown));
        assertEquals(Constants.RemoteVideoStateReason.REMOTE_VIDEO_STATE_REASON_UNKNOWN, Constants.RemoteVideoStateReason.fromInt(unknown));
        assertEquals(Constants.RemoteAudioState.REMOTE_AUDIO_STATE_UNKNOWN, Constants.RemoteAudioState.fromInt(unknown));
        assertEquals(Constants.RemoteAudioStateReason.REMOTE_AUDIO_REASON_UNKNOWN, Constants.RemoteAudioStateReason.fromInt(unknown));
        // Some assertions pass a small known value instead, pinning its exact mapping rather than
        // a fallback.
        assertEquals(Constants.RecorderState.RECORDER_STATE_ERROR, Constants.RecorderState.fromInt(1));
        assertEquals(Constants.RecorderReasonCode.RECORDER_REASON_UNKNOWN, Constants.RecorderReasonCode.fromInt(unknown));
    }
}
