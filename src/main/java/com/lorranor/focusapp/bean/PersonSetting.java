/*
 * LitePal database record with two settings: the time a notification permission was denied and
 * whether the app is being opened for the first time.
 */
package com.lorranor.focusapp.bean;

import org.litepal.crud.LitePalSupport;

public class PersonSetting extends LitePalSupport {

    /**
     * LitePal uses the id field as the row key and fills it in when the record is saved.
     */
    private int id;

    public long getOnDeniedTime() {
        return onDeniedTime;
    }

    public void setOnDeniedTime(long onDeniedTime) {
        this.onDeniedTime = onDeniedTime;
    }

    /**
     * 拒绝通知权限的时间
     */

    private long onDeniedTime;

    /**
     * 首次进入应用
     */

    private boolean isFirstOpen;

    public boolean isFirstOpen() {
        return isFirstOpen;
    }

    public void setFirstOpen(boolean firstOpen) {
        isFirstOpen = firstOpen;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
