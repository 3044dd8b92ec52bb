/*
 * Maps the integer codes used by a recording SDK onto typed Java enums, and adds three integer
 * limits for log size. Every enum follows the same pattern. The constructor stores the code in a
 * private final field, getValue returns it, and a static fromInt scans values() in declaration
 * order. fromInt returns the first constant whose code equals the argument; if none matches, it
 * returns a fallback constant chosen per enum, so it never returns null. Converting a constant
 * with getValue and back with fromInt gives the same constant, except where two constants share a
 * code. In that case the constant declared first always wins.
 */
package io.agora.recording;

/**
 * Has no fields or logic of its own. Its nested enums are implicitly static in Java, and the log
 * limits are static final ints, so callers reach every member through the class name without
 * creating an instance.
 */
public class Constants {

    /**
     * Each named region is a distinct single bit, from 0x1 up to 0x20. AREA_CODE_GLOB sets all 32
     * bits, which as a Java int is -1.
     */
    public enum AreaCode {
        /**
         * 中国大陆
         */
        AREA_CODE_CN(0x00000001),

        /**
         * 北美
         */
        AREA_CODE_NA(0x00000002),

        /**
         * 欧洲
         */
        AREA_CODE_EU(0x00000004),

        /**
         * 亚洲,不包括中国大陆
         */
        AREA_CODE_AS(0x00000008),

        /**
         * 日本
         */
        AREA_CODE_JP(0x00000010),

        /**
         * 印度
         */
        AREA_CODE_IN(0x00000020),

        /**
         * 全球,且不剔除中国大陆
         */
        AREA_CODE_GLOB(0xFFFFFFFF);

        /**
         * Runs once per constant while the enum class is initialized, and stores the code that
         * getValue later returns.
         */
        AreaCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Compares whole ints, so only exact codes match. A combination such as 0x1 | 0x2 = 0x3
         * matches no constant and comes back as AREA_CODE_GLOB, as does any other unknown value.
         * fromInt(-1) also yields AREA_CODE_GLOB, because 0xFFFFFFFF and -1 are the same int.
         */
        public static AreaCode fromInt(int value) {
            for (AreaCode code : values()) {
                if (code.getValue() == value) {
                    return code;
                }
            }
            return AREA_CODE_GLOB;
        }

        /**
         * Declared after the constants because Java requires the constant list to come first in an
         * enum body. It is assigned exactly once per constant, by the constructor.
         */
        private final int value;
    }

    /**
     * The deprecated members are still ordinary constants in values(). fromInt therefore still
     * returns them for codes 2, 3 and 4, and does not map those codes to the fallback.
     */
    public enum ChannelProfileType {
        /**
         * 0:
         * 通信模式。
         * 该模式以流畅为主要优化方向。
         */
        CHANNEL_PROFILE_COMMUNICATION(0),
        /**
         * 1:
         * （默认）直播模式。
         * 该模式以画质为主要优化方向。
         */
        CHANNEL_PROFILE_LIVE_BROADCASTING(1),
        /**
         * 2: （Deprecated）
         * 游戏模式。
         */
        @Deprecated
        CHANNEL_PROFILE_GAME(2),
        /**
         * 3: （Deprecated）
         * 云游戏模式。
         */
        @Deprecated
        CHANNEL_PROFILE_CLOUD_GAMING(3),

        /**
         * 4 (Deprecated): Communication-1v1 mode.
         */
        @Deprecated
        CHANNEL_PROFILE_COMMUNICATION_1v1(4);

        private final int value;

        ChannelProfileType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * An unmatched code, such as 7, becomes CHANNEL_PROFILE_LIVE_BROADCASTING. After
         * conversion, a caller cannot tell it apart from a genuine code of 1.
         */
        public static ChannelProfileType fromInt(int value) {
            for (ChannelProfileType profile : values()) {
                if (profile.getValue() == value) {
                    return profile;
                }
            }
            return CHANNEL_PROFILE_LIVE_BROADCASTING;
        }
    }

    /**
     * The codes are not contiguous: 1, 2, 4 and 6 have no constant. AUDIO_SCENARIO_NUM is a real
     * member, so fromInt(11) returns it rather than the fallback.
     */
    public enum AudioScenarioType {
        /**
         0: 默认场景。
         */
        AUDIO_SCENARIO_DEFAULT(0),
        /**
         3: 游戏直播场景。
         */
        AUDIO_SCENARIO_GAME_STREAMING(3),
        /**
         5: chatroom，聊天室场景。
         */
        AUDIO_SCENARIO_CHATROOM(5),
        /**
         7: 合唱场景。
         */
        AUDIO_SCENARIO_CHORUS(7),
        /**
         8: 会议模式。
         */
        AUDIO_SCENARIO_MEETING(8),
        /**
         9: 服务端智能降噪模式。
         */
        AUDIO_SCENARIO_AI_SERVER(9),
        /**
         10: 端上智能降噪模式。
         */
        AUDIO_SCENARIO_AI_CLIENT(10),
        /**
         11: 场景类型的数量。
         */
        AUDIO_SCENARIO_NUM(11);

