/*
 * Turns lunar year, month and day numbers into Chinese labels by indexing fixed character strings.
 */
package com.lorranor.focusapp.widget.datapicker;

/**
 * Chinese names of lunar years, months and days.
 */
public class Util {

    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String MONTHS = "正二三四五六七八九十冬腊";
    private static final String NUMBERS = "一二三四五六七八九十";

    /**
     * The sexagenary name of a year: 2024 is 甲辰.
     */
    public static String getLunarNameOfYear(int year) {
        // Stems repeat every 10 years and branches every 12, offset by 4: for 2024, 2020 % 10 = 0
        // and 2020 % 12 = 4.
        return "" + STEMS.charAt((year - 4) % 10) + BRANCHES.charAt((year - 4) % 12);
    }

    /**
     * 正 … 腊 for 1 … 12; a leap month, given as its negative, is 闰 before the name.
     */
    public static String getLunarNameOfMonth(int month) {
        // Example: -6 indexes MONTHS at 5 and puts 闰 in front.
        return (month < 0 ? "闰" : "") + MONTHS.charAt(Math.abs(month) - 1);
    }

    /**
     * 初一 … 初十, 十一 … 十九, 二十, 廿一 … 廿九, 三十.
     */
    public static String getLunarNameOfDay(int day) {
        // 15 takes NUMBERS index 4 after 十, and 25 takes index 4 after 廿; every day of 30 or more
        // gives 三十.
        if (day <= 10) {
            return "初" + NUMBERS.charAt(day - 1);
        } else if (day < 20) {
            return "十" + NUMBERS.charAt(day - 11);
        } else if (day == 20) {
            return "二十";
        } else if (day < 30) {
            return "廿" + NUMBERS.charAt(day - 21);
        }
        return "三十";
    }
}
