/*
 * Describes a server that logs are uploaded to: domain, path, port and an HTTPS flag. A default
 * instance has a null domain and path, port 0 and HTTPS on, so it names no destination until the
 * setters or the four-argument constructor fill it in. None of the fields are checked.
 */
package io.agora.recording;

public class LogUploadServerInfo {
    /** Server domain */
    private String serverDomain;

    /** Server path */
    private String serverPath;
    /**
     * Server port
     * */
    private int serverPort;
    /**
     * Agora provides two methods of encryption-free transmission and SSL encrypted transmission.
     * True: SSL encryption;
     * False: no encryption.
     * */
    private boolean serverHttps;

    public LogUploadServerInfo() {
        this.serverDomain = null;
        this.serverPath = null;
        this.serverPort = 0;
        // HTTPS is on by default, while the port stays 0; nothing here picks a port to match the
        // scheme.
        this.serverHttps = true;
    }

    /**
     * Stores all four values as given, including null strings or a zero or negative port.
     */
    public LogUploadServerInfo(String serverDomain, String serverPath, int serverPort, boolean serverHttps) {
        this.serverDomain = serverDomain;
        this.serverPath = serverPath;
        this.serverPort = serverPort;
        this.serverHttps = serverHttps;
    }

    public String getServerDomain() {
        return serverDomain;
    }

    public void setServerDomain(String serverDomain) {
        this.serverDomain = serverDomain;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public boolean isServerHttps() {
        return serverHttps;
    }

    public void setServerHttps(boolean serverHttps) {
        this.serverHttps = serverHttps;
    }

    @Override
    public String toString() {
        // Domain and path are wrapped in single quotes, so a null value prints as 'null'.
        return "LogUploadServerInfo{" +
                "serverDomain='" + serverDomain + '\'' +
                ", serverPath='" + serverPath + '\'' +
                ", serverPort=" + serverPort +
                ", serverHttps=" + serverHttps +
                '}';
    }
}