        private final int value;

        AudioScenarioType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The absent codes 1, 2, 4 and 6, like anything above 11 or below 0, come back as
         * AUDIO_SCENARIO_DEFAULT. They become indistinguishable from a code of 0.
         */
        public static AudioScenarioType fromInt(int value) {
            for (AudioScenarioType scenario : values()) {
                if (scenario.getValue() == value) {
                    return scenario;
                }
            }
            return AUDIO_SCENARIO_DEFAULT;
        }
    }

    /**
     * Codes run contiguously from 0 to 4.
     */
    public enum EncryptionErrorType {
        /**
         * 0: 内部错误。
         */
        ENCRYPTION_ERROR_INTERNAL_FAILURE(0),
        /**
         * 1: 解密失败。
         */
        ENCRYPTION_ERROR_DECRYPTION_FAILURE(1),
        /**
         * 2: 加密失败。
         */
        ENCRYPTION_ERROR_ENCRYPTION_FAILURE(2),
        /**
         * 3: 数据流解密失败。
         */
        ENCRYPTION_ERROR_DATASTREAM_DECRYPTION_FAILURE(3),
        /**
         * 4: 数据流加密失败。
         */
        ENCRYPTION_ERROR_DATASTREAM_ENCRYPTION_FAILURE(4);

        private final int value;

        EncryptionErrorType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unmatched codes fall back to ENCRYPTION_ERROR_INTERNAL_FAILURE, which is also the
         * constant for code 0. For example, fromInt(9) and fromInt(0) give the same result.
         */
        public static EncryptionErrorType fromInt(int value) {
            for (EncryptionErrorType errorType : values()) {
                if (errorType.getValue() == value) {
                    return errorType;
                }
            }
            return ENCRYPTION_ERROR_INTERNAL_FAILURE;
        }
    }

    /**
     * 20971520 equals 20 * 1024 * 1024, which is 160 times MIN_LOG_SIZE.
     */
    public static final int MAX_LOG_SIZE = 20971520;

    /**
     * 128 * 1024 is a compile-time constant expression equal to 131072.
     */
    public static final int MIN_LOG_SIZE = 128 * 1024;

    /**
     * Only this constant names its unit (KB). The two limits above carry no unit in their names,
     * so convert before comparing this default against them.
     */
    public static final int DEFAULT_LOG_SIZE_IN_KB = 1024;

    /**
     * Codes come in separate ranges: 0–22, 101–168, 200–201, 428 and 1001–1501. Any gap, such as
     * 15, 16 or 300, has no constant.
     */
    public enum ErrorCodeType {
        ERR_OK(0),

        ERR_FAILED(1),

        ERR_INVALID_ARGUMENT(2),

        ERR_NOT_READY(3),

        ERR_NOT_SUPPORTED(4),

        ERR_REFUSED(5),

        ERR_BUFFER_TOO_SMALL(6),

        ERR_NOT_INITIALIZED(7),

        ERR_INVALID_STATE(8),

        ERR_NO_PERMISSION(9),

        ERR_TIMEDOUT(10),

        ERR_CANCELED(11),

        ERR_TOO_OFTEN(12),

        ERR_BIND_SOCKET(13),

        ERR_NET_DOWN(14),

        ERR_JOIN_CHANNEL_REJECTED(17),

        ERR_LEAVE_CHANNEL_REJECTED(18),

        ERR_ALREADY_IN_USE(19),

        ERR_ABORTED(20),

        ERR_INIT_NET_ENGINE(21),

        ERR_RESOURCE_LIMITED(22),

        ERR_INVALID_APP_ID(101),

        ERR_INVALID_CHANNEL_NAME(102),

        ERR_NO_SERVER_RESOURCES(103),

        ERR_TOKEN_EXPIRED(109),

        ERR_INVALID_TOKEN(110),

        ERR_CONNECTION_INTERRUPTED(111),

        ERR_CONNECTION_LOST(112),

        ERR_NOT_IN_CHANNEL(113),

        ERR_SIZE_TOO_LARGE(114),

        ERR_BITRATE_LIMIT(115),

        ERR_TOO_MANY_DATA_STREAMS(116),

        ERR_STREAM_MESSAGE_TIMEOUT(117),

        ERR_SET_CLIENT_ROLE_NOT_AUTHORIZED(119),

        ERR_DECRYPTION_FAILED(120),

        ERR_INVALID_USER_ID(121),

        ERR_DATASTREAM_DECRYPTION_FAILED(122),

        ERR_CLIENT_IS_BANNED_BY_SERVER(123),

        ERR_ENCRYPTED_STREAM_NOT_ALLOWED_PUBLISH(130),

        ERR_LICENSE_CREDENTIAL_INVALID(131),

        ERR_INVALID_USER_ACCOUNT(134),

        ERR_MODULE_NOT_FOUND(157),

        /**
         * Shares code 157 with ERR_MODULE_NOT_FOUND, which is declared first. fromInt(157)
         * therefore returns ERR_MODULE_NOT_FOUND, and ERR_CERT_RAW never comes back from fromInt.
         * Compare these two by getValue if both must be treated alike.
         */
        ERR_CERT_RAW(157),

