package io.agora.recording;

/**
 * The Constants class defines key parameters and settings
 * used throughout the Agora recording service.
 */
public class Constants {

  /**
   * Maximum log size in bytes.
   */
  public static final int MAX_LOG_SIZE = 20971520;

  /**
   * Minimum log size in bytes.
   */
  public static final int MIN_LOG_SIZE = 131072;

  /**
   * Default log size in kilobytes.
   */
  public static final int DEFAULT_LOG_SIZE_IN_KB = 1024;

  /**
   * Area code options for resource usage limitations.
   */
  public enum AreaCode {
    /**
     * Mainland China.
     */
    AREA_CODE_CN(0x00000001),
    /**
     * North America.
     */
    AREA_CODE_NA(0x00000002),
    /**
     * Europe.
     */
    AREA_CODE_EU(0x00000004),
    /**
     * Asia, excluding Mainland China.
     */
    AREA_CODE_AS(0x00000008),
    /**
     * Japan.
     */
    AREA_CODE_JP(0x00000010),
    /**
     * India.
     */
    AREA_CODE_IN(0x00000020),
    /**
     * Global.
     */
    AREA_CODE_GLOB(0xFFFFFFFF);

    private final int value;

    AreaCode(int value) {
      this.value = value;
    }

    /**
     * For AREA_CODE_GLOB this returns -1, because 0xFFFFFFFF sets the sign bit of a Java int. Code
     * that compares or sorts area values must not assume they are positive.
     */
    public int getValue() {
      return value;
    }

    /**
     * Matches by exact value, so only the single-bit codes and the global mask are recognized. A
     * combined mask such as CN | NA (0x1 | 0x2 = 3) equals no constant and comes back as
     * AREA_CODE_GLOB, as does any other unmatched value.
     */
    public static AreaCode fromInt(int num) {
      // values() builds a new array on each call, so each lookup costs one allocation plus at most
      // one comparison per constant.
      for (AreaCode code : values()) {
        if (code.getValue() == num) {
          return code;
        }
      }
      return AREA_CODE_GLOB;
    }
  }

  /**
   * Channel profiles.
   */
  public enum ChannelProfileType {
    /**
     * Communication profile.
     */
    CHANNEL_PROFILE_COMMUNICATION(0x00000000),
    /**
     * Live broadcasting profile.
     */
    CHANNEL_PROFILE_LIVE_BROADCASTING(0x00000001),
    /**
     * Game profile.
     */
    @Deprecated
    CHANNEL_PROFILE_GAME(0x00000002),
    /**
     * Cloud gaming profile.
     */
    @Deprecated
    CHANNEL_PROFILE_CLOUD_GAMING(0x00000003),
    /**
     * One-to-one communication profile.
     */
    @Deprecated
    CHANNEL_PROFILE_COMMUNICATION_1v1(0x00000004);

    private final int value;

    ChannelProfileType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * Deprecated profiles still match. Unmatched values fall back to live broadcasting rather than
     * to the communication profile at 0, so fromInt(5) and fromInt(-1) both give
     * CHANNEL_PROFILE_LIVE_BROADCASTING.
     */
    public static ChannelProfileType fromInt(int num) {
      for (ChannelProfileType type : values()) {
        if (type.getValue() == num) {
          return type;
        }
      }
      return CHANNEL_PROFILE_LIVE_BROADCASTING;
    }
  }

  /**
   * Audio scenarios.
   */
  public enum AudioScenarioType {
    /**
     * 0: Default audio scenario.
     */
    AUDIO_SCENARIO_DEFAULT(0x0),
    /**
     * 3: Game streaming.
     */
    AUDIO_SCENARIO_GAME_STREAMING(0x3),
    /**
     * 5: Chatroom.
     */
    AUDIO_SCENARIO_CHATROOM(0x5),
    /**
     * 7: Chorus.
     */
    AUDIO_SCENARIO_CHORUS(0x7),
    /**
     * 8: Multi-person meeting.
     */
    AUDIO_SCENARIO_MEETING(0x8),
    /**
     * 9: AI server.
     */
    AUDIO_SCENARIO_AI_SERVER(0x9),
    /**
     * 10: AI client.
     */
    AUDIO_SCENARIO_AI_CLIENT(0xA),
    /**
     * An ordinary constant, so fromInt(11) returns it instead of falling back. Values 1, 2, 4, 6
     * and anything above 11 give AUDIO_SCENARIO_DEFAULT.
     */
    AUDIO_SCENARIO_NUM(0xB);

    private final int value;

