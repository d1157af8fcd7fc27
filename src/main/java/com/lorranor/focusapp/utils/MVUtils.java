/*
 * Reads and writes int settings in one private preferences file reached through the application
 * context.
 */
package com.lorranor.focusapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorranor.focusapp.appconfig.MyApplication;

/**
 * Small settings kept across starts, in SharedPreferences.
 */
public class MVUtils {

    private static SharedPreferences preferences() {
        return MyApplication.getMContext().getSharedPreferences("mv_settings", Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        // A key never written reads as 0.
        return preferences().getInt(key, 0);
    }

    public static void put(String key, int value) {
        // apply updates memory at once and writes to disk in the background.
        preferences().edit().putInt(key, value).apply();
    }
}