        ERR_CERT_JSON_PART(158),

        ERR_CERT_JSON_INVAL(159),

        ERR_CERT_JSON_NOMEM(160),

        ERR_CERT_CUSTOM(161),

        ERR_CERT_CREDENTIAL(162),

        ERR_CERT_SIGN(163),

        ERR_CERT_FAIL(164),

        ERR_CERT_BUF(165),

        ERR_CERT_NULL(166),

        ERR_CERT_DUEDATE(167),

        ERR_CERT_REQUEST(168),

        ERR_PCMSEND_FORMAT(200),

        ERR_PCMSEND_BUFFEROVERFLOW(201),

        ERR_LOGIN_ALREADY_LOGIN(428),

        ERR_LOAD_MEDIA_ENGINE(1001),

        ERR_ADM_GENERAL_ERROR(1005),

        ERR_ADM_INIT_PLAYOUT(1008),

        ERR_ADM_START_PLAYOUT(1009),

        ERR_ADM_STOP_PLAYOUT(1010),

        ERR_ADM_INIT_RECORDING(1011),

        ERR_ADM_START_RECORDING(1012),

        ERR_ADM_STOP_RECORDING(1013),

        ERR_VDM_CAMERA_NOT_AUTHORIZED(1501);

        ErrorCodeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The loop stops at the first match, which decides the shared code 157. Unmatched codes
         * fall back to ERR_FAILED, which is also the constant for code 1. fromInt(0) still yields
         * ERR_OK because 0 is listed.
         */
        public static ErrorCodeType fromInt(int value) {
            for (ErrorCodeType code : values()) {
                if (code.getValue() == value) {
                    return code;
                }
            }
            return ERR_FAILED;
        }

        private final int value;
    }

    /**
     * Each level is a single bit: 1, 2, 4 or 8. LOG_LEVEL_NONE is 0.
     */
    public enum LogLevel {
        /**
         * No log
         */
        LOG_LEVEL_NONE(0x0000),

        /**
         * Info level
         */
        LOG_LEVEL_INFO(0x0001),

        /**
         * Warn level
         */
        LOG_LEVEL_WARN(0x0002),

        /**
         * Error level
         */
        LOG_LEVEL_ERROR(0x0004),

        /**
         * Fatal level
         */
        LOG_LEVEL_FATAL(0x0008);


        LogLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Matching is by exact value, not by bit test. A combined value such as 0x6 (WARN | ERROR)
         * matches nothing and becomes LOG_LEVEL_INFO. fromInt(0) returns LOG_LEVEL_NONE.
         */
        public static LogLevel fromInt(int value) {
            for (LogLevel level : values()) {
                if (level.getValue() == value) {
                    return level;
                }
            }
            return LOG_LEVEL_INFO;
        }

        private final int value;
    }

    /**
     * Codes run contiguously from 1 to 9. MODE_END is a member like the others, so fromInt(9)
     * returns MODE_END rather than the fallback.
     */
    public enum EncryptionMode {
        AES_128_XTS(0x00000001),

        AES_128_ECB(0x00000002),

        AES_256_XTS(0x00000003),

        SM4_128_ECB(0x00000004),

        AES_128_GCM(0x00000005),

        AES_256_GCM(0x00000006),

        AES_128_GCM2(0x00000007),

        AES_256_GCM2(0x00000008),

        MODE_END(0x00000009);


        EncryptionMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Only 0, negatives and values above 9 reach the fallback. For example, fromInt(0) returns
         * AES_128_GCM2 even though no constant has code 0.
         */
        public static EncryptionMode fromInt(int value) {
            for (EncryptionMode mode : values()) {
                if (mode.getValue() == value) {
                    return mode;
                }
            }
            return AES_128_GCM2;
        }

        private final int value;
    }

    /**
     * Codes are 0 and 1, then 4 through 9. Codes 2 and 3 have no constant.
     */
    public enum VideoStreamType {
        VIDEO_STREAM_HIGH(0),

        VIDEO_STREAM_LOW(1),

        /**
         * Jumps from 1 to 4, which leaves 2 and 3 to the fallback in fromInt.
         */
        VIDEO_STREAM_LAYER_1(4),
        /**
         * 观众端可订阅的第二路大流。
         */
        VIDEO_STREAM_LAYER_2(5),
        /**
         * 观众端可订阅的第三路大流。
         */
        VIDEO_STREAM_LAYER_3(6),
        /**
         * 观众端可订阅的第四路大流。
         */
        VIDEO_STREAM_LAYER_4(7),
        /**
         * 观众端可订阅的第五路大流。
         */
        VIDEO_STREAM_LAYER_5(8),
        /**
         * 观众端可订阅的第六路大流。
         */
        VIDEO_STREAM_LAYER_6(9);


        VideoStreamType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Codes 2, 3 and anything outside 0–9 come back as VIDEO_STREAM_HIGH, the same constant as
         * code 0.
         */
        public static VideoStreamType fromInt(int value) {
            for (VideoStreamType type : values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return VIDEO_STREAM_HIGH;
        }

        private final int value;
    }

