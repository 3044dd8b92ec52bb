/*
 * Holds the settings passed whole to AgoraService.initialize, starting from defaults that the
 * no-argument constructor keeps and that the setters or the full constructor overwrite. The enum
 * settings (area, channel profile, audio scenario) are stored as int codes taken from getValue and
 * turned back into enums by fromInt in the getters. Nothing is validated or copied: strings, the
 * context and the LogConfig are kept exactly as given.
 */
package io.agora.recording;

public class AgoraServiceConfiguration {
    /**
     * Defaults are audio processor and audio device enabled, video disabled, no context, app id or
     * license, the global area, the live broadcasting profile, the default audio scenario, a fresh
     * LogConfig, and the last three flags off.
     */
    private boolean enableAudioProcessor = true;
    private boolean enableAudioDevice = true;
    private boolean enableVideo = false;
    private Object context = null;
    private String appId = null;
    private int areaCode = Constants.AreaCode.AREA_CODE_GLOB.getValue();
    private int channelProfile = Constants.ChannelProfileType.CHANNEL_PROFILE_LIVE_BROADCASTING.getValue();
    private String license = null;
    private int audioScenario = Constants.AudioScenarioType.AUDIO_SCENARIO_DEFAULT.getValue();
    /**
     * Each configuration built with the no-argument constructor gets its own LogConfig instance,
     * so changing one does not affect another.
     */
    private LogConfig logConfig = new LogConfig();
    private boolean useStringUid = false;
    private boolean useExternalEglContext = false;
    private boolean domainLimit = false;
    public AgoraServiceConfiguration() {
    }
    /**
     * Every argument replaces its default. The three enum arguments are converted with getValue,
     * so passing null for any of them throws NullPointerException, leaving the fields after that
     * point unassigned.
     */
    public AgoraServiceConfiguration(boolean enableAudioProcessor,
                                     boolean enableAudioDevice,
                                     boolean enableVideo,
                                     Object context,
                                     String appId,
                                     Constants.AreaCode areaCode,
                                     Constants.ChannelProfileType channelProfile,
                                     String license,
                                     Constants.AudioScenarioType audioScenarioType,
                                     LogConfig logConfig,
                                     boolean useStringUid,
                                     boolean useExternalEglContext,
                                     boolean domainLimit) {
        this.enableAudioProcessor = enableAudioProcessor;
        this.enableAudioDevice = enableAudioDevice;
        this.enableVideo = enableVideo;
        this.context = context;
        this.appId = appId;
        this.areaCode = areaCode.getValue();
        this.channelProfile = channelProfile.getValue();
        this.license = license;
        this.audioScenario = audioScenarioType.getValue();
        // The given LogConfig is stored by reference, so later changes the caller makes to it show
        // through this configuration.
        this.logConfig = logConfig;
        this.useStringUid = useStringUid;
        this.useExternalEglContext = useExternalEglContext;
        this.domainLimit = domainLimit;
    }

    public boolean isEnableAudioProcessor() {
        return enableAudioProcessor;
    }

    public void setEnableAudioProcessor(boolean enableAudioProcessor) {
        this.enableAudioProcessor = enableAudioProcessor;
    }

    public boolean isEnableAudioDevice() {
        return enableAudioDevice;
    }

    public void setEnableAudioDevice(boolean enableAudioDevice) {
        this.enableAudioDevice = enableAudioDevice;
    }

    public boolean isEnableVideo() {
        return enableVideo;
    }

    public void setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }

    public Object getContext() {
        return context;
    }

    public void setContext(Object context) {
        this.context = context;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The enum is rebuilt from the stored code on each call, so the result is whatever fromInt
     * maps that code to.
     */
    public Constants.AreaCode getAreaCode() {
        return Constants.AreaCode.fromInt(areaCode);
    }

    /**
     * Like the other enum setters, this stores only the int code and throws NullPointerException
     * when given null.
     */
    public void setAreaCode(Constants.AreaCode areaCode) {
        this.areaCode = areaCode.getValue();
    }

    public Constants.ChannelProfileType getChannelProfile() {
        return Constants.ChannelProfileType.fromInt(channelProfile);
    }

    public void setChannelProfile(Constants.ChannelProfileType channelProfile) {
        this.channelProfile = channelProfile.getValue();
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public Constants.AudioScenarioType getAudioScenario() {
        return Constants.AudioScenarioType.fromInt(audioScenario);
    }

    public void setAudioScenario(Constants.AudioScenarioType audioScenario) {
        this.audioScenario = audioScenario.getValue();
    }

    public LogConfig getLogConfig() {
        return logConfig;
    }

    /**
     * Unlike the enum setters, this keeps whatever reference it gets, null included, without
     * conversion.
     */
    public void setLogConfig(LogConfig logConfig) {
        this.logConfig = logConfig;
    }

    public boolean isUseStringUid() {
        return useStringUid;
    }

    public void setUseStringUid(boolean useStringUid) {
        this.useStringUid = useStringUid;
    }

    public boolean isUseExternalEglContext() {
        return useExternalEglContext;
    }

    public void setUseExternalEglContext(boolean useExternalEglContext) {
        this.useExternalEglContext = useExternalEglContext;
    }

    public boolean isDomainLimit() {
        return domainLimit;
    }

    public void setDomainLimit(boolean domainLimit) {
        this.domainLimit = domainLimit;
    }

    @Override
    public String toString() {
        // Prints each field as stored. The enum settings appear as int codes rather than names,
        // strings appear in single quotes with null shown as null, and the context and LogConfig
        // appear through their own toString.
        return "AgoraServiceConfiguration{" +
                "enableAudioProcessor=" + enableAudioProcessor +
                ", enableAudioDevice=" + enableAudioDevice +
                ", enableVideo=" + enableVideo +
                ", context=" + context +
                ", appId='" + appId + '\'' +
                ", areaCode=" + areaCode +
                ", channelProfile=" + channelProfile +
                ", license='" + license + '\'' +
                ", audioScenario=" + audioScenario +
                ", logConfig=" + logConfig +
                ", useStringUid=" + useStringUid +
                ", useExternalEglContext=" + useExternalEglContext +
                ", domainLimit=" + domainLimit +
                '}';
    }
}
