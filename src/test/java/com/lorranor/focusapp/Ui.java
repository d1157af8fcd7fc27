/*
 * Acts and reads on the app through Robolectric shadows: idle advances the main looper, toast and
 * text read what is on screen, started reads which activity was started, and drag sends touch
 * events. Ui holds no state of its own.
 */
package com.lorranor.focusapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** What a person sees and does, for the tests. */
final class Ui {

    private Ui() {
    }

    /** Lets the main looper run for that long. */
    static void idle(long millis) {
        // Runs every task that falls due within the span, so a task posted 1000 ms ahead runs in
        // idle(1000) but not in idle(999).
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The text of the latest toast; utilcode's toasts carry it in a custom view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The plain toast text is null when the toast has only a custom view, so the view tree is
        // searched instead.
        return ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast().toString() : text(toast.getView());
    }

    /**
     * The search is depth first with children in order; the first TextView found wins even if it
     * is empty, since its text is "" and not null.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    static String text(View root, int id) {
        // A missing id gives NullPointerException, and a view that is not a TextView gives
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The class name of the activity that the activity started last, or null. */
    static String started(Activity activity) {
        // Reading consumes the intent, so each start is reported once; a null result consumes
        // nothing, which lets a test check both before and after idling.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A sideways drag by dx that is held before release, so that it is no fling. */
    static void drag(View view, float dx) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        // This second move at the same spot 900 ms later leaves near-zero velocity at release, so
        // the view sees a drag and not a fling.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x + dx, y, 0));
    }
}