    /**
     * Holds a single constant, with code 1.
     */
    public enum MediaRecorderContainerFormat {
        FORMAT_MP4(0x1);

        MediaRecorderContainerFormat(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The only constant is also the fallback, so this method returns FORMAT_MP4 for every
         * input, including 0 or -1.
         */
        public static MediaRecorderContainerFormat fromInt(int value) {
            for (MediaRecorderContainerFormat format : values()) {
                if (format.getValue() == value) {
                    return format;
                }
            }
            return FORMAT_MP4;
        }

        private final int value;
    }

    /**
     * Audio and video are separate bits, and STREAM_TYPE_BOTH is their union.
     */
    public enum MediaRecorderStreamType {
        STREAM_TYPE_AUDIO(0x01),

        STREAM_TYPE_VIDEO(0x02),

        /**
         * Reads the two constants above while this one is being built. That works because enum
         * constants are created in declaration order. Moving this line above them would be an
         * illegal forward reference. The result is 0x01 | 0x02 = 0x03.
         */
        STREAM_TYPE_BOTH(STREAM_TYPE_AUDIO.getValue() | STREAM_TYPE_VIDEO.getValue());

        MediaRecorderStreamType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * fromInt(3) returns STREAM_TYPE_BOTH. Every unmatched code, such as 0 or 4, also returns
         * STREAM_TYPE_BOTH, so a result of BOTH does not prove the input was 3.
         */
        public static MediaRecorderStreamType fromInt(int value) {
            for (MediaRecorderStreamType streamType : values()) {
                if (streamType.getValue() == value) {
                    return streamType;
                }
            }
            return STREAM_TYPE_BOTH;
        }

        private final int value;
    }

    /**
     * Two pairs of constants share a code: CAMERA_PRIMARY and CAMERA both have 0, and
     * SCREEN_PRIMARY and SCREEN both have 2. They are still distinct constants, so == and equals
     * treat them as different while getValue treats them as equal.
     */
    public enum VideoSourceType {
        /**
         * 0: The primary camera.
         */
        VIDEO_SOURCE_CAMERA_PRIMARY(0),

        /**
         * 0: The primary camera with a shorter name.
         */
        VIDEO_SOURCE_CAMERA(0),

        /**
         * 1: The secondary camera.
         */
        VIDEO_SOURCE_CAMERA_SECONDARY(1),

        /**
         * 2: The primary screen.
         */
        VIDEO_SOURCE_SCREEN_PRIMARY(2),

        /**
         * 2: The primary screen with a shorter name.
         */
        VIDEO_SOURCE_SCREEN(2),

        /**
         * 3: The secondary screen.
         */
        VIDEO_SOURCE_SCREEN_SECONDARY(3),

        /**
         * 4: Custom video source.
         */
        VIDEO_SOURCE_CUSTOM(4),

        /**
         * 5: Video for media player sharing.
         */
        VIDEO_SOURCE_MEDIA_PLAYER(5),

        /**
         * 6: Video for png image sharing.
         */
        VIDEO_SOURCE_RTC_IMAGE_PNG(6),

        /**
         * 7: Video for jpeg image sharing.
         */
        VIDEO_SOURCE_RTC_IMAGE_JPEG(7),

        /**
         * 8: Video for gif image sharing.
         */
        VIDEO_SOURCE_RTC_IMAGE_GIF(8),

        /**
         * 9: Video is received from the remote end.
         */
        VIDEO_SOURCE_REMOTE(9),

        /**
         * 10: Video for transcoded sharing.
         */
        VIDEO_SOURCE_TRANSCODED(10),

        /**
         * 11: The third camera.
         */
        VIDEO_SOURCE_CAMERA_THIRD(11),

        /**
         * 12: The fourth camera.
         */
        VIDEO_SOURCE_CAMERA_FOURTH(12),

        /**
         * 13: The third screen.
         */
        VIDEO_SOURCE_SCREEN_THIRD(13),

        /**
         * 14: The fourth screen.
         */
        VIDEO_SOURCE_SCREEN_FOURTH(14),

        /**
         * 15: Video source in speech-driven mode.
         */
        VIDEO_SOURCE_SPEECH_DRIVEN(15),

        /**
         * (Default) Unknown video source.
         */
        VIDEO_SOURCE_UNKNOWN(100);

        VideoSourceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Reads the field directly instead of calling getValue, with the same result. Because the
         * first declared constant wins, fromInt(0) gives VIDEO_SOURCE_CAMERA_PRIMARY and
         * fromInt(2) gives VIDEO_SOURCE_SCREEN_PRIMARY. The shorter aliases never come back from
         * here.
         */
        public static VideoSourceType fromInt(int value) {
            for (VideoSourceType videoSourceType : values()) {
                if (videoSourceType.value == value) {
                    return videoSourceType;
                }
            }
            // Codes 16 through 99, negatives and anything above 100 fall back to the constant with
            // code 100.
            return VIDEO_SOURCE_UNKNOWN;
        }

