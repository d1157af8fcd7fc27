/*
 * One check of whether any network is active and connected.
 */
package com.lorranor.focusapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorranor.focusapp.appconfig.MyApplication;

/**
 * Network state, as the ConnectivityManager reports it.
 */
public class NetWorkUtils {

    /**
     * Whether the device has a connected network.
     */
    public static boolean isAvailableByPing() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getMContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Sends no traffic: it asks the system for the active network, and having none, reported
        // as null, gives false.
        return info != null && info.isConnected();
    }
}
