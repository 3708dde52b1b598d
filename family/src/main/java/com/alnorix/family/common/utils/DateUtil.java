package com.alnorix.family.common.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date texts used by the screens and the server. The server writes dates as "yyyyMMdd" and months
 * as "yyyyMM"; the screens show "yyyy-MM-dd". Months passed as int are 1-based (January = 1).
 */
public class DateUtil {

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    /** "yyyy-MM-dd", e.g. 2020-03-05. */
    public static String getStringDateShort(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDateLong(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    /** "yyyyMMdd". */
    public static String getYYYYMMDDDate(Date date) {
        return format(date, "yyyyMMdd");
    }

    /** Today as "yyyyMMdd". */
    public static String getYYYYMMDDDate() {
        return getYYYYMMDDDate(new Date());
    }

    /** "yyyyMM". */
    public static String getYYYYMMDate(Date date) {
        return format(date, "yyyyMM");
    }

    /** Today as "yyyy-MM-dd", for date labels. */
    public static String getCurrDate() {
        return getStringDateShort(new Date());
    }

    /** Today as "yyyy年MM月dd日". */
    public static String getCurrYMDDate() {
        return format(new Date(), "yyyy年MM月dd日");
    }

    /** Today as "yyyyMMdd", the server's date form. */
    public static String getDateYearMonthDayString() {
        return getYYYYMMDDDate(new Date());
    }

    /** This month as "yyyyMM". */
    public static String getDefaultDateYearMonthString() {
        return getYYYYMMDate(new Date());
    }

    /** The picked day as "yyyyMMdd" (month 1-based). */
    public static String getSelcDateYearMonthDayString(int year, int month, int day) {
        return String.format(Locale.CHINA, "%04d%02d%02d", year, month, day);
    }

    /** The picked month as "yyyyMM" (month 1-based). */
    public static String getSelcDateYearMonthString(int year, int month) {
        return String.format(Locale.CHINA, "%04d%02d", year, month);
    }

    /** "yyyy年MM月" for a month heading (month 1-based). */
    public static String getYearMonthString(int year, int month) {
        return String.format(Locale.CHINA, "%04d年%02d月", year, month);
    }

    /** Drops the separator from a shown date: ("2020-03-05", "-") gives "20200305". */
    public static String getYearMonthDayString(String date, String separator) {
        if (date == null) {
            return null;
        }
        return date.replace(separator, "");
    }

    /** "20200305" gives "2020-03-05"; other texts come back unchanged. */
    public static String getYearMonthDayLinkString(String date) {
        if (date == null || date.length() != 8) {
            return date;
        }
        return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
    }

    /** Server date "yyyyMMdd" to the shown "yyyy-MM-dd". */
    public static String getYearMonthDayStringFromXXXXXXXX(String date) {
        return getYearMonthDayLinkString(date);
    }

    public static int getIntDateYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    public static int getIntDateMonth(Date date) {
        return calendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getIntDateDay(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /** Year of the month that lies the given number of months from now (negative = earlier). */
    public static int getIntDateYearFromMonth(int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, months);
        return c.get(Calendar.YEAR);
    }

    /** Month (1-based) of the month that lies the given number of months from now. */
    public static int getIntDateMonthFromMonth(int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, months);
        return c.get(Calendar.MONTH) + 1;
    }

    /** Whole days from start to end (end later gives a positive count). */
    public static int differentDays(Date end, Date start) {
        Calendar a = calendar(start);
        Calendar b = calendar(end);
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000d);
    }

    /** "HH:mm" of a time in milliseconds. */
    public static String getHM(long millis) {
        return format(new Date(millis), "HH:mm");
    }

    /** "yyyy-MM-dd" of a time in milliseconds. */
    public static String getYMD(long millis) {
        return format(new Date(millis), "yyyy-MM-dd");
    }

    /** "yyyy-MM-dd HH:mm:ss" of a time in milliseconds. */
    public static String getYMDHMS(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm:ss");
    }

    /** The last seven days up to today, oldest first, as "yyyyMMdd". */
    public static List<String> getBefore7date() {
        List<String> list = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, -i);
            list.add(getYYYYMMDDDate(c.getTime()));
        }
        return list;
    }

    /** The day-of-month ("dd") of the last seven days up to today, oldest first. */
    public static List<String> getFront7DayDDdate() {
        List<String> list = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, -i);
            list.add(format(c.getTime(), "dd"));
        }
        return list;
    }

    /** Week-day names of the last seven days up to today, oldest first. */
    public static List<String> getWeeks() {
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        List<String> list = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, -i);
            list.add(names[c.get(Calendar.DAY_OF_WEEK) - 1]);
        }
        return list;
    }
}
