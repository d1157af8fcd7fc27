/*
 * Stored record of one finished session, filled once through the four-argument constructor and
 * read back through three getters.
 */
package com.lorranor.focusapp.bean;

import org.litepal.crud.LitePalSupport;

/**
 * One finished focus session: when it ended, its label's name and icon, and its length in minutes.
 */
public class FocusHistory extends LitePalSupport {

    private int id;
    /**
     * Set only by the constructor and never exposed; it stays 0 on an object made with the empty
     * constructor.
     */
    private long time;
    private String name;
    private int picRes;
    private int duration;

    public FocusHistory() {
    }

    public FocusHistory(long time, String name, int picRes, int duration) {
        this.time = time;
        this.name = name;
        this.picRes = picRes;
        this.duration = duration;
    }


    public String getName() {
        return name;
    }

    public int getPicRes() {
        return picRes;
    }

    public int getDuration() {
        return duration;
    }
}
