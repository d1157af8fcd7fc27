/*
 * Robolectric tests of MainActivity's mood tab: the month pager opens on the current month, and
 * signing today through the sticker sheet stores one SignInfo row per day and then shows that
 * sticker in today's cell. They also check that the year screen sends the tapped month back to the
 * pager. Every test starts from openMoodTab, which builds MainActivity and switches to the
 * fragment tagged "xinqing"; the helpers then look up cells inside that fragment's view. Sticker
 * images load asynchronously, so the tests poll with short sleeps and main-looper idles before
 * they check a drawable.
 */
package com.lorranor.focusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.lorranor.focusapp.appconfig.MyApplication;
import com.lorranor.focusapp.bean.SignInfo;
import com.lorranor.focusapp.bean.SignPic;
import com.lorranor.focusapp.ui.YearSignShowActivity;
import com.lorranor.focusapp.utils.BaseUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** The mood calendar, signing today, and the year view. */
@RunWith(RobolectricTestRunner.class)
public class MoodJobsTest {

    /**
     * Read once per test instance, so every expected value in a test comes from the same instant.
     */
    private final Calendar today = Calendar.getInstance();
    /**
     * Index of the current month in the month pager, counted in months from January 2020 with
     * Calendar's zero-based month; for March 2025 this is (2025 - 2020) * 12 + 2 = 62.
     */
    private final int thisMonth = (today.get(Calendar.YEAR) - 2020) * 12 + today.get(Calendar.MONTH);
    private MainActivity main;
    private View mood;

    @Before
    public void openMoodTab() {
        // Utils must hold the application before setup runs any app code that uses it.
        Utils.init(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab click adds the mood fragment, and the idle lets that transaction and its layout
        // finish so getView below is not null.
        main.findViewById(R.id.tv_xinqing).performClick();
        Ui.idle(100);
        mood = main.getSupportFragmentManager().findFragmentByTag("xinqing").getView();
    }

    /**
     * Searches every month page the pager has laid out, neighbours included, for the day cell
     * labelled "今", which marks today; it returns null when no page holds that cell.
     */
    private View todayCell() {
        ViewPager months = mood.findViewById(R.id.vp_month);
        for (int i = 0; i < months.getChildCount(); i++) {
            GridView days = months.getChildAt(i).findViewById(R.id.gv_date);
            for (int j = 0; j < days.getChildCount(); j++) {
                if ("今".equals(Ui.text(days.getChildAt(j), R.id.tv_show))) {
                    return days.getChildAt(j);
                }
            }
        }
        return null;
    }

    /** Opens the sticker sheet, shows the cat set and taps its sticker at that index. */
    private void signWithCat(int index) {
        mood.findViewById(R.id.bt_sign).performClick();
        // The sheet is taken as the newest dialog, so no other dialog may open between the click
        // and this call.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_cat).performClick();
        Ui.idle(100);
        ViewPager sets = sheet.findViewById(R.id.vp_bq);
        // Choosing the cat tab must move the sticker pager to page 1 and mark the tab as selected.
        assertEquals(1, sets.getCurrentItem());
        assertTrue(sheet.findViewById(R.id.tv_cat).isSelected());
        for (int i = 0; i < sets.getChildCount(); i++) {
            GridView stickers = sets.getChildAt(i).findViewById(R.id.gv_icons);
            // Pages are told apart by comparing the identity of each page's first adapter item
            // with the first cat sticker, because a ViewPager's child order need not follow page
            // order.
            if (stickers.getAdapter().getItem(0) == MyApplication.catPics.get(0)) {
                stickers.performItemClick(null, index, index);
            }
        }
        // A sticker tap must both sign today and close the sheet.
        assertFalse(sheet.isShowing());
    }

    private void awaitSticker() throws InterruptedException {
        // Polls up to 50 times, about five seconds counting the idles, until today's cell holds a
        // drawable; on timeout it returns quietly and leaves the failure to the caller's
        // assertion.
        for (int i = 0; i < 50 && ((ImageView) todayCell().findViewById(R.id.iv_sign)).getDrawable() == null; i++) {
            Thread.sleep(50);
            Ui.idle(50);
        }
    }

    @Test
    public void signTodayWithACatStickerAndSignAgain() throws Exception {
        assertEquals(thisMonth, ((ViewPager) mood.findViewById(R.id.vp_month)).getCurrentItem());
        // The title reads year, "年", one-based month, "月", with no padding.
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月", Ui.text(mood, R.id.tv_day));
        assertNotNull(todayCell());

        signWithCat(0);
        // The stored day is unpadded: 5 March 2025 is stored as "2025-3-5".
        String day = today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH);
        List<SignInfo> signs = LitePal.findAll(SignInfo.class);
        assertEquals(1, signs.size());
        assertEquals(day, signs.get(0).getDay());
        SignPic first = MyApplication.catPics.get(0);
        assertEquals(String.valueOf(first.getShowPic()), signs.get(0).getSignPic());
        awaitSticker();
        assertNotNull(((ImageView) todayCell().findViewById(R.id.iv_sign)).getDrawable());

        // Signing a second time on the same day replaces the sticker in the existing row instead
        // of adding a second row.
        signWithCat(3);
        signs = LitePal.findAll(SignInfo.class);
        assertEquals(1, signs.size());
        assertEquals(String.valueOf(MyApplication.catPics.get(3).getShowPic()), signs.get(0).getSignPic());
    }

