/*
 * One-field holder; status is private with no setter, so only reflection fills it.
 */
package com.lorranor.focusapp.bean;

/**
 * The data of the ad-switch answer: status "1" means ads on.
 */
public class AppInfo {

    private String status;

    public String getStatus() {
        return status;
    }
}