    AudioScenarioType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    public static AudioScenarioType fromInt(int num) {
      for (AudioScenarioType type : values()) {
        if (type.getValue() == num) {
          return type;
        }
      }
      return AUDIO_SCENARIO_DEFAULT;
    }
  }

  /**
   * Encryption error types.
   */
  public enum EncryptionErrorType {
    /**
     * Internal error.
     */
    ENCRYPTION_ERROR_INTERNAL_FAILURE(0),
    /**
     * Error in decryption, possibly due to receiving different encrypted streams
     * from a single sender or other unknown reasons.
     */
    ENCRYPTION_ERROR_DECRYPTION_FAILURE(1),
    /**
     * Error in encryption, possibly due to encryption library loading failure
     * or other unknown reasons.
     */
    ENCRYPTION_ERROR_ENCRYPTION_FAILURE(2),
    /**
     * Error when decoding data stream fails.
     */
    ENCRYPTION_ERROR_DATASTREAM_DECRYPTION_FAILURE(3),
    /**
     * Error when encoding data stream fails.
     */
    ENCRYPTION_ERROR_DATASTREAM_ENCRYPTION_FAILURE(4);

    private final int value;

    EncryptionErrorType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    public static EncryptionErrorType fromInt(int num) {
      for (EncryptionErrorType type : values()) {
        if (type.getValue() == num) {
          return type;
        }
      }
      // Unmatched values are reported as an internal failure, the constant that holds 0.
      return ENCRYPTION_ERROR_INTERNAL_FAILURE;
    }
  }

  /**
   * Error code types.
   */
  public enum ErrorCodeType {
    /**
     * Values are sparse. 0xF, 0x10, 0x17 to 0x64 and many later ranges have no constant, and all
     * of them fall through to ERR_FAILED in fromInt.
     */
    ERR_OK(0x0),
    ERR_FAILED(0x1),
    ERR_INVALID_ARGUMENT(0x2),
    ERR_NOT_READY(0x3),
    ERR_NOT_SUPPORTED(0x4),
    ERR_REFUSED(0x5),
    ERR_BUFFER_TOO_SMALL(0x6),
    ERR_NOT_INITIALIZED(0x7),
    ERR_INVALID_STATE(0x8),
    ERR_NO_PERMISSION(0x9),
    ERR_TIMEDOUT(0xA),
    ERR_CANCELED(0xB),
    ERR_TOO_OFTEN(0xC),
    ERR_BIND_SOCKET(0xD),
    ERR_NET_DOWN(0xE),
    ERR_JOIN_CHANNEL_REJECTED(0x11),
    ERR_LEAVE_CHANNEL_REJECTED(0x12),
    ERR_ALREADY_IN_USE(0x13),
    ERR_ABORTED(0x14),
    ERR_INIT_NET_ENGINE(0x15),
    ERR_RESOURCE_LIMITED(0x16),
    ERR_INVALID_APP_ID(0x65),
    ERR_INVALID_CHANNEL_NAME(0x66),
    ERR_NO_SERVER_RESOURCES(0x67),
    ERR_TOKEN_EXPIRED(0x6D),
    ERR_INVALID_TOKEN(0x6E),
    ERR_CONNECTION_INTERRUPTED(0x6F),
    ERR_CONNECTION_LOST(0x70),
    ERR_NOT_IN_CHANNEL(0x71),
    ERR_SIZE_TOO_LARGE(0x72),
    ERR_BITRATE_LIMIT(0x73),
    ERR_TOO_MANY_DATA_STREAMS(0x74),
    ERR_STREAM_MESSAGE_TIMEOUT(0x75),
    ERR_SET_CLIENT_ROLE_NOT_AUTHORIZED(0x77),
    ERR_DECRYPTION_FAILED(0x78),
    ERR_INVALID_USER_ID(0x79),
    ERR_DATASTREAM_DECRYPTION_FAILED(0x7A),
    ERR_CLIENT_IS_BANNED_BY_SERVER(0x7B),
    ERR_ENCRYPTED_STREAM_NOT_ALLOWED_PUBLISH(0x82),
    ERR_LICENSE_CREDENTIAL_INVALID(0x83),
    ERR_INVALID_USER_ACCOUNT(0x86),
    ERR_MODULE_NOT_FOUND(0x9D),
    /**
     * Shares 0x9D with ERR_MODULE_NOT_FOUND. fromInt scans in declaration order, so fromInt(0x9D)
     * always returns ERR_MODULE_NOT_FOUND and never this constant. Swapping the two lines swaps
     * which one callers get back.
     */
    ERR_CERT_RAW(0x9D),
    ERR_CERT_JSON_PART(0x9E),
    ERR_CERT_JSON_INVAL(0x9F),
    ERR_CERT_JSON_NOMEM(0xA0),
    ERR_CERT_CUSTOM(0xA1),
    ERR_CERT_CREDENTIAL(0xA2),
    ERR_CERT_SIGN(0xA3),
    ERR_CERT_FAIL(0xA4),
    ERR_CERT_BUF(0xA5),
    ERR_CERT_NULL(0xA6),
    ERR_CERT_DUEDATE(0xA7),
    ERR_CERT_REQUEST(0xA8),
    ERR_PCMSEND_FORMAT(0xC8),
    ERR_PCMSEND_BUFFEROVERFLOW(0xC9),
    ERR_LOGIN_ALREADY_LOGIN(0x1AC),
    ERR_LOAD_MEDIA_ENGINE(0x3E9),
    ERR_ADM_GENERAL_ERROR(0x3ED),
    ERR_ADM_INIT_PLAYOUT(0x3F0),
    ERR_ADM_START_PLAYOUT(0x3F1),
    ERR_ADM_STOP_PLAYOUT(0x3F2),
    ERR_ADM_INIT_RECORDING(0x3F3),
    ERR_ADM_START_RECORDING(0x3F4),
    ERR_ADM_STOP_RECORDING(0x3F5),
    ERR_VDM_CAMERA_NOT_AUTHORIZED(0x5DD);

