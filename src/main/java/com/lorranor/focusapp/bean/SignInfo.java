/*
 * Stored record of one day's mood sticker, looked up by matching the day string exactly.
 */
package com.lorranor.focusapp.bean;

import org.litepal.crud.LitePalSupport;

/**
 * One mood sign-in: day is year-month-day without padding, signPic the sticker's resource number
 * as a string.
 */
public class SignInfo extends LitePalSupport {

    private int id;
    /**
     * Lookups must build the same unpadded form: month 3 is written 3, not 03, or no row matches.
     */
    private String day;
    private String signPic;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getSignPic() {
        return signPic;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }
}
