/*
 * Stored note with title, content and a creation Date; the list adapter formats that Date and
 * shows empty text when it is null.
 */
package com.lorranor.focusapp.bean;

import org.litepal.crud.LitePalSupport;

import java.util.Date;

/**
 * A note; select marks it in batch deletion and is not stored.
 */
public class Notebook extends LitePalSupport {

    private int id;
    private String title;
    private String content;
    private Date createTime;
    /**
     * Being transient also leaves the flag out of Java serialization; a freshly built note starts
     * unselected.
     */
    private transient boolean select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Nothing here stamps the time on save; callers must set it or the note shows no time.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