    /**
     * fromInt compares against this field, so each constant's value must stay unique for lookups
     * to be unambiguous; the 0x9D pair shows what happens when it is not.
     */
    private final int value;

    ErrorCodeType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    public static ErrorCodeType fromInt(int num) {
      for (ErrorCodeType type : values()) {
        if (type.getValue() == num) {
          return type;
        }
      }
      // Unmatched codes, negative ones included, become ERR_FAILED, so an unknown code is never
      // read as ERR_OK.
      return ERR_FAILED;
    }
  }

  /**
   * Log level settings.
   */
  public enum LogLevel {
    /**
     * No log file output.
     */
    LOG_LEVEL_NONE(0x00000000),
    /**
     * Detailed log output.
     */
    LOG_LEVEL_INFO(0x00000001),
    /**
     * Log output excluding INFO level.
     */
    LOG_LEVEL_WARN(0x00000002),
    /**
     * Log output excluding INFO and WARNING levels.
     */
    LOG_LEVEL_ERROR(0x00000004),
    /**
     * Log output excluding INFO, WARNING, and ERROR levels.
     */
    LOG_LEVEL_FATAL(0x00000008);

    private final int value;

    LogLevel(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * Levels are single bits, so combined values such as 3 or 6 match nothing. They fall back to
     * LOG_LEVEL_INFO, the most detailed output, rather than LOG_LEVEL_NONE.
     */
    public static LogLevel fromInt(int num) {
      for (LogLevel level : values()) {
        if (level.getValue() == num) {
          return level;
        }
      }
      return LOG_LEVEL_INFO;
    }
  }

  /**
   * Encryption mode settings.
   */
  public enum EncryptionMode {
    /**
     * AES 128-bit XTS encryption.
     */
    AES_128_XTS(0x00000001),
    /**
     * AES 128-bit ECB encryption.
     */
    AES_128_ECB(0x00000002),
    /**
     * AES 256-bit XTS encryption.
     */
    AES_256_XTS(0x00000003),
    /**
     * SM4 128-bit ECB encryption.
     */
    SM4_128_ECB(0x00000004),
    /**
     * AES 128-bit GCM encryption.
     */
    AES_128_GCM(0x00000005),
    /**
     * AES 256-bit GCM encryption.
     */
    AES_256_GCM(0x00000006),
    /**
     * (Default) AES 128-bit GCM encryption, with a key salt.
     */
    AES_128_GCM2(0x00000007),
    /**
     * AES 256-bit GCM encryption, with a key salt.
     */
    AES_256_GCM2(0x00000008),

    /**
     * A real constant, so fromInt(9) returns it. EncryptionConfig.getEncryptionString has no case
     * for it and reports "aes-128-gcm-2".
     */
    MODE_END(0x00000009);

    private final int value;

    EncryptionMode(int encryptionMode) {
      this.value = encryptionMode;
    }

    public int getValue() {
      return value;
    }

