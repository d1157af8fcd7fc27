/*
 * Generic envelope for a server reply: a status code, a message and a payload whose type is chosen
 * per call.
 */
package com.lorranor.focusapp.base;

import java.io.Serializable;

/**
 * The server's answer: code (BaseUrl.SUCCESSCODE on success), msg, and the data.
 */
public class BaseModel<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    /**
     * Sets only message and code; data stays null here, and no setter exists to fill it later.
     */
    public BaseModel(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}