        private final int value;
    }

    /**
     * Codes run from 0 to 2.
     */
    public enum WatermarkSourceType {
        ///
        /// 文字
        ///
        LITERA(0x0),
        ///
        /// 自定义字符，比如timestamps字符串
        ///
        TIMESTAMPS(0x1),
        ///
        /// 图片，比如png等
        ///
        PICTURE(0x2);

        WatermarkSourceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The fallback is PICTURE, not the code-0 constant. For example, fromInt(5) returns
         * PICTURE, exactly as fromInt(2) does.
         */
        public static WatermarkSourceType fromInt(int value) {
            for (WatermarkSourceType type : values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return PICTURE;
        }

        private final int value;
    }

    /**
     * Only codes 0 and 1 exist.
     */
    public enum WatermarkFitMode {
        ///
        /// 根据参数中的各项位置信息层叠到视频上
        ///
        FIT_MODE_COVER_POSITION(0),
        ///
        /// 根据参数中的图片位置占视频位置比例信息层叠到视频上
        ///
        FIT_MODE_USE_IMAGE_RATIO(1);

        WatermarkFitMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static WatermarkFitMode fromInt(int value) {
            for (WatermarkFitMode type : values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            // Any code other than 1, such as 2 or -1, becomes FIT_MODE_COVER_POSITION, the same
            // constant as code 0.
            return FIT_MODE_COVER_POSITION;
        }

        private final int value;
    }

    /**
     * Codes run contiguously from -1 to 24. -1 is reserved for the unknown case.
     */
    public enum ConnectionChangedReasonType {
        // 未知原因
        CONNECTION_CHANGED_UNKNOWN(-1),
        // SDK 正在连接Agora 边缘服务器
        CONNECTION_CHANGED_CONNECTING(0),
        // SDK 成功加入频道
        CONNECTION_CHANGED_JOIN_SUCCESS(1),
        // 网络连接中断
        CONNECTION_CHANGED_INTERRUPTED(2),
        /*
            网络连接被服务器禁止。
         */
        CONNECTION_CHANGED_BANNED_BY_SERVER(3),
        CONNECTION_CHANGED_JOIN_FAILED(4),
        /*
            SDK 已离开频道。
         */
        CONNECTION_CHANGED_LEAVE_CHANNEL(5),
        // 当前设置的 App ID 无效
        CONNECTION_CHANGED_INVALID_APP_ID(6),
        // 频道名称无效
        CONNECTION_CHANGED_INVALID_CHANNEL_NAME(7),
        // token 无效
        CONNECTION_CHANGED_INVALID_TOKEN(8),
        // Token 已过期
        CONNECTION_CHANGED_TOKEN_EXPIRED(9),
        // 被服务器拒绝
        CONNECTION_CHANGED_REJECTED_BY_SERVER(10),
        /*
            正在设置代理服务器。
         */
        CONNECTION_CHANGED_SETTING_PROXY_SERVER(11),
        /*
            更新 token 引起网络连接状态改变。
         */
        CONNECTION_CHANGED_RENEW_TOKEN(12),
        /*
            本地用户的 IP 地址发生了变化。
         */
        CONNECTION_CHANGED_CLIENT_IP_ADDRESS_CHANGED(13),
        CONNECTION_CHANGED_KEEP_ALIVE_TIMEOUT(14),
        /*
            本地用户已重新加入频道。
         */
        CONNECTION_CHANGED_REJOIN_SUCCESS(15),
        CONNECTION_CHANGED_LOST(16),
        CONNECTION_CHANGED_ECHO_TEST(17),
        /*
            客户端 IP 地址已由用户更改。
         */
        CONNECTION_CHANGED_CLIENT_IP_ADDRESS_CHANGED_BY_USER(18),
        /*
            使用相同的 UID 加入同一频道。
         */
        CONNECTION_CHANGED_SAME_UID_LOGIN(19),

        CONNECTION_CHANGED_TOO_MANY_BROADCASTERS(20),

        CONNECTION_CHANGED_LICENSE_VALIDATION_FAILURE(21),

        CONNECTION_CHANGED_CERTIFICATION_VERIFY_FAILURE(22),
        // 流通道不可用
        CONNECTION_CHANGED_STREAM_CHANNEL_NOT_AVAILABLE(23),
        // 更换的 AppID 与上一次使用的 AppID 不一致
        CONNECTION_CHANGED_INCONSISTENT_APPID(24);

        ConnectionChangedReasonType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any code outside -1 to 24 returns CONNECTION_CHANGED_UNKNOWN. The result is then the
         * same as an explicit -1.
         */
        public static ConnectionChangedReasonType fromInt(int value) {
            for (ConnectionChangedReasonType connectionChangedReason : values()) {
                if (connectionChangedReason.getValue() == value) {
                    return connectionChangedReason;
                }
            }
            return CONNECTION_CHANGED_UNKNOWN;
        }

        private final int value;

    }