    @Test
    public void yearViewReturnsTheTappedMonth() {
        mood.findViewById(R.id.iv_rili).performClick();
        // The calendar icon starts the year screen for a result, and the test replays that same
        // intent below.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(YearSignShowActivity.class.getName(), open.getComponent().getClassName());

        YearSignShowActivity year = Robolectric.buildActivity(YearSignShowActivity.class, open).setup().get();
        ((GridView) year.findViewById(R.id.gv_show)).performItemClick(null, 0, 0);
        assertTrue(year.isFinishing());
        // Tapping the first cell (January) finishes the year screen with result code 2 and a
        // "position" extra that equals January's pager index, (year - 2020) * 12.
        assertEquals(2, shadowOf(year).getResultCode());
        Intent result = shadowOf(year).getResultIntent();
        assertEquals((today.get(Calendar.YEAR) - 2020) * 12, result.getIntExtra("position", -1));

        // Feeding that result back to main must move the month pager to January and change the
        // title to match.
        shadowOf(main).receiveResult(open, 2, result);
        Ui.idle(100);
        assertEquals((today.get(Calendar.YEAR) - 2020) * 12, ((ViewPager) mood.findViewById(R.id.vp_month)).getCurrentItem());
        assertEquals(today.get(Calendar.YEAR) + "年1月", Ui.text(mood, R.id.tv_day));
    }

    @Test
    public void yearViewCellTakenForAnUnsignedDayDropsTheSticker() throws Exception {
        // The January 1 row is saved before the year screen is built, so that day's cell shows a
        // sticker once its image loads.
        SignInfo sign = new SignInfo();
        sign.setDay(today.get(Calendar.YEAR) + "-1-1");
        sign.setSignPic(String.valueOf(MyApplication.catPics.get(0).getShowPic()));
        sign.save();
        YearSignShowActivity year = Robolectric.buildActivity(YearSignShowActivity.class).setup().get();
        GridView january = ((GridView) year.findViewById(R.id.gv_show)).getChildAt(0).findViewById(R.id.scroll_month);
        Calendar first = Calendar.getInstance();
        first.set(today.get(Calendar.YEAR), Calendar.JANUARY, 1);
        // The Monday-first offset of the 1st is its grid position, because blank cells fill the
        // weekdays before it.
        int cell = BaseUtils.getWeekDays(first.get(Calendar.DAY_OF_WEEK));
        ImageView sticker = january.getChildAt(cell).findViewById(R.id.iv_sign);
        for (int i = 0; i < 50 && sticker.getDrawable() == null; i++) {
            Thread.sleep(50);
            Ui.idle(50);
        }
        assertNotNull(sticker.getDrawable());

        // Rebinding the same cell view for January 2, which has no sign, must clear the image it
        // already holds; the sleep and idle let any pending load finish before the check.
        january.getAdapter().getView(cell + 1, january.getChildAt(cell), january);
        Thread.sleep(200);
        Ui.idle(100);
        assertNull(sticker.getDrawable());
    }

    @Test
    public void blankCellsBeforeTheFirstStartTheWeekOnMonday() {
        // Monday maps to 0 and Sunday to 6; 1 June 2025 falls on a Sunday, so six blank cells come
        // before it.
        assertEquals(0, BaseUtils.getWeekDays(Calendar.MONDAY));
        assertEquals(6, BaseUtils.getWeekDays(Calendar.SUNDAY));
        Calendar june = Calendar.getInstance();
        june.set(2025, Calendar.JUNE, 1);
        assertEquals(6, BaseUtils.getWeekDays(june.get(Calendar.DAY_OF_WEEK)));
    }
}
