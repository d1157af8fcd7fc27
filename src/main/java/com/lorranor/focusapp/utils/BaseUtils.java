/*
 * Static helpers shared by screens: opening an activity, status-bar color, a one-second click
 * gate, app version and signing-certificate fingerprint, current time text, weekday names and
 * offsets, and days until a time.
 */
package com.lorranor.focusapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.core.content.ContextCompat;

import com.lorranor.focusapp.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p>描述：常用工具方法</p>
 */
public class BaseUtils {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Shared by every caller, so an accepted click anywhere blocks clicks everywhere for the next
     * second.
     */
    private static long lastClickTime;

    public static void toActivity(Context context, Class<?> clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    /**
     * 状态栏白色
     */
    public static void setTitleBarColor(Activity activity) {
        setTitleBarColor(activity, R.color.white);
    }

    public static void setTitleBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * True unless the last accepted click was less than a second ago.
     */
    public static boolean fastClick() {
        long now = System.currentTimeMillis();
        // A click 500 ms after the last accepted one returns false and leaves lastClickTime alone,
        // so the second counts from the last accepted click, not the last attempt.
        if (now - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives empty text instead of an exception.
            return "";
        }
    }

    /**
     * The SHA-1 of the app's signing certificate as colon-separated hex, or null when it has none.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            // Only the first signature is hashed.
            Signature signature = info.signatures[0];
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA1").digest(signature.toByteArray())) {
                if (hex.length() > 0) {
                    hex.append(':');
                }
                // Two uppercase hex digits per byte, so byte 10 becomes 0A; a 20-byte SHA-1 gives
                // 40 digits joined by 19 colons.
                hex.append(String.format(Locale.US, "%02X", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String getYearTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * 星期日 … 星期六 for Calendar.SUNDAY … Calendar.SATURDAY.
     */
    public static String getWeekDay(int dayOfWeek) {
        // Calendar.SUNDAY is 1, so Calendar.MONDAY 2 reads index 1; a value outside 1 to 7 throws
        // ArrayIndexOutOfBoundsException.
        return WEEK_DAYS[dayOfWeek - 1];
    }

    /**
     * The blank cells before the 1st in a Monday-first week: Monday 0 … Sunday 6.
     */
    public static int getWeekDays(int dayOfWeek) {
        // Sunday 1 gives (1 + 5) % 7 = 6 and Monday 2 gives 0, shifting Calendar's Sunday-first
        // numbering to Monday-first.
        return (dayOfWeek + 5) % 7;
    }

    /**
     * The whole days from now to that time, rounded up.
     */
    public static long getTimeDuration(long time) {
        // 36 hours ahead is 1.5 days and gives 2; past times give 0 or less, so 25 hours ago is
        // about -1.04 and gives -1.
        return (long) Math.ceil((time - System.currentTimeMillis()) / (24 * 60 * 60 * 1000.0));
    }
}
