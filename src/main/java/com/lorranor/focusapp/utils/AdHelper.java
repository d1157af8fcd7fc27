/*
 * Callback base class notified when ad SDK initialization succeeds.
 */
package com.lorranor.focusapp.utils;

public abstract class AdHelper {

    /**
     * 广告初始化成功回调
     *
     */
    public abstract void initSDKSuccess();
}
