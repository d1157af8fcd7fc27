/*
 * Exercises SplashActivity and its consent dialog, the WebviewActivity that its links open, the
 * timed AdActivity, and the data MyApplication seeds on start. Each test begins with row 1 of
 * PersonSetting holding firstOpen true, and the dialog appears only on that path. Delays are
 * checked by running the main looper for fixed spans with Ui.idle and then reading the next
 * started activity with Ui.started. The ad switch is static state on MyApplication, and adsOff
 * sets it back to off after every test.
 */
package com.lorranor.focusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.lorranor.focusapp.appconfig.MyApplication;
import com.lorranor.focusapp.bean.IconState;
import com.lorranor.focusapp.bean.LabelData;
import com.lorranor.focusapp.bean.PersonSetting;
import com.lorranor.focusapp.bean.SignPicLockInfo;
import com.lorranor.focusapp.ui.AdActivity;
import com.lorranor.focusapp.ui.SplashActivity;
import com.lorranor.focusapp.ui.WebviewActivity;
import com.qmuiteam.qmui.span.QMUITouchableSpan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Consent, its agreement links, the ad splash and the first-run data. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @After
    public void adsOff() {
        // adSplashWithAdsOnGoesOnWhenTheAdFails turns the switch on; without this reset, the other
        // AdActivity tests could find ads on and miss their four-second path.
        MyApplication.setAdSwitchStatus(false);
    }

    @Test
    public void firstStartAsksConsentAndAgreeOpensMainAfterOneSecond() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_sure).performClick();
        // Agreeing saves firstOpen false at once, before the delayed start runs.
        assertFalse(LitePal.find(PersonSetting.class, 1).isFirstOpen());
        // Nothing has started yet, because the start of MainActivity waits on the looper, which
        // has not run.
        assertNull(Ui.started(splash.get()));
        Ui.idle(1000);
        assertEquals(MainActivity.class.getName(), Ui.started(splash.get()));
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void declineClosesAndLaterStartsSkipTheDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Declining leaves firstOpen true, so the next start asks again.
        assertTrue(LitePal.find(PersonSetting.class, 1).isFirstOpen());

        PersonSetting setting = LitePal.find(PersonSetting.class, 1);
        setting.setFirstOpen(false);
        setting.save();
        // This clears the recorded dialogs; otherwise getLatestDialog would still return the first
        // splash's dialog and the null check below would fail.
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        Ui.idle(1000);
        assertEquals(MainActivity.class.getName(), Ui.started(again));
    }

    /** The first-run row never landed: the table is empty and its ids begin again at 1. */
    @Test
    public void consentWithNoSettingsRowSavesRowOne() {
        LitePal.getDatabase().delete("PersonSetting", null, null);
        // Deleting the rows alone is not enough: sqlite_sequence keeps the highest id used, so the
        // new row would get id 2 and find(PersonSetting.class, 1) would return null.
        LitePal.getDatabase().delete("sqlite_sequence", "name = ?", new String[]{"PersonSetting"});
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertFalse(LitePal.find(PersonSetting.class, 1).isFirstOpen());
        // The row made on consent gets the same -2 that seeding gives.
        assertEquals(-2, LitePal.find(PersonSetting.class, 1).getOnDeniedTime());
        Ui.idle(1000);
        assertEquals(MainActivity.class.getName(), Ui.started(splash.get()));
    }

    @Test
    public void privacyTitleInTheConsentTextOpensItsPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView detail = ShadowDialog.getLatestDialog().findViewById(R.id.tv_detail);
        Spanned text = (Spanned) detail.getText();
        int start = text.toString().indexOf("《隐私政策》");
        QMUITouchableSpan[] spans = text.getSpans(start, start + 1, QMUITouchableSpan.class);
        assertEquals(1, spans.length);
        // The title with its book-title marks is six characters long, so an end at start + 6 means
        // the span covers the marks too.
        assertEquals(start + 6, text.getSpanEnd(spans[0]));
        spans[0].onSpanClick(detail);

        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("隐私政策", intent.getStringExtra("title"));
        assertEquals("http://www.app-service.example/richang/privacyPolicy/vivo.html", intent.getStringExtra("url"));
        // The activity is built from the same intent, to check that the page shows the title extra
        // and loads the url extra.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("隐私政策", Ui.text(web.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(intent.getStringExtra("url"), shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void adSplashWithAdsOffWaitsFourSeconds() {
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // Running 3900 ms and then 200 ms more brackets a 4000 ms delay: nothing has started at
        // 3900 ms, and MainActivity has started by 4100 ms.
        Ui.idle(3900);
        assertNull(Ui.started(ad));
        Ui.idle(200);
        assertEquals(MainActivity.class.getName(), Ui.started(ad));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void closedSplashesOpenNothingLater() {
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class).setup();
        Ui.idle(1000);
        // This happens one second into the ad's four-second wait, so destroying the activity now
        // must cancel the pending start.
        ad.pause().stop().destroy();
        // With firstOpen false, the splash takes the timed path and shows no dialog.
        PersonSetting setting = LitePal.find(PersonSetting.class, 1);
        setting.setFirstOpen(false);
        setting.save();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        // This is long enough for the ad's remaining 3000 ms and the splash's 1000 ms, so any
        // start that survived destroy would show here.
        Ui.idle(4000);
        assertNull(Ui.started(ad.get()));
        assertNull(Ui.started(splash.get()));
    }

    @Test
    public void adSplashWithAdsOnGoesOnWhenTheAdFails() {
        MyApplication.setAdSwitchStatus(true);
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // TTAdNative.loadSplashAd posts onError to the main looper, so 10 ms of looper time runs
        // it and the activity moves on without the four-second wait.
        Ui.idle(10);
        assertEquals(MainActivity.class.getName(), Ui.started(ad));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void firstRunDataIsSeededOnce() {
        PersonSetting setting = LitePal.find(PersonSetting.class, 1);
        assertTrue(setting.isFirstOpen());
        assertEquals(-2, setting.getOnDeniedTime());
        assertCounts();
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(1, LitePal.findAll(PersonSetting.class).size());
        assertCounts();
    }

    private static void assertCounts() {
        assertEquals(18, LitePal.findAll(IconState.class).size());
        assertEquals(18, LitePal.findAll(LabelData.class).size());
        assertEquals(20, LitePal.findAll(SignPicLockInfo.class).size());
        assertEquals(12, MyApplication.defaultPics.size());
        assertEquals(12, MyApplication.catPics.size());
        assertEquals(12, MyApplication.kidPics.size());
    }
}
