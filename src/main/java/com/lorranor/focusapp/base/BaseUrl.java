/*
 * Static constants shared by the app: the server base address, two web page addresses and a
 * success code.
 */
package com.lorranor.focusapp.base;

public class BaseUrl {

    /**
     * Not final, so unlike the strings it can be reassigned at runtime.
     */
    public static int SUCCESSCODE = 0;

    /**
     * 服务器域名
     */
    public static final String url = "http://vendor.example:8001/";
    /**
     * 用户协议
     */
    public static final String USERURL = "http://www.vendor.example/tuse_service.html";
    /**
     * 隐私政策
     */
    public static final String YINSIURL = "http://www.vendor.example/tuse_privacyPolicy.html";
}
