// Stand-in for com.blankj.utilcode.util.TimeUtils (AndroidUtilCode): date/text conversion with a given format.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /** The text parsed with the format, or null when it does not parse. */
    public static Date string2Date(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** How far apart the two times are, in whole units of unit milliseconds (never negative). */
    public static long getTimeSpan(String time1, String time2, DateFormat format, int unit) {
        long millis1 = string2Millis(time1, format);
        long millis2 = string2Millis(time2, format);
        return Math.abs(millis1 - millis2) / unit;
    }

    private static long string2Millis(String time, DateFormat format) {
        Date date = string2Date(time, format);
        return date == null ? -1 : date.getTime();
    }
}
