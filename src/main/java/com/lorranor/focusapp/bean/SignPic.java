/*
 * Plain record of two integer picture values, a name and a lock flag.
 */
package com.lorranor.focusapp.bean;

public class SignPic {
    /**
     * No constructor parameter sets this, so it stays 0 until setId is called.
     */
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getShowPic() {
        return showPic;
    }

    public void setShowPic(int showPic) {
        this.showPic = showPic;
    }

    public int getHidePic() {
        return hidePic;
    }

    public void setHidePic(int hidePic) {
        this.hidePic = hidePic;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    private int showPic;
    private int hidePic;
    private String picName;

    /**
     * 是否收藏（锁定）
     */
    private boolean isLock;


    /**
     * Sets every field except id; the arguments are taken in the same order as the fields are
     * declared.
     */
    public SignPic(int showPic, int hidePic, String picName, boolean isLock) {
        this.showPic = showPic;
        this.hidePic = hidePic;
        this.picName = picName;
        this.isLock = isLock;
    }
}