    /**
     * Codes run from -1 to 2, and -1 serves as the unknown marker.
     */
    public enum UserOfflineReasonType {
        USER_OFFLINE_UNKNOWN(-1),
        // 用户主动离开
        USER_OFFLINE_QUIT(0),
        // 因过长时间收不到对方数据包，超时掉线
        USER_OFFLINE_DROPPED(1),
        // 身份切换，主播切换到观众
        USER_OFFLINE_BECOME_AUDIENCE(2);

        UserOfflineReasonType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static UserOfflineReasonType fromInt(final int value) {
            for (UserOfflineReasonType reasonType : values()) {
                if (reasonType.getValue() == value) {
                    return reasonType;
                }
            }
            // For example, fromInt(3) returns USER_OFFLINE_UNKNOWN, exactly as fromInt(-1) does.
            return USER_OFFLINE_UNKNOWN;
        }

        private final int value;

    }

    /**
     * Codes run contiguously from -1 to 4.
     */
    public enum RemoteVideoState {
        /**
         * -1：未知。
         */
        REMOTE_VIDEO_STATE_UNKNOWN(-1),
        /**
         0：远端视频默认初始状态。
         */
        REMOTE_VIDEO_STATE_STOPPED(0),
        /**
         1：本地用户已接收远端视频首包。
         */
        REMOTE_VIDEO_STATE_STARTING(1),
        /**
         2：远端视频流正在解码，正常播放。
         */
        REMOTE_VIDEO_STATE_DECODING(2),
        /**
         3：远端视频流卡顿。
         */
        REMOTE_VIDEO_STATE_FROZEN(3),
        /**
         4：远端视频流失败。
         */
        REMOTE_VIDEO_STATE_FAILED(4);

        RemoteVideoState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static RemoteVideoState fromInt(final int value) {
            for (RemoteVideoState state : values()) {
                if (state.getValue() == value) {
                    return state;
                }
            }
            // Unmatched codes, such as 5, share the -1 constant with an explicit unknown state.
            return REMOTE_VIDEO_STATE_UNKNOWN;
        }

        private final int value;

    }

    /**
     * Codes run contiguously from -1 to 13.
     */
    public enum RemoteVideoStateReason {
        /**
         * -1：未知。
         */
        REMOTE_VIDEO_STATE_REASON_UNKNOWN(-1),
        /**
         0：内部原因。
         */
        REMOTE_VIDEO_STATE_REASON_INTERNAL(0),
        /**
         1：网络阻塞。
         */
        REMOTE_VIDEO_STATE_REASON_NETWORK_CONGESTION(1),
        /**
         2：网络恢复正常。
         */
        REMOTE_VIDEO_STATE_REASON_NETWORK_RECOVERY(2),
        /**
         3：本地用户停止接收远端视频流或本地用户禁用视频模块。
         */
        REMOTE_VIDEO_STATE_REASON_LOCAL_MUTED(3),
        /**
         4：本地用户恢复接收远端视频流或者本地用户启用视频模块。
         */
        REMOTE_VIDEO_STATE_REASON_LOCAL_UNMUTED(4),
        /**
         5：远端用户停止发送视频流或远端用户禁用视频模块。
         */
        REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED(5),
        /**
         6：远端用户恢复发送视频流或远端用户启用视频模块。
         */
        REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED(6),
        /**
         7：远端用户离线。
         */
        REMOTE_VIDEO_STATE_REASON_REMOTE_OFFLINE(7),
        /**
         8：音频降级成功，这时候仅接收音频流。
         */
        REMOTE_VIDEO_STATE_REASON_AUDIO_FALLBACK(8),
        /**
         9：音频降级恢复后，会接收到视频流。
         */
        REMOTE_VIDEO_STATE_REASON_AUDIO_FALLBACK_RECOVERY(9),
        /**
         10：远端用户将大流切成小流。
         */
        REMOTE_VIDEO_STATE_REASON_VIDEO_STREAM_TYPE_CHANGE_TO_LOW(10),
        /*
          11: The remote user has switched the video from low-quality to high-quality.
         */
        REMOTE_VIDEO_STATE_REASON_VIDEO_STREAM_TYPE_CHANGE_TO_HIGH(11),

        /**
         * Has no description of its own. Its code, 12, keeps the sequence contiguous between 11
         * and 13.
         */
        REMOTE_VIDEO_STATE_REASON_SDK_IN_BACKGROUND(12),

        /**
         * 13: 编解码器不支持。
         */
        REMOTE_VIDEO_STATE_REASON_CODEC_NOT_SUPPORT(13);

        RemoteVideoStateReason(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static RemoteVideoStateReason fromInt(final int value) {
            for (RemoteVideoStateReason reason : values()) {
                if (reason.getValue() == value) {
                    return reason;
                }
            }
            // Anything outside -1 to 13 becomes REMOTE_VIDEO_STATE_REASON_UNKNOWN.
            return REMOTE_VIDEO_STATE_REASON_UNKNOWN;
        }

        private final int value;

    }