    public static EncryptionMode fromInt(int num) {
      for (EncryptionMode mode : values()) {
        if (mode.getValue() == num) {
          return mode;
        }
      }
      // Unmatched values, 0 included, fall back to AES_128_GCM2, the same mode a new
      // EncryptionConfig starts with.
      return AES_128_GCM2;
    }
  }

  /**
   * Video stream types.
   */
  public enum VideoStreamType {
    /**
     * High-quality video stream.
     */
    VIDEO_STREAM_HIGH(0x00000000),
    /**
     * Low-quality video stream.
     */
    VIDEO_STREAM_LOW(0x00000001);

    private final int value;

    VideoStreamType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    public static VideoStreamType fromInt(int num) {
      for (VideoStreamType type : values()) {
        if (type.getValue() == num) {
          return type;
        }
      }
      // Anything other than 1 is treated as the high-quality stream.
      return VIDEO_STREAM_HIGH;
    }
  }

  /**
   * Media recorder container formats.
   */
  public enum MediaRecorderContainerFormat {
    /**
     * MP4 container format.
     */
    FORMAT_MP4(0x00000001);

    private final int value;

    MediaRecorderContainerFormat(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * With a single constant, every input yields FORMAT_MP4, whether it matches 1 or not.
     */
    public static MediaRecorderContainerFormat fromInt(int num) {
      for (MediaRecorderContainerFormat format : values()) {
        if (format.getValue() == num) {
          return format;
        }
      }
      return FORMAT_MP4;
    }
  }

  /**
   * Media recorder stream types.
   */
  public enum MediaRecorderStreamType {
    /**
     * Audio stream only.
     */
    STREAM_TYPE_AUDIO(0x01),
    /**
     * Video stream only.
     */
    STREAM_TYPE_VIDEO(0x02),
    /**
     * Audio and video stream.
     */
    STREAM_TYPE_BOTH(0x01 | 0x02);

    private final int value;

    MediaRecorderStreamType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * STREAM_TYPE_BOTH is the OR of the audio and video flags (0x01 | 0x02 = 3). Unmatched values,
     * including 0, also fall back to it, so a bad input selects both streams rather than none.
     */
    public static MediaRecorderStreamType fromInt(int num) {
      for (MediaRecorderStreamType type : values()) {
        if (type.getValue() == num) {
          return type;
        }
      }
      return STREAM_TYPE_BOTH;
    }
  }

  /**
   * Video source types.
   */
  public enum VideoSourceType {
    /**
     * Primary camera stream.
     */
    VIDEO_SOURCE_CAMERA_PRIMARY(0x0),
    /**
     * Camera stream.
     */
    VIDEO_SOURCE_CAMERA(VIDEO_SOURCE_CAMERA_PRIMARY.getValue()),
    /**
     * Secondary camera stream.
     */
    VIDEO_SOURCE_CAMERA_SECONDARY(0x1),
    /**
     * Primary screen sharing stream.
     */
    VIDEO_SOURCE_SCREEN_PRIMARY(0x2),
    /**
     * Screen sharing stream.
     */
    VIDEO_SOURCE_SCREEN(VIDEO_SOURCE_SCREEN_PRIMARY.getValue()),
    /**
     * Secondary screen sharing stream.
     */
    VIDEO_SOURCE_SCREEN_SECONDARY(0x3),
    /**
     * Custom video stream input.
     */
    VIDEO_SOURCE_CUSTOM(0x4),
    /**
     * Video stream from media player.
     */
    VIDEO_SOURCE_MEDIA_PLAYER(0x5),
    /**
     * PNG image.
     */
    VIDEO_SOURCE_RTC_IMAGE_PNG(0x6),
    /**
     * JPEG image.
     */
    VIDEO_SOURCE_RTC_IMAGE_JPEG(0x7),
    /**
     * GIF image.
     */
    VIDEO_SOURCE_RTC_IMAGE_GIF(0x8),
    /**
     * Remote video stream.
     */
    VIDEO_SOURCE_REMOTE(0x9),
    /**
     * Transcoded video stream.
     */
    VIDEO_SOURCE_TRANSCODED(0xA),
    /**
     * Third camera stream.
     */
    VIDEO_SOURCE_CAMERA_THIRD(0xB),
    /**
     * Fourth camera stream.
     */
    VIDEO_SOURCE_CAMERA_FOURTH(0xC),
    /**
     * Third screen sharing stream.
     */
    VIDEO_SOURCE_SCREEN_THIRD(0xD),
    /**
     * Fourth screen sharing stream.
     */
    VIDEO_SOURCE_SCREEN_FOURTH(0xE),
    /**
     * Video stream driven by speech.
     */
    VIDEO_SOURCE_SPEECH_DRIVEN(0xF),
    /**
     * Unknown video source.
     */
    VIDEO_SOURCE_UNKNOWN(100);

