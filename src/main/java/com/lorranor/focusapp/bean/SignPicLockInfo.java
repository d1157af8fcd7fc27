/*
 * Stored lock flag for the sticker at orderNum; with no getters or setters, values are set only
 * through the two-argument constructor.
 */
package com.lorranor.focusapp.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The lock state of one sticker, ordered by orderNum.
 */
public class SignPicLockInfo extends LitePalSupport {

    private int id;
    private boolean isLock;
    private int orderNum;

    public SignPicLockInfo() {
    }

    public SignPicLockInfo(boolean isLock, int orderNum) {
        this.isLock = isLock;
        this.orderNum = orderNum;
    }
}
