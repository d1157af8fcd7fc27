/*
 * A text view that ticks once a second on the main thread, counting up or down from setStopTime.
 * pause removes the pending tick and reports whole minutes, and continueCount moves the start back
 * by the elapsed seconds so counting resumes where it stopped.
 */
package com.lorranor.focusapp.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.util.Locale;

/**
 * The focus clock, one tick a second. Counting down it shows the time left, sets the bar to the
 * percent left and calls the callback at zero; counting up it shows the time since the start.
 */
public class CountDownView extends AppCompatTextView {

    public interface OnCountDownFinish {
        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int stopSeconds;
    private int elapsedSeconds;
    /** The uptime at which elapsedSeconds was 0; the ticks keep to whole seconds from it. */
    private long startUptime;
    private boolean isCountDown;
    private boolean running;
    private QMUIProgressBar progressBar;
    private OnCountDownFinish onCountDownFinish;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            show();
            // At the stop time no further tick is posted, so the clock rests at 00:00 until
            // restarted.
            if (isCountDown && elapsedSeconds >= stopSeconds) {
                running = false;
                onCountDownFinish.onFinish();
            } else {
                scheduleTick();
            }
        }
    };

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStopTime(int seconds, boolean isCountDown, QMUIProgressBar progressBar, OnCountDownFinish onCountDownFinish) {
        // Drops any pending tick first, so restarting never leaves two tick chains running.
        handler.removeCallbacks(tick);
        this.stopSeconds = seconds;
        this.isCountDown = isCountDown;
        this.progressBar = progressBar;
        this.onCountDownFinish = onCountDownFinish;
        elapsedSeconds = 0;
        show();
        running = true;
        startUptime = SystemClock.uptimeMillis();
        scheduleTick();
    }

    private void scheduleTick() {
        // Tick n is due at startUptime + n seconds, so a late tick does not push later ones back.
        handler.postAtTime(tick, startUptime + (elapsedSeconds + 1) * 1000L);
    }

    /**
     * Stops the clock and returns the whole minutes elapsed.
     */
    public int pause() {
        handler.removeCallbacks(tick);
        running = false;
        // Whole minutes, rounded down: 119 seconds give 1.
        return elapsedSeconds / 60;
    }

    public void continueCount() {
        if (!running) {
            running = true;
            // With 30 seconds elapsed, the start moves to 30 s before now, so the next tick comes
            // one second after resuming.
            startUptime = SystemClock.uptimeMillis() - elapsedSeconds * 1000L;
            scheduleTick();
        }
    }

    private void show() {
        int seconds = isCountDown ? stopSeconds - elapsedSeconds : elapsedSeconds;
        // 3725 seconds show as 1:02:05; 125 seconds as 02:05.
        setText(seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        if (isCountDown && stopSeconds > 0) {
            // Percent left, rounded down: 1500 s with 300 elapsed gives 80; the stopSeconds check
            // avoids dividing by zero.
            progressBar.setProgress((stopSeconds - elapsedSeconds) * 100 / stopSeconds);
        }
    }
}
