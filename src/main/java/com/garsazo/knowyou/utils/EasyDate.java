package com.garsazo.knowyou.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers for the server's "yyyy-MM-dd HH:mm:ss" times.
 */
public class EasyDate {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * How long ago the time was: 刚刚 (under a minute, or in the future), N分钟前, N小时前, N天前
     * (under 30 days), else the date part. A time that does not parse is returned as given.
     */
    public static String getTimeRange(String time) {
        Calendar then = parse(time);
        if (then == null) {
            return time;
        }
        long diff = System.currentTimeMillis() - then.getTimeInMillis();
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return time.split(" ")[0];
    }

    /**
     * Epoch ms of the time plus the given days; 0 (long past) if the time does not parse.
     */
    public static long addDate(String time, int days) {
        Calendar calendar = parse(time);
        if (calendar == null) {
            return 0;
        }
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    private static Calendar parse(String time) {
        if (time == null) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