    /**
     * Mirrors RemoteVideoState, with codes from -1 to 4.
     */
    public enum RemoteAudioState {
        /**
         -1: 未知。
         */
        REMOTE_AUDIO_STATE_UNKNOWN(-1),
        /**
         0:
         远端音频默认初始状态。
         */
        REMOTE_AUDIO_STATE_STOPPED(0),
        /**
         1: 本地用户已接收远端音频首包。
         */
        REMOTE_AUDIO_STATE_STARTING(1),
        /**
         2: 远端音频流正在解码，正常播放。
         */
        REMOTE_AUDIO_STATE_DECODING(2),
        /**
         3: 远端音频流卡顿。
         */
        REMOTE_AUDIO_STATE_FROZEN(3),
        /**
         4: 远端音频流失败。
         */
        REMOTE_AUDIO_STATE_FAILED(4);

        RemoteAudioState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static RemoteAudioState fromInt(final int value) {
            for (RemoteAudioState state : values()) {
                if (state.getValue() == value) {
                    return state;
                }
            }
            // Unmatched codes, such as 5, share the -1 constant with an explicit unknown state.
            return REMOTE_AUDIO_STATE_UNKNOWN;
        }

        private final int value;

    }

    /**
     * Codes run contiguously from -1 to 9.
     */
    public enum RemoteAudioStateReason {
        /**
         * -1:  未知。
         */
        REMOTE_AUDIO_REASON_UNKNOWN(-1),
        /**
         * 0:  内部原因
         */
        REMOTE_AUDIO_REASON_INTERNAL(0),
        /**
         * 1:  网络阻塞。
         */
        REMOTE_AUDIO_REASON_NETWORK_CONGESTION(1),
        /**
         * 2:  网络恢复正常。
         */
        REMOTE_AUDIO_REASON_NETWORK_RECOVERY(2),
        /**
         * 3:  本地用户停止接收远端音频流。
         */
        REMOTE_AUDIO_REASON_LOCAL_MUTED(3),
        /**
         * 4:  本地用户恢复接收远端音频流。
         */
        REMOTE_AUDIO_REASON_LOCAL_UNMUTED(4),
        /**
         * 5:  远端用户停止发送音频流或远端用户禁用音频模块。
         */
        REMOTE_AUDIO_REASON_REMOTE_MUTED(5),
        /**
         * 6:  远端用户恢复发送音频流或远端用户启用音频模块。
         */
        REMOTE_AUDIO_REASON_REMOTE_UNMUTED(6),
        /**
         * 7:  远端用户离线。
         */
        REMOTE_AUDIO_REASON_REMOTE_OFFLINE(7),
        /*
          8: 由于长时间收不到来自远端用户的音频包，无可接收的音频流
         */
        REMOTE_AUDIO_REASON_NO_PACKET_RECEIVE(8),
        /*
          9: SDK 本地播放音频失败
         */
        REMOTE_AUDIO_REASON_LOCAL_PLAY_FAILED(9);

        RemoteAudioStateReason(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static RemoteAudioStateReason fromInt(final int value) {
            for (RemoteAudioStateReason reason : values()) {
                if (reason.getValue() == value) {
                    return reason;
                }
            }
            // Anything outside -1 to 9 becomes REMOTE_AUDIO_REASON_UNKNOWN.
            return REMOTE_AUDIO_REASON_UNKNOWN;
        }

        private final int value;

    }

    /**
     * Only -1, 2 and 3 are defined. Codes 0 and 1 have no constant.
     */
    public enum RecorderState {
        /**
         * -1: 录制错误。
         */
        RECORDER_STATE_ERROR(-1),
        /**
         * 2: 录制已开始。
         */
        RECORDER_STATE_START(2),
        /**
         * 3: 录制已关闭。
         */
        RECORDER_STATE_STOP(3);

        RecorderState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static RecorderState fromInt(final int value) {
            for (RecorderState state : values()) {
                if (state.getValue() == value) {
                    return state;
                }
            }
            // Codes 0 and 1, like any other unlisted value, fall back to RECORDER_STATE_ERROR.
            // After conversion, an unmapped state looks the same as an explicit -1.
            return RECORDER_STATE_ERROR;
        }

        private final int value;

    }

    /**
     * Codes run contiguously from -1 to 4.
     */
    public enum RecorderReasonCode {
        /**
         * -1: 未知错误。
         */
        RECORDER_REASON_UNKNOWN(-1),
        /**
         * 0: 录制正常。
         */
        RECORDER_REASON_NONE(0),
        /**
         * 1: 录制文件写入失败。
         */
        RECORDER_REASON_WRITE_FAILED(1),
        /**
         * 2: 未录制到语音或视频流。
         */
        RECORDER_REASON_NO_STREAM(2),
        /**
         * 3: 录制超过支持的最长时限。
         */
        RECORDER_REASON_OVER_MAX_DURATION(3),

        /*
          4: 流的编码格式发生变化导致当前录制不可恢复
         */
        RECORDER_REASON_CONFIG_CHANGED(4);

        RecorderReasonCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static RecorderReasonCode fromInt(final int value) {
            for (RecorderReasonCode reason : values()) {
                if (reason.getValue() == value) {
                    return reason;
                }
            }
            // Anything outside -1 to 4 becomes RECORDER_REASON_UNKNOWN.
            return RECORDER_REASON_UNKNOWN;
        }

