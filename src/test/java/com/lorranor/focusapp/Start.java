/*
 * Walks the app's launch path under Robolectric and saves a picture of each screen it reaches.
 * start drives the flow, launch builds and resumes each activity from an intent and then runs the
 * main looper for half a second, and screen renders a view into a bitmap and writes it. Both loops
 * share the counter n, so the file names number the screens in the order they appeared.
 */
package com.lorranor.focusapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start, out of the default test run: Robolectric hosts the app as a device would. It starts
 * the app from its launcher intent, agrees on the consent dialog, lets the second pass, and on the
 * main screen shows each tab in turn, writing a PNG of each screen to target/screens/.
 * Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * The path is relative, so it resolves against the JVM's working directory; screen creates the
     * folder on first use.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager returns the intent for the manifest's launcher activity, and launch
        // reads its component to pick the class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        screen(activity.getWindow().getDecorView(), "1-splash");
        screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2-consent");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        int n = 3;
        // Each pass runs a second of main looper time, then launches whatever the current activity
        // started. The loop stops at MainActivity or after ten passes.
        for (int wait = 0; wait < 10 && !(activity instanceof MainActivity); wait++) {
            Ui.idle(1000);
            // Reading the intent takes it off the shadow's record, so each start is launched only
            // once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = launch(next);
                screen(activity.getWindow().getDecorView(), n++ + "-" + activity.getClass().getSimpleName());
            }
        }
        // These ids are paired with names by index, so both arrays must keep the same length and
        // order.
        int[] tabs = {R.id.tv_richeng, R.id.tv_xinqing, R.id.tv_mine, R.id.tv_focus};
        String[] names = {"schedule", "mood", "mine", "focus"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            Ui.idle(500);
            screen(activity.getWindow().getDecorView(), n++ + "-" + names[i]);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, resume and visible, so the window is laid out and has a size
        // before screen reads it.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Ui.idle(500);
        return activity;
    }

    private static void screen(View view, String name) throws Exception {
        // A view that has not been laid out has a width or height of 0, and createBitmap throws
        // IllegalArgumentException for that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(SCREENS, name + ".png").getAbsolutePath());
    }
}
