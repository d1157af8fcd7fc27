/*
 * Starts MainActivity under Robolectric and checks its four tab fragments (tagged focus, richeng,
 * mine and a fourth), the back key, the permission answer stored in PersonSetting row 1, and the
 * Mine tab's version, feedback, settings and agreement rows.
 */
package com.lorranor.focusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.lorranor.focusapp.base.BaseFragment;
import com.lorranor.focusapp.bean.PersonSetting;
import com.lorranor.focusapp.ui.WebviewActivity;
import com.lorranor.focusapp.ui.YijianActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The tabs, the permissions, and the Mine tab with its agreement links. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /**
     * One day in milliseconds, for aging the denied-time stamps.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Tabs are found by tag; a hidden fragment is an unselected tab.
     */
    private static Fragment fragment(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** utilcode keeps the first test's application; each test has its own. */
    @Before
    public void handAppToUtilcode() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tabsSwitchUnlessCountingAndBackTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting a tab grows its button to 45dp while the others stay at 35dp.
        View richeng = main.findViewById(R.id.tv_richeng);
        richeng.performClick();
        Ui.idle(10);
        assertTrue(fragment(main, "focus").isHidden());
        assertFalse(fragment(main, "richeng").isHidden());
        assertEquals(ConvertUtils.dp2px(45), richeng.getLayoutParams().height);
        assertEquals(ConvertUtils.dp2px(35), main.findViewById(R.id.tv_focus).getLayoutParams().height);

        main.findViewById(R.id.tv_focus).performClick();
        // Once a focus session starts, switching tabs is refused with a toast and the focus tab
        // stays shown.
        fragment(main, "focus").getView().findViewById(R.id.tv_start).performClick();
        main.findViewById(R.id.tv_mine).performClick();
        Ui.idle(10);
        assertEquals("正在专注中，放弃后再进行切换~", Ui.toast());
        assertFalse(fragment(main, "focus").isHidden());
        assertTrue(fragment(main, "mine").isHidden());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only warns; the second, sent straight after, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void recreatedMainKeepsOneSetOfTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // After recreate, the restored activity must still hold exactly four BaseFragment tabs
        // with only the clicked one shown, so restored fragments are not doubled by new ones.
        controller.recreate();
        controller.get().findViewById(R.id.tv_richeng).performClick();
        Ui.idle(10);
        List<String> tabs = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof BaseFragment) {
                tabs.add(tab.getTag());
                if (!tab.isHidden()) {
                    shown.add(tab.getTag());
                }
            }
        }
        assertEquals(4, tabs.size());
        assertEquals(Collections.singletonList("richeng"), shown);
    }

    /**
     * Writes a starting denied time to PersonSetting row 1, optionally grants both permissions,
     * launches MainActivity and returns the time stored afterwards.
     */
    private static long deniedTimeAfterStart(long before, boolean grant) {
        PersonSetting setting = LitePal.find(PersonSetting.class, 1);
        setting.setOnDeniedTime(before);
        setting.save();
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        return LitePal.find(PersonSetting.class, 1).getOnDeniedTime();
    }

    @Test
    public void neverAskedStoresTheAnswer() {
        // Starting from -2, a launch without the permissions stores a time no earlier than the
        // test's start, and a launch with both stores -1.
        long start = System.currentTimeMillis();
        assertTrue(deniedTimeAfterStart(-2, false) >= start);
        assertEquals(-1, deniedTimeAfterStart(-2, true));
    }

    @Test
    public void deniedIsAskedAgainOnlyAfterThreeDays() {
        // A stamp one day old is kept even with the permissions granted, so nothing is asked
        // within three days; at four days old a granted launch stores -1.
        long recent = System.currentTimeMillis() - DAY;
        assertEquals(recent, deniedTimeAfterStart(recent, true));
        assertEquals(-1, deniedTimeAfterStart(System.currentTimeMillis() - 4 * DAY, true));
    }

    @Test
    public void mineShowsVersionFeedbackAndSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_mine).performClick();
        View mine = fragment(main, "mine").getView();
        assertEquals("ver4.0.0", Ui.text(mine, R.id.tv_version));

        mine.findViewById(R.id.rl_fankui).performClick();
        // The feedback row starts YijianActivity; submitting an empty et_advice only shows a
        // toast, and any text finishes the activity.
        assertEquals(YijianActivity.class.getName(), Ui.started(main));
        YijianActivity yijian = Robolectric.buildActivity(YijianActivity.class).setup().get();
        yijian.findViewById(R.id.btn_commite).performClick();
        assertEquals("请填写您的建议", Ui.toast());
        assertFalse(yijian.isFinishing());
        ((EditText) yijian.findViewById(R.id.et_advice)).setText("更多标签");
        yijian.findViewById(R.id.btn_commite).performClick();
        assertTrue(yijian.isFinishing());

        // The app details intent resolves only once an activity is registered for it with the
        // package data scheme and the default category, giving the settings row a target; the
        // expected intent names this app's package.
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.AppDetails");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addDataScheme("package");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(settings, filter);
        mine.findViewById(R.id.rl_toSetting).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.lorranor.focusapp", intent.getDataString());
    }

    @Test
    public void mineAgreementRowsOpenTheirPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_mine).performClick();
        View mine = fragment(main, "mine").getView();
        // Each row is clicked a second after the last; each must start WebviewActivity with url
        // and title extras.
        Thread.sleep(1000);
        mine.findViewById(R.id.rl_yinsi).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("http://www.app-service.example/richang/privacyPolicy/vivo.html", privacy.getStringExtra("url"));
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        Thread.sleep(1000);
        mine.findViewById(R.id.rl_yonghu).performClick();
        Intent user = shadowOf(main).getNextStartedActivity();
        assertEquals("http://www.app-service.example/richang/userService/vivo.html", user.getStringExtra("url"));
        assertEquals("用户协议", user.getStringExtra("title"));
    }
}