    private final int value;

    /**
     * VIDEO_SOURCE_CAMERA and VIDEO_SOURCE_SCREEN take their values from constants declared above
     * them. That reference compiles only because the target is declared first, so moving an alias
     * above its target is an illegal forward reference.
     */
    VideoSourceType(int value) {
      this.value = value;
    }

    /**
     * Aliases are distinct enum constants with equal values, so VIDEO_SOURCE_CAMERA !=
     * VIDEO_SOURCE_CAMERA_PRIMARY. Compare getValue() when either name may appear.
     */
    public int getValue() {
      return value;
    }

    /**
     * First match wins, so fromInt(0) returns VIDEO_SOURCE_CAMERA_PRIMARY and fromInt(2) returns
     * VIDEO_SOURCE_SCREEN_PRIMARY; the aliases never come back from here. Values 16 to 99,
     * negatives and anything past 100 give VIDEO_SOURCE_UNKNOWN.
     */
    public static VideoSourceType fromInt(int num) {
      for (VideoSourceType type : values()) {
        if (type.value == num) {
          return type;
        }
      }
      return VIDEO_SOURCE_UNKNOWN;
    }
  }

  /**
   * Watermark sources.
   */
  public enum WatermarkSourceType {
    /**
     * 0: The text watermark source.
     */
    LITERA(0),
    /**
     * 1: The timestamps watermark source.
     */
    TIMESTAMPS(1),
    /**
     * 2: The image watermark source.
     */
    PICTURE(2);

    private final int value;

    WatermarkSourceType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    public static WatermarkSourceType fromInt(int num) {
      for (WatermarkSourceType type : values()) {
        if (type.getValue() == num) {
          return type;
        }
      }
      // Unmatched values fall back to PICTURE, not to LITERA, which holds 0.
      return PICTURE;
    }
  }

  /**
   * The adapt modes of the watermark image.
   */
  public enum WaterMaskFitMode {
    /**
     * 0: Specifies the display position for the image watermark.
     */
    FIT_MODE_COVER_POSITION(0),
    /**
     * 1: Specifies the size of the image watermark, keeping the image's aspect ratio.
     */
    FIT_MODE_USE_IMAGE_RATIO(1);

    private final int value;

    WaterMaskFitMode(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    public static WaterMaskFitMode fromInt(int num) {
      for (WaterMaskFitMode mode : values()) {
        if (mode.getValue() == num) {
          return mode;
        }
      }
      // Anything other than 1 is treated as FIT_MODE_COVER_POSITION.
      return FIT_MODE_COVER_POSITION;
    }
  }

  /**
   * The reason of the connection state change.
   */
  public enum ConnectionChangedReasonType {
    /**
     * Unknown reason.
     */
    CONNECTION_CHANGED_UNKNOWN(-1),
    /**
     * Connecting to the edge server.
     */
    CONNECTION_CHANGED_CONNECTING(0),
    /**
     * Joined the channel successfully.
     */
    CONNECTION_CHANGED_JOIN_SUCCESS(1),
    /**
     * Connection interrupted.
     */
    CONNECTION_CHANGED_INTERRUPTED(2),
    /**
     * The connection is banned by the server.
     */
    CONNECTION_CHANGED_BANNED_BY_SERVER(3),
    /**
     * Failed to join the channel.
     */
    CONNECTION_CHANGED_JOIN_FAILED(4),
    /**
     * Left the channel.
     */
    CONNECTION_CHANGED_LEAVE_CHANNEL(5),
    /**
     * Invalid App ID.
     */
    CONNECTION_CHANGED_INVALID_APP_ID(6),
    /**
     * Invalid channel name.
     */
    CONNECTION_CHANGED_INVALID_CHANNEL_NAME(7),
    /**
     * Invalid Token.
     */
    CONNECTION_CHANGED_INVALID_TOKEN(8),
    /**
     * Token expired.
     */
    CONNECTION_CHANGED_TOKEN_EXPIRED(9),
    /**
     * Rejected by the server.
     */
    CONNECTION_CHANGED_REJECTED_BY_SERVER(10),
    /**
     * A proxy server is being set.
     */
    CONNECTION_CHANGED_SETTING_PROXY_SERVER(11),
    /**
     * Renewing of Token is not effective.
     */
    CONNECTION_CHANGED_RENEW_TOKEN(12),
    /**
     * The IP address of the client has changed.
     */
    CONNECTION_CHANGED_CLIENT_IP_ADDRESS_CHANGED(13),
    /**
     * Timeout for the keep-alive of the connection. The connection is lost.
     */
    CONNECTION_CHANGED_KEEP_ALIVE_TIMEOUT(14),
    /**
     * Rejoined the channel successfully.
     */
    CONNECTION_CHANGED_REJOIN_SUCCESS(15),
    /**
     * The connection is lost.
     */
    CONNECTION_CHANGED_LOST(16),
    /**
     * Echo test.
     */
    CONNECTION_CHANGED_ECHO_TEST(17),
    /**
     * The client IP address is changed by user.
     */
    CONNECTION_CHANGED_CLIENT_IP_ADDRESS_CHANGED_BY_USER(18),
    /**
     * The same UID logged in from another device.
     */
    CONNECTION_CHANGED_SAME_UID_LOGIN(19),
    CONNECTION_CHANGED_TOO_MANY_BROADCASTERS(20),
    /**
     * 21: License validation failure.
     */
    CONNECTION_CHANGED_LICENSE_VALIDATION_FAILURE(21),
    /**
     * 22: Certificate verification failure.
     */
    CONNECTION_CHANGED_CERTIFICATION_VERIFY_FAILURE(22),
    CONNECTION_CHANGED_STREAM_CHANNEL_NOT_AVAILABLE(23),
    /**
     * 24: The App ID is inconsistent.
     */
    CONNECTION_CHANGED_INCONSISTENT_APPID(24);

