/*
 * Plain holder for three strings that the constructor sets and the getters and setters read or
 * replace; nothing is checked, so any of them may be null.
 */
package com.lorranor.focusapp.bean;

public class AdSwitchRequest {

    private String appAppliance;
    private String versionManager;
    private String channelManager;

    /**
     * The arguments are stored in the order given; all three are strings, so swapping two of them
     * at a call site still compiles.
     */
    public AdSwitchRequest(String appAppliance, String versionManager, String channelManager) {
        this.appAppliance = appAppliance;
        this.versionManager = versionManager;
        this.channelManager = channelManager;
    }

    public String getAppAppliance() {
        return appAppliance;
    }

    public void setAppAppliance(String appAppliance) {
        this.appAppliance = appAppliance;
    }

    public String getVersionManager() {
        return versionManager;
    }

    public void setVersionManager(String versionManager) {
        this.versionManager = versionManager;
    }

    public String getChannelManager() {
        return channelManager;
    }

    public void setChannelManager(String channelManager) {
        this.channelManager = channelManager;
    }
}
