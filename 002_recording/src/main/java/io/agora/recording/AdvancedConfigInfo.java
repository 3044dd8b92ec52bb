package io.agora.recording;

/**
 * Advanced configuration information for media recording
 * 
 * <p>This class contains advanced configuration settings for media recording,
 * currently the log upload server configuration.</p>
 * 
 */
public class AdvancedConfigInfo {
    
    /**
     * Log upload server configuration for the media recorder
     */
    private LogUploadServerInfo logUploadServer;

    /**
     * Constructs a new AdvancedConfigInfo instance with default settings.
     * 
     * <p>Creates an advanced configuration object with an empty log upload
     * server configuration.</p>
     */
    public AdvancedConfigInfo() {
        // The default constructor always sets a non-null LogUploadServerInfo, so
        // getLogUploadServer returns null only after null is passed to the other constructor or to
        // the setter.
        this.logUploadServer = new LogUploadServerInfo();
    }

    /**
     * Constructs a new AdvancedConfigInfo instance with specified log configuration.
     * 
     * <p>Creates an advanced configuration object with the provided log upload
     * server configuration.</p>
     * 
     * @param logUploadServer The log upload server configuration to use
     */
    public AdvancedConfigInfo(LogUploadServerInfo logUploadServer) {
        // The reference is stored as given, with no copy and no null check, so later changes the
        // caller makes to that object show up here.
        this.logUploadServer = logUploadServer;
    }

    /**
     * Gets the log upload server information.
     * 
     * @return The LogUploadServerInfo object containing log upload configuration
     */
    public LogUploadServerInfo getLogUploadServer() {
        return logUploadServer;
    }

    /**
     * Sets the log upload server information.
     * 
     * @param logUploadServer The LogUploadServerInfo object to set
     */
    public void setLogUploadServer(LogUploadServerInfo logUploadServer) {
        this.logUploadServer = logUploadServer;
    }

    /**
     * Returns a string representation of this AdvancedConfigInfo.
     * 
     * @return A string containing the log upload server configuration
     */
    @Override
    public String toString() {
        // Delegates to LogUploadServerInfo.toString; a null field prints as
        // "logUploadServer=null".
        return "AdvancedConfigInfo{" +
                "logUploadServer=" + logUploadServer +
                '}';
    }
}
