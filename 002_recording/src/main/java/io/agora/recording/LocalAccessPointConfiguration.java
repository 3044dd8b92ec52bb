/*
 * Holds settings for connecting through a local access point: IP and domain lists, each with its
 * own size count, a verified domain name, a proxy mode, an AdvancedConfigInfo and the disableAut
 * flag. The no-argument constructor gives null lists with sizes 0, mode ConnectivityFirst, a fresh
 * AdvancedConfigInfo and disableAut true. The full constructor and the setters store whatever they
 * are given, arrays by reference. Nothing ties a size field to the length of its array, so callers
 * set both.
 */
package io.agora.recording;

import java.util.Arrays;

public class LocalAccessPointConfiguration {
    /** IP list of the local access point.
     */
    private String[] ipList;
    /**
     * Independent of ipList.length: after setIpList(new String[]{"a","b","c"}) on a default
     * instance, getIpListSize() still returns 0 until setIpListSize(3) is called.
     */
    private int ipListSize;
    /** Domain list of the local access point.
     */
    private String[] domainList;
    /**
     * Same rule as ipListSize: changing domainList never updates this count, and changing this
     * count never resizes domainList.
     */
    private int domainListSize;
    /** The verified domain name.
     */
    private String verifyDomainName;
    /** Local access point mode. See {@link Constants.LocalProxyMode}，默认 ConnectivityFirst。
     */
    private Constants.LocalProxyMode mode;
    /** Advanced configurations.
     */
    private AdvancedConfigInfo advancedConfig;
    /**
     * 自定义访问优先级
     *
     * 1. true：使用您自定义的多云优先级
     *
     * 2. false：使用预设优先级
     */
    private boolean disableAut;

    public LocalAccessPointConfiguration() {
        this.ipList = null;
        this.ipListSize = 0;
        this.domainList = null;
        this.domainListSize = 0;
        this.verifyDomainName = null;
        this.mode = Constants.LocalProxyMode.ConnectivityFirst;
        // Each default instance builds its own AdvancedConfigInfo, so two default configurations
        // never share one advanced-config object.
        this.advancedConfig = new AdvancedConfigInfo();
        this.disableAut = true;
    }

    /**
     * Performs no null or consistency checks, so passing null for mode or advancedConfig leaves
     * them null, unlike the defaults set by the no-argument constructor.
     */
    public LocalAccessPointConfiguration(String[] ipList, int ipListSize, String[] domainList, int domainListSize, String verifyDomainName, Constants.LocalProxyMode mode, AdvancedConfigInfo advancedConfig, boolean disableAut) {
        this.ipList = ipList;
        this.ipListSize = ipListSize;
        this.domainList = domainList;
        this.domainListSize = domainListSize;
        this.verifyDomainName = verifyDomainName;
        this.mode = mode;
        this.advancedConfig = advancedConfig;
        this.disableAut = disableAut;
    }

    public String[] getIpList() {
        return ipList;
    }

    /**
     * Keeps the caller's array itself, so later edits to that array show through getIpList, and
     * ipListSize is left as it was.
     */
    public void setIpList(String[] ipList) {
        this.ipList = ipList;
    }

    public int getIpListSize() {
        return ipListSize;
    }

    public void setIpListSize(int ipListSize) {
        this.ipListSize = ipListSize;
    }

    public String[] getDomainList() {
        return domainList;
    }

    /**
     * Keeps the caller's array by reference and leaves domainListSize unchanged.
     */
    public void setDomainList(String[] domainList) {
        this.domainList = domainList;
    }

    public int getDomainListSize() {
        return domainListSize;
    }

    public void setDomainListSize(int domainListSize) {
        this.domainListSize = domainListSize;
    }

    public String getVerifyDomainName() {
        return verifyDomainName;
    }

    public void setVerifyDomainName(String verifyDomainName) {
        this.verifyDomainName = verifyDomainName;
    }

    public Constants.LocalProxyMode getMode() {
        return mode;
    }

    public void setMode(Constants.LocalProxyMode mode) {
        this.mode = mode;
    }

    public AdvancedConfigInfo getAdvancedConfig() {
        return advancedConfig;
    }

    public void setAdvancedConfig(AdvancedConfigInfo advancedConfig) {
        this.advancedConfig = advancedConfig;
    }

    public boolean isDisableAut() {
        return disableAut;
    }

    public void setDisableAut(boolean disableAut) {
        this.disableAut = disableAut;
    }

    @Override
    public String toString() {
        return "LocalAccessPointConfiguration{" +
                "ipList=" + (ipList == null ? null : Arrays.toString(ipList)) +
                ", ipListSize=" + ipListSize +
                ", domainList=" + (domainList == null ? null : Arrays.toString(domainList)) +
                ", domainListSize=" + domainListSize +
                ", verifyDomainName='" + verifyDomainName + '\'' +
                ", mode=" + mode +
                ", advancedConfig=" + advancedConfig +
                ", disableAut=" + disableAut +
                '}';
    }
}
