/*
 * Stored label; the constructors chain onto the name-and-icon one, so any field not passed keeps
 * its default: isLock false, createTime 0.
 */
package com.lorranor.focusapp.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A focus label: a name with an icon; createTime orders the chooser, newest first.
 */
public class LabelData extends LitePalSupport {

    private int id;
    private String name;
    private int iconRes;
    private boolean isLock;
    /**
     * A label made without createTime keeps 0, so in newest-first order it comes after every label
     * with a positive createTime.
     */
    private long createTime;

    public LabelData() {
    }

    public LabelData(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public LabelData(String name, int iconRes, boolean isLock) {
        this(name, iconRes);
        this.isLock = isLock;
    }

    public LabelData(String name, int iconRes, long createTime) {
        this(name, iconRes);
        this.createTime = createTime;
    }

    /**
     * Chains through the three-argument lock constructor, which itself chains to the two-argument
     * one, then sets createTime last.
     */
    public LabelData(String name, int iconRes, boolean isLock, long createTime) {
        this(name, iconRes, isLock);
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }
}
