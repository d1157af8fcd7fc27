/*
 * LitePal-stored plan with plain getters and setters; the display strings and the millis are set
 * separately, and nothing here keeps them in agreement.
 */
package com.lorranor.focusapp.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A schedule plan: title, the picked day as shown (dayshow) with its weekday, that day's 00:00 in
 * millis (timetemp) and when it was added.
 */
public class DayPlanInfo extends LitePalSupport {

    /**
     * No setter: LitePal fills this from the row's primary key.
     */
    private int id;
    private String title;
    private String dayshow;
    private String weekday;
    private long timetemp;
    /**
     * Written through its setter but never read back here, since it has no getter.
     */
    private long addTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDayshow() {
        return dayshow;
    }

    public void setDayshow(String dayshow) {
        this.dayshow = dayshow;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public long getTimetemp() {
        return timetemp;
    }

    public void setTimetemp(long timetemp) {
        this.timetemp = timetemp;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