    private final int value;

    ConnectionChangedReasonType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    public static ConnectionChangedReasonType fromInt(int num) {
      for (ConnectionChangedReasonType type : values()) {
        if (type.getValue() == num) {
          return type;
        }
      }
      // -1 serves both as a value the caller can pass and as the fallback for values this enum
      // does not list, so the two cannot be told apart after conversion.
      return CONNECTION_CHANGED_UNKNOWN;
    }
  }

  /**
   * The reason for offline status.
   */
  public enum UserOfflineReasonType {
    /**
     * Unknown reason.
     */
    USER_OFFLINE_UNKNOWN(-1),
    /**
     * The user actively leaves the channel.
     */
    USER_OFFLINE_QUIT(0),
    /**
     * The user drops offline.
     */
    USER_OFFLINE_DROPPED(1),
    /**
     * The user switches to the audience role.
     */
    USER_OFFLINE_BECOME_AUDIENCE(2);

    private final int value;

    UserOfflineReasonType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    public static UserOfflineReasonType fromInt(int num) {
      for (UserOfflineReasonType type : values()) {
        if (type.getValue() == num) {
          return type;
        }
      }
      // Same rule as the connection reason: unlisted values and an explicit -1 both give
      // USER_OFFLINE_UNKNOWN.
      return USER_OFFLINE_UNKNOWN;
    }
  }

  /**
   * The state of the remote video.
   */
  public enum RemoteVideoState {
    /**
     * Unknown state.
     */
    REMOTE_VIDEO_STATE_UNKNOWN(-1),
    /**
     * The remote video is in the default state, probably due to `REMOTE_VIDEO_STATE_REASON_LOCAL_MUTED (3)`, `REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED (5)`, or
     * `REMOTE_VIDEO_STATE_REASON_REMOTE_OFFLINE (7)`.
     */
    REMOTE_VIDEO_STATE_STOPPED(0),
    /**
     * The local client starts receiving the remote video stream.
     */
    REMOTE_VIDEO_STATE_STARTING(1),
    /**
     * The remote video stream is decoded and plays normally, probably due to
     * `REMOTE_VIDEO_STATE_REASON_NETWORK_RECOVERY (2)`,
     * `REMOTE_VIDEO_STATE_REASON_LOCAL_UNMUTED (4)`,
     * `REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED (6)`, or
     * `REMOTE_VIDEO_STATE_REASON_AUDIO_FALLBACK_RECOVERY (9)`.
     */
    REMOTE_VIDEO_STATE_DECODING(2),
    /**
     * The remote video is frozen, probably due to `REMOTE_VIDEO_STATE_REASON_NETWORK_CONGESTION (1)` or
     * `REMOTE_VIDEO_STATE_REASON_AUDIO_FALLBACK (8)`.
     */
    REMOTE_VIDEO_STATE_FROZEN(3),
    /**
     * The remote video fails to start, probably due to `REMOTE_VIDEO_STATE_REASON_INTERNAL (0)`.
     */
    REMOTE_VIDEO_STATE_FAILED(4);

