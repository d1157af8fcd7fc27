/*
 * Tests the schedule tab of MainActivity, the fragment tagged "richeng". Its list shows only plans
 * whose timetemp is still in the future, nearest first, with the days left, and its add dialog
 * checks the date and title before it saves a DayPlanInfo row through LitePal. The date dialog
 * holds a GregorianLunarCalendarView, whose first three NumberPicker children are year, month and
 * day and which can switch to lunar mode. The tests set it through pick and read the result
 * through CalendarData, compare lunar results with the com.nlf.calendar library and known dates,
 * and call the Util naming helpers directly.
 */
package com.lorranor.focusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.lorranor.focusapp.bean.DayPlanInfo;
import com.lorranor.focusapp.utils.BaseUtils;
import com.lorranor.focusapp.widget.datapicker.GregorianLunarCalendarView;
import com.lorranor.focusapp.widget.datapicker.Util;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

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

/** The schedule list, adding a plan, and the lunar calendar's rules. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    /**
     * Milliseconds in one day.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Dates are picked in next year, so they are always in the future whatever day the tests run.
     */
    private final int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;

    @Before
    public void handAppToUtilcode() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Idling after the tab click lets the fragment's view and its list lay out before they are
     * read.
     */
    private static View openSchedule() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_richeng).performClick();
        Ui.idle(100);
        return main.getSupportFragmentManager().findFragmentByTag("richeng").getView();
    }

    /**
     * Only timetemp decides whether a plan is listed and where; the other fields are only
     * displayed.
     */
    private static DayPlanInfo plan(String title, long timetemp) {
        DayPlanInfo plan = new DayPlanInfo();
        plan.setTitle(title);
        plan.setDayshow("day of " + title);
        plan.setWeekday("星期一");
        plan.setTimetemp(timetemp);
        plan.save();
        return plan;
    }

    @Test
    public void listsFuturePlansNearestFirstAndDeletes() {
        long now = System.currentTimeMillis();
        // Yesterday's plan is left out, and the other two are saved out of order but listed
        // nearest first. They lie one second short of whole days, yet show 1 and 3 days, so part
        // of a day counts as a whole day.
        plan("旧", now - DAY);
        plan("远", now + 3 * DAY - 1000);
        plan("近", now + DAY - 1000);
        RecyclerView list = openSchedule().findViewById(R.id.lv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The title is shown with "还有" appended, and the time line joins dayshow and weekday with
        // two spaces.
        assertEquals("近还有", Ui.text(first, R.id.tv_title));
        assertEquals("day of 近  星期一", Ui.text(first, R.id.tv_time_show));
        assertEquals("1", Ui.text(first, R.id.tv_daysnum));
        assertEquals("3", Ui.text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_daysnum));

        // Delete drops the plan from the list and from storage; the past plan stays stored, which
        // leaves two rows.
        first.findViewById(R.id.tv_delete).performClick();
        Ui.idle(100);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("远还有", Ui.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals(2, LitePal.findAll(DayPlanInfo.class).size());
        assertTrue(LitePal.where("title = ?", "近").find(DayPlanInfo.class).isEmpty());
    }

    @Test
    public void aNewViewListsEachPlanOnceAndTheOldClockStops() {
        long now = System.currentTimeMillis();
        plan("近", now + DAY);
        plan("远", now + 3 * DAY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment schedule = main.getSupportFragmentManager().findFragmentByTag("richeng");
        TextView clock = schedule.getView().findViewById(R.id.tv_time);
        // Detaching destroys the view; its clock is then blanked and two seconds of looper time
        // pass, and the clock must stay blank, which shows its updates have stopped.
        main.getSupportFragmentManager().beginTransaction().detach(schedule).commitNow();
        clock.setText("");
        Ui.idle(2000);
        assertEquals("", clock.getText().toString());

        // Re-attaching builds a new view whose list holds each plan once, instead of adding them
        // after any earlier items.
        main.getSupportFragmentManager().beginTransaction().attach(schedule).commitNow();
        Ui.idle(100);
        assertEquals(2, ((RecyclerView) schedule.getView().findViewById(R.id.lv_list)).getAdapter().getItemCount());
    }

    /** Sets the picker's year, month (its picker's value) and day as a person scrolls them. */
    private static void pick(GregorianLunarCalendarView picker, int year, int month, int day) {
        ((NumberPicker) picker.getChildAt(0)).setValue(year);
        ((NumberPicker) picker.getChildAt(1)).setValue(month);
        ((NumberPicker) picker.getChildAt(2)).setValue(day);
    }

    @Test
    public void addPlanRefusesMissingDateAndNameThenSavesTheDay() {
        openSchedule().findViewById(R.id.iv_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Confirming before any date is picked only shows a toast and saves nothing.
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals("还未选择日期", Ui.toast());

        add.findViewById(R.id.tv_choose).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        // In Gregorian mode the month picker's value is the one-based month, so 3 is March, which
        // the shown and stored text confirms.
        pick(date.findViewById(R.id.calendar_view), nextYear, 3, 5);
        date.findViewById(R.id.tv_finish).performClick();
        // The picked date appears on the choose button as an unpadded year-month-day string.
        assertEquals(nextYear + "-3-5", Ui.text(add.getWindow().getDecorView(), R.id.tv_choose));
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals("请填写日程名称", Ui.toast());

        ((EditText) add.findViewById(R.id.et_input)).setText("体检");
        add.findViewById(R.id.tv_sure).performClick();
        List<DayPlanInfo> plans = LitePal.findAll(DayPlanInfo.class);
        assertEquals(1, plans.size());
        Calendar day = Calendar.getInstance();
        // clear zeroes the time fields, so the stored timetemp must be local midnight of the
        // picked day.
        day.clear();
        day.set(nextYear, Calendar.MARCH, 5);
        assertEquals("体检", plans.get(0).getTitle());
        assertEquals(nextYear + "-3-5", plans.get(0).getDayshow());
        assertEquals(day.getTimeInMillis(), plans.get(0).getTimetemp());
        assertEquals(BaseUtils.getWeekDay(day.get(Calendar.DAY_OF_WEEK)), plans.get(0).getWeekday());
    }

    @Test
    public void lunarPickSavesTheMatchingGregorianDay() {
        openSchedule().findViewById(R.id.iv_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.tv_choose).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        date.findViewById(R.id.tv_nongli).performClick();
        // In lunar mode the month picker's value 0 stands for the first lunar month, as the saved
        // text below shows.
        assertTrue(date.findViewById(R.id.tv_nongli).isSelected());
        pick(date.findViewById(R.id.calendar_view), nextYear, 0, 1);
        date.findViewById(R.id.tv_finish).performClick();
        ((EditText) add.findViewById(R.id.et_input)).setText("春节");
        add.findViewById(R.id.tv_sure).performClick();

        DayPlanInfo plan = LitePal.findAll(DayPlanInfo.class).get(0);
        // In lunar mode dayshow is the year's lunar name plus "年正月初一"; converting timetemp back
        // through the library gives lunar year nextYear, month 1, day 1, at hour 0.
        assertEquals(Util.getLunarNameOfYear(nextYear) + "年正月初一", plan.getDayshow());
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(plan.getTimetemp());
        Lunar lunar = Solar.fromCalendar(day).getLunar();
        assertEquals(nextYear, lunar.getYear());
        assertEquals(1, lunar.getMonth());
        assertEquals(1, lunar.getDay());
        assertEquals(0, day.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void pastDayIsRefusedAndThePickerStays() {
        openSchedule().findViewById(R.id.iv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        // A day two years back is earlier than now, so finish is refused with a toast, the picker
        // stays open and no row is saved.
        pick(date.findViewById(R.id.calendar_view), nextYear - 2, 6, 1);
        date.findViewById(R.id.tv_finish).performClick();
        assertEquals("所选时间小于当前时间", Ui.toast());
        assertTrue(date.isShowing());
        assertNull(LitePal.find(DayPlanInfo.class, 1));
    }

    @Test
    public void lunarNames() {
        // Years get their cyclic names; months use "正" for 1 and "冬" for 11, and a negative month
        // is the leap month, written with "闰".
        assertEquals("甲辰", Util.getLunarNameOfYear(2024));
        assertEquals("癸卯", Util.getLunarNameOfYear(2023));
        assertEquals("正", Util.getLunarNameOfMonth(1));
        assertEquals("冬", Util.getLunarNameOfMonth(11));
        assertEquals("闰二", Util.getLunarNameOfMonth(-2));
        // Days 1 to 10 start with "初", 20 and 30 are "二十" and "三十", and 21 to 29 start with "廿".
        assertEquals("初十", Util.getLunarNameOfDay(10));
        assertEquals("十九", Util.getLunarNameOfDay(19));
        assertEquals("二十", Util.getLunarNameOfDay(20));
        assertEquals("廿一", Util.getLunarNameOfDay(21));
        assertEquals("三十", Util.getLunarNameOfDay(30));
    }

    private static GregorianLunarCalendarView.CalendarData lunarOf(int year, int month, int day) {
        // A picker built without a layout or attributes; init must run before pick can set its
        // children.
        GregorianLunarCalendarView picker = new GregorianLunarCalendarView(RuntimeEnvironment.getApplication(), null);
        picker.init();
        pick(picker, year, month, day);
        // Here the Gregorian date is picked first and then converted by switching to lunar mode.
        picker.toLunarMode();
        return picker.getCalendarData();
    }

    @Test
    public void lunarConversionOnKnownDays() {
        GregorianLunarCalendarView.CalendarData newYear = lunarOf(2024, 2, 10);
        assertEquals(2024, newYear.pickedYear);
        // pickedMonthSway is 1 for the first lunar month; 10 February 2024 is lunar new year.
        assertEquals(1, newYear.pickedMonthSway);
        assertEquals(1, newYear.pickedDay);

        GregorianLunarCalendarView.CalendarData leap = lunarOf(2023, 3, 22);
        // 22 March 2023 is the first day of the leap second month, so pickedMonthSway comes out
        // negative and is named "闰二".
        assertEquals("癸卯年闰二月初一", Util.getLunarNameOfYear(leap.pickedYear) + "年"
                + Util.getLunarNameOfMonth(leap.pickedMonthSway) + "月" + Util.getLunarNameOfDay(leap.pickedDay));
        // getCalendar turns the leap-month date back into the same Gregorian day.
        Calendar back = leap.getCalendar();
        assertEquals(2023, back.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, back.get(Calendar.MONTH));
        assertEquals(22, back.get(Calendar.DAY_OF_MONTH));

        GregorianLunarCalendarView.CalendarData springFestival = lunarOf(2027, 2, 6);
        assertEquals(2027, springFestival.pickedYear);
        assertEquals(1, springFestival.pickedMonthSway);
        assertEquals(1, springFestival.pickedDay);
        GregorianLunarCalendarView picker = new GregorianLunarCalendarView(RuntimeEnvironment.getApplication(), null);
        picker.init();
        // This time the order is reversed: switching to lunar mode first and then picking lunar
        // values, where 2027, month value 0, day 1 must give 6 February 2027.
        picker.toLunarMode();
        pick(picker, 2027, 0, 1);
        Calendar picked = picker.getCalendarData().getCalendar();
        assertEquals(2027, picked.get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, picked.get(Calendar.MONTH));
        assertEquals(6, picked.get(Calendar.DAY_OF_MONTH));
    }
}
