/*
 * Persists one icon of the grid together with its lock flag.
 */
package com.lorranor.focusapp.bean;

import org.litepal.crud.LitePalSupport;

/**
 * An icon of the label grid; pic is its mipmap and isLock whether an ad must unlock it.
 */
public class IconState extends LitePalSupport {

    private int id;
    private int pic;
    private boolean isLock;

    public IconState() {
    }

    public IconState(int pic, boolean isLock) {
        this.pic = pic;
        this.isLock = isLock;
    }

    public int getPic() {
        return pic;
    }

    public boolean isLock() {
        return isLock;
    }

    /**
     * Changes the flag in memory only; the object must be saved through LitePalSupport for the
     * change to last.
     */
    public void setLock(boolean lock) {
        isLock = lock;
    }
}