    private final int value;

    RemoteVideoState(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * States run from -1 to 4. Anything outside that range becomes REMOTE_VIDEO_STATE_UNKNOWN.
     */
    public static RemoteVideoState fromInt(int num) {
      for (RemoteVideoState state : values()) {
        if (state.getValue() == num) {
          return state;
        }
      }
      return REMOTE_VIDEO_STATE_UNKNOWN;
    }
  }

  /**
   * The reason for the remote video state change.
   */
  public enum RemoteVideoStateReason {
    /**
     * Unknown reason.
     */
    REMOTE_VIDEO_STATE_REASON_UNKNOWN(-1),
    /**
     * Internal reasons.
     */
    REMOTE_VIDEO_STATE_REASON_INTERNAL(0),
    /**
     * Network congestion.
     */
    REMOTE_VIDEO_STATE_REASON_NETWORK_CONGESTION(1),
    /**
     * Network recovery.
     */
    REMOTE_VIDEO_STATE_REASON_NETWORK_RECOVERY(2),
    /**
     * The local user stops receiving the remote video stream.
     */
    REMOTE_VIDEO_STATE_REASON_LOCAL_MUTED(3),
    /**
     * The local user resumes receiving the remote video stream.
     */
    REMOTE_VIDEO_STATE_REASON_LOCAL_UNMUTED(4),
    /**
     * The remote user stops sending the video stream.
     */
    REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED(5),
    /**
     * The remote user resumes sending the video stream.
     */
    REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED(6),
    /**
     * The remote user leaves the channel.
     */
    REMOTE_VIDEO_STATE_REASON_REMOTE_OFFLINE(7),
    /**
     * The remote media stream falls back to the audio-only stream.
     */
    REMOTE_VIDEO_STATE_REASON_AUDIO_FALLBACK(8),
    /**
     * The remote media stream switches back to the video stream.
     */
    REMOTE_VIDEO_STATE_REASON_AUDIO_FALLBACK_RECOVERY(9),
    /**
     * The remote video stream type changes to low.
     */
    REMOTE_VIDEO_STATE_REASON_VIDEO_STREAM_TYPE_CHANGE_TO_LOW(10),
    REMOTE_VIDEO_STATE_REASON_VIDEO_STREAM_TYPE_CHANGE_TO_HIGH(11),
    REMOTE_VIDEO_STATE_REASON_SDK_IN_BACKGROUND(12),
    /**
     * The remote video stream's codec type is not supported.
     */
    REMOTE_VIDEO_STATE_REASON_CODEC_NOT_SUPPORT(13);

    private final int value;

    RemoteVideoStateReason(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * Reasons run from -1 to 13 without gaps. Anything outside becomes
     * REMOTE_VIDEO_STATE_REASON_UNKNOWN.
     */
    public static RemoteVideoStateReason fromInt(int num) {
      for (RemoteVideoStateReason reason : values()) {
        if (reason.getValue() == num) {
          return reason;
        }
      }
      return REMOTE_VIDEO_STATE_REASON_UNKNOWN;
    }
  }

  /**
   * The state of the remote audio.
   */
  public enum RemoteAudioState {
    /**
     * The remote audio is in an unknown state.
     */
    REMOTE_AUDIO_STATE_UNKNOWN(-1),
    /**
     * The remote audio is in the default state, probably due to `REMOTE_AUDIO_REASON_LOCAL_MUTED (3)`, `REMOTE_AUDIO_REASON_REMOTE_MUTED (5)`, or
     * `REMOTE_AUDIO_REASON_REMOTE_OFFLINE (7)`.
     */
    REMOTE_AUDIO_STATE_STOPPED(0),
    /**
     * The first remote audio packet is received.
     */
    REMOTE_AUDIO_STATE_STARTING(1),
    /**
     * The remote audio stream is decoded and plays normally, probably due to
     * `REMOTE_AUDIO_REASON_NETWORK_RECOVERY (2)`,
     * `REMOTE_AUDIO_REASON_LOCAL_UNMUTED (4)`, or
     * `REMOTE_AUDIO_REASON_REMOTE_UNMUTED (6)`.
     */
    REMOTE_AUDIO_STATE_DECODING(2),
    /**
     * The remote audio is frozen, probably due to `REMOTE_AUDIO_REASON_NETWORK_CONGESTION (1)`.
     */
    REMOTE_AUDIO_STATE_FROZEN(3),
    /**
     * The remote audio fails to start, probably due to `REMOTE_AUDIO_REASON_INTERNAL (0)`.
     */
    REMOTE_AUDIO_STATE_FAILED(4);