        private final int value;

    }

    /**
     * Its constants use camel-case names instead of the upper-case style of the other enums. Code
     * these against the names exactly as spelled.
     */
    public enum LocalProxyMode {
        /**
         * Connect via the optimal route (the local proxy will be bypassed).
         */
        ConnectivityFirst(0),

        /**
         * Connect only via the local proxy.
         */
        LocalOnly(1);


        LocalProxyMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static LocalProxyMode fromInt(final int value) {
            for (LocalProxyMode reason : values()) {
                if (reason.getValue() == value) {
                    return reason;
                }
            }
            // Any code other than 1 returns ConnectivityFirst, the same constant as code 0.
            return ConnectivityFirst;
        }

        private final int value;
    }

    /**
     * Codes run from 0 to 3.
     */
    public enum VideoFrameCaptureType {
        /**
         * 0: 视频数据类型为视频帧缓冲
         */
        VIDEO_FORMAT_ENCODED_FRAME_TYPE(0),
        /**
         * 1: 视频数据类型为视频帧YUV数据
         */
        VIDEO_FORMAT_YUV_FRAME_TYPE(1),

        VIDEO_FORMAT_JPG_FRAME_TYPE(2),

        /*
          3:视频数据为jpg文件
         */
        VIDEO_FORMAT_JPG_FILE_TYPE(3);

        VideoFrameCaptureType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static VideoFrameCaptureType fromInt(final int value) {
            for (VideoFrameCaptureType videoFrameCaptureType : values()) {
                if (videoFrameCaptureType.getValue() == value) {
                    return videoFrameCaptureType;
                }
            }
            // Unmatched codes share the code-0 constant. For example, fromInt(4) gives
            // VIDEO_FORMAT_ENCODED_FRAME_TYPE.
            return VIDEO_FORMAT_ENCODED_FRAME_TYPE;
        }

        private final int value;
    }

    /**
     * Codes are not contiguous. Values 4, 5, 8–11 and 14–19 have no constant.
     */
    public enum VideoCodecType {
        VIDEO_CODEC_NONE(0),

        VIDEO_CODEC_VP8(1),

        VIDEO_CODEC_H264(2),

        VIDEO_CODEC_H265(3),

        VIDEO_CODEC_GENERIC(6),

        VIDEO_CODEC_GENERIC_H264(7),

        /**
         * 12: AV1 视频编码。
         */
        VIDEO_CODEC_AV1(12),
        /**
         * 13: VP9 视频编码。
         */
        VIDEO_CODEC_VP9(13),
        /**
         * 20: Video codec for JPEG.
         */
        VIDEO_CODEC_GENERIC_JPEG(20);

        VideoCodecType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static VideoCodecType fromInt(final int value) {
            for (VideoCodecType videoCodecType : values()) {
                if (videoCodecType.getValue() == value) {
                    return videoCodecType;
                }
            }
            // Every gap in the codes, such as 4 or 15, falls back to VIDEO_CODEC_NONE, the same
            // constant as code 0.
            return VIDEO_CODEC_NONE;
        }

        private final int value;
    }

    /**
     * Codes are 0 and 3 through 7. Codes 1 and 2 have no constant.
     */
    public enum VideoFrameType {
        VIDEO_FRAME_TYPE_BLANK_FRAME(0),

        VIDEO_FRAME_TYPE_KEY_FRAME(3),

        VIDEO_FRAME_TYPE_DELTA_FRAME(4),

        VIDEO_FRAME_TYPE_B_FRAME(5),

        VIDEO_FRAME_TYPE_DROPPABLE_FRAME(6),

        VIDEO_FRAME_TYPE_UNKNOW(7);

        VideoFrameType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static VideoFrameType fromInt(final int value) {
            for (VideoFrameType videoFrameType : values()) {
                if (videoFrameType.getValue() == value) {
                    return videoFrameType;
                }
            }
            // Unlike several other enums here, the fallback is not the code-0 constant. For
            // example, fromInt(1) returns VIDEO_FRAME_TYPE_UNKNOW, the constant for code 7.
            return VIDEO_FRAME_TYPE_UNKNOW;
        }

        private final int value;
    }

    /**
     * Codes are the rotation angles in degrees: 0, 90, 180 and 270.
     */
    public enum VideoOrientation{
        VIDEO_ORIENTATION_0(0),

        VIDEO_ORIENTATION_90(90),

        VIDEO_ORIENTATION_180(180),

        VIDEO_ORIENTATION_270(270);

        VideoOrientation(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static VideoOrientation fromInt(final int value) {
            for (VideoOrientation videoOrientation : values()) {
                if (videoOrientation.getValue() == value) {
                    return videoOrientation;
                }
            }
            // Angles are not wrapped or rounded. 360, -90 and 45 all fall back to
            // VIDEO_ORIENTATION_0, so a caller wanting 360 to mean 0 or -90 to mean 270 has to
            // reduce the angle into 0–359 first.
            return VIDEO_ORIENTATION_0;
        }

        private final int value;
    }
}
