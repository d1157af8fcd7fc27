/*
 * Shows one day on three NumberPickers and reads it back. Any picker change runs getCalendarData,
 * which turns the three values into a Calendar for the current mode; show then rebuilds all three
 * pickers from that Calendar, and the listener hears of the change. Gregorian mode uses plain
 * year, month 1..12 and day numbers. Lunar mode converts through the Solar and Lunar classes, and
 * its month picker's values are indexes into lunarMonths(year), labelled by Util. The isGregorian
 * flag decides how picker values are read, so it may change only between a read and the next show.
 */
package com.lorranor.focusapp.widget.datapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date picker of three pickers (year, month, day) in the Gregorian or the Chinese lunar
 * calendar. In lunar mode the month picker lists the months of the lunar year, a leap month after
 * its month, and the day picker the days of the lunar month; the lunar dates come from the
 * published calendar's table (cn.6tail:lunar).
 */
public class GregorianLunarCalendarView extends LinearLayout {

    /**
     * Both modes keep the year picker within this range.
     */
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    public interface OnDateChangedListener {
        void onDateChanged(CalendarData calendarData);
    }

    public static class CalendarData {
        public int pickedYear;
        /** The month 1..12; in lunar mode a leap month is its negative. */
        public int pickedMonthSway;
        public int pickedDay;
        public boolean isGregorian;
        /** The picked day. */
        public Calendar chineseCalendar;

        CalendarData(int pickedYear, int pickedMonthSway, int pickedDay, boolean isGregorian, Calendar calendar) {
            this.pickedYear = pickedYear;
            this.pickedMonthSway = pickedMonthSway;
            this.pickedDay = pickedDay;
            this.isGregorian = isGregorian;
            this.chineseCalendar = calendar;
        }

        /**
         * The picked day at 00:00 local time.
         */
        public Calendar getCalendar() {
            return chineseCalendar;
        }
    }

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private boolean isGregorian = true;
    private OnDateChangedListener onDateChangedListener;

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker();
        monthPicker = addPicker();
        dayPicker = addPicker();
    }

    private NumberPicker addPicker() {
        NumberPicker picker = new NumberPicker(getContext());
        // Keeps the picker's inner text field from taking focus, so values change by scrolling
        // rather than typing.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Rebuilding before telling the listener clamps the pickers first: moving the month of 31
        // March 2023 to February gives 28 February 2023, both on screen and in the data sent.
        picker.setOnValueChangedListener((p, oldValue, newValue) -> {
            CalendarData data = getCalendarData();
            show(data.getCalendar());
            if (onDateChangedListener != null) {
                onDateChangedListener.onDateChanged(data);
            }
        });
        // Width 0 with weight 1 splits the row into three equal columns.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Opens on today in Gregorian mode.
     */
    public void init() {
        isGregorian = true;
        Calendar today = Calendar.getInstance();
        // Rebuilds today with the time of day zeroed, matching the midnight Calendar that
        // getCalendarData returns.
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        today.set(Calendar.MILLISECOND, 0);
        show(today);
    }

    public void toGregorianMode() {
        switchMode(true);
    }

    public void toLunarMode() {
        switchMode(false);
    }

    private void switchMode(boolean gregorian) {
        // The picked day is read under the old mode before the flag flips; read afterwards, lunar
        // month indexes would be taken as Gregorian months, or the reverse.
        Calendar picked = getCalendarData().getCalendar();
        isGregorian = gregorian;
        show(picked);
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    /**
     * The day the pickers show; a day past the end of its month is taken as the month's last.
     */
    public CalendarData getCalendarData() {
        int year = yearPicker.getValue();
        int day = dayPicker.getValue();
        Calendar calendar = Calendar.getInstance();
        // clear() zeros every field, so the result is 00:00 local time on the picked day.
        calendar.clear();
        if (isGregorian) {
            int month = monthPicker.getValue();
            calendar.set(year, month - 1, 1);
            // Example: year 2023, month 2, day 31 finds a maximum of 28, so day becomes 28.
            day = Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, day);
            return new CalendarData(year, month, day, true, calendar);
        }
        List<Integer> months = lunarMonths(year);
        // The picker value is an index into this year's months; a year without a leap month has
        // 12, so index 12 carried over from a 13-month year falls back to the last month.
        int month = months.get(Math.min(monthPicker.getValue(), months.size() - 1));
        // A leap month keeps its negative number here and is passed that way to fromYm and
        // fromYmd.
        day = Math.min(day, LunarMonth.fromYm(year, month).getDayCount());
        // Converts the lunar date back to Gregorian, so the Calendar holds the Gregorian day in
        // both modes.
        Solar solar = Lunar.fromYmd(year, month, day).getSolar();
        calendar.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
        return new CalendarData(year, month, day, false, calendar);
    }

    private void show(Calendar day) {
        if (isGregorian) {
            setPicker(yearPicker, MIN_YEAR, MAX_YEAR, null, day.get(Calendar.YEAR));
            setPicker(monthPicker, 1, 12, null, day.get(Calendar.MONTH) + 1);
            setPicker(dayPicker, 1, day.getActualMaximum(Calendar.DAY_OF_MONTH), null, day.get(Calendar.DAY_OF_MONTH));
            return;
        }
        // Near the turn of the year the lunar year differs from the Gregorian one, so the lunar
        // pickers are built from lunar.getYear().
        Lunar lunar = Solar.fromYmd(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH)).getLunar();
        int year = lunar.getYear();
        String[] yearNames = new String[MAX_YEAR - MIN_YEAR + 1];
        for (int y = MIN_YEAR; y <= MAX_YEAR; y++) {
            // Each label is the number followed by its sexagenary name, e.g. 2024甲辰.
            yearNames[y - MIN_YEAR] = y + Util.getLunarNameOfYear(y);
        }
        setPicker(yearPicker, MIN_YEAR, MAX_YEAR, yearNames, year);
        List<Integer> months = lunarMonths(year);
        String[] monthNames = new String[months.size()];
        for (int i = 0; i < monthNames.length; i++) {
            monthNames[i] = Util.getLunarNameOfMonth(months.get(i)) + "月";
        }
        // indexOf also finds a leap month, because lunarMonths stores it negative just as
        // Lunar.getMonth returns it.
        setPicker(monthPicker, 0, monthNames.length - 1, monthNames, months.indexOf(lunar.getMonth()));
        String[] dayNames = new String[LunarMonth.fromYm(year, lunar.getMonth()).getDayCount()];
        for (int d = 1; d <= dayNames.length; d++) {
            dayNames[d - 1] = Util.getLunarNameOfDay(d);
        }
        setPicker(dayPicker, 1, dayNames.length, dayNames, lunar.getDay());
    }

    private static void setPicker(NumberPicker picker, int min, int max, String[] names, int value) {
        // Dropping the old names first means the new min and max are never checked against a names
        // array sized for the old range; names must then hold max - min + 1 entries, or be null
        // for plain numbers.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(names);
        picker.setValue(value);
    }

    /**
     * The months of a lunar year in order, a leap month as its negative.
     */
    private static List<Integer> lunarMonths(int year) {
        List<Integer> months = new ArrayList<>();
        for (LunarMonth month : LunarYear.fromYear(year).getMonthsInYear()) {
            months.add(month.getMonth());
        }
        return months;
    }
}