    private final int value;

    RemoteAudioState(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * States run from -1 to 4. Anything outside becomes REMOTE_AUDIO_STATE_UNKNOWN.
     */
    public static RemoteAudioState fromInt(int num) {
      for (RemoteAudioState state : values()) {
        if (state.getValue() == num) {
          return state;
        }
      }
      return REMOTE_AUDIO_STATE_UNKNOWN;
    }
  }

  /**
   * The reason of the remote audio state change.
   */
  public enum RemoteAudioStateReason {

    /**
     * Unknown reason.
     */
    REMOTE_AUDIO_REASON_UNKNOWN(-1),
    /**
     * Internal reasons.
     */
    REMOTE_AUDIO_REASON_INTERNAL(0),
    /**
     * Network congestion.
     */
    REMOTE_AUDIO_REASON_NETWORK_CONGESTION(1),
    /**
     * Network recovery.
     */
    REMOTE_AUDIO_REASON_NETWORK_RECOVERY(2),
    /**
     * The local user stops receiving the remote audio stream.
     */
    REMOTE_AUDIO_REASON_LOCAL_MUTED(3),
    /**
     * The local user resumes receiving the remote audio stream.
     */
    REMOTE_AUDIO_REASON_LOCAL_UNMUTED(4),
    /**
     * The remote user stops sending the audio stream.
     */
    REMOTE_AUDIO_REASON_REMOTE_MUTED(5),
    /**
     * The remote user resumes sending the audio stream.
     */
    REMOTE_AUDIO_REASON_REMOTE_UNMUTED(6),
    /**
     * The remote user leaves the channel.
     */
    REMOTE_AUDIO_REASON_REMOTE_OFFLINE(7),

    REMOTE_AUDIO_REASON_NO_PACKET_RECEIVE(8),
    /**
     * 9: Local playback failed.
     */
    REMOTE_AUDIO_REASON_LOCAL_PLAY_FAILED(9);

    private final int value;

    RemoteAudioStateReason(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * Reasons run from -1 to 9 without gaps. Anything outside becomes REMOTE_AUDIO_REASON_UNKNOWN.
     */
    public static RemoteAudioStateReason fromInt(int num) {
      for (RemoteAudioStateReason reason : values()) {
        if (reason.getValue() == num) {
          return reason;
        }
      }
      return REMOTE_AUDIO_REASON_UNKNOWN;
    }
  }

  /**
   * The recorder state.
   */
  public enum RecorderState {
    /**
     * An error occurred.
     */
    RECORDER_STATE_ERROR(-1),
    /**
     * The recording starts successfully.
     */
    RECORDER_STATE_START(2),
    /**
     * The recording stops.
     */
    RECORDER_STATE_STOP(3);

    /**
     * Values do not follow ordinal(). RECORDER_STATE_START.ordinal() is 1 but its value is 2, so
     * always convert through getValue and fromInt.
     */
    private final int value;

    RecorderState(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * Only -1, 2 and 3 are defined, so 0, 1 and every other value map to RECORDER_STATE_ERROR, and
     * an unrecognized state reads as a failure.
     */
    public static RecorderState fromInt(int num) {
      for (RecorderState state : values()) {
        if (state.getValue() == num) {
          return state;
        }
      }
      return RECORDER_STATE_ERROR;
    }
  }

  /**
   * The reason for the recording state change.
   */
  public enum RecorderReasonCode {
    /**
     * Unknown reason.
     */
    RECORDER_REASON_UNKNOWN(-1),
    /**
     * No error.
     */
    RECORDER_REASON_NONE(0),
    /**
     * Failed to write the data to the target file.
     */
    RECORDER_REASON_WRITE_FAILED(1),
    /**
     * No available stream is detected, so no recording file can be generated.
     */
    RECORDER_REASON_NO_STREAM(2),
    /**
     * The recording exceeds the preset maximum duration.
     */
    RECORDER_REASON_OVER_MAX_DURATION(3),
    /**
     * The recording configuration is changed.
     */
    RECORDER_REASON_CONFIG_CHANGED(4);

    private final int value;

    RecorderReasonCode(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * Reasons run from -1 to 4. Anything outside becomes RECORDER_REASON_UNKNOWN, which callers
     * cannot tell from a reported -1.
     */
    public static RecorderReasonCode fromInt(int num) {
      for (RecorderReasonCode code : values()) {
        if (code.getValue() == num) {
          return code;
        }
      }
      return RECORDER_REASON_UNKNOWN;
    }
  }
}
