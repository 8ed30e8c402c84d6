/*
 * Checks the date helpers against the device clock. EasyDate.getTimeRange turns a formatted
 * timestamp into a relative Chinese label, or into a plain date once the time is old enough.
 * EasyDate.addDate returns epoch milliseconds moved on by whole days, and
 * TimeTools.getCountTimeByLong formats a remaining duration as hours:minutes:seconds. Timestamps
 * come from ago, so each case is measured from the moment the test runs.
 */
package com.garsazo.knowyou.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EasyDateTest {

    private static final long MINUTE = 60_000L;

    /**
     * Formats the instant ms milliseconds before now in the pattern the helpers parse, and a
     * negative ms gives a future time. Seconds are the finest unit kept, so cases add 1000 ms to
     * land safely past a boundary.
     */
    private static String ago(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() - ms));
    }

    @Test
    public void timeRangeStepsFromJustNowToTheDate() {
        assertEquals("刚刚", EasyDate.getTimeRange(ago(10_000)));
        // A time five minutes in the future also reads as just now, so a negative gap falls in the
        // first bucket.
        assertEquals("刚刚", EasyDate.getTimeRange(ago(-5 * MINUTE)));
        assertEquals("5分钟前", EasyDate.getTimeRange(ago(5 * MINUTE + 1000)));
        assertEquals("3小时前", EasyDate.getTimeRange(ago(3 * 60 * MINUTE + 1000)));
        assertEquals("2天前", EasyDate.getTimeRange(ago(2 * 24 * 60 * MINUTE + 1000)));
        // Forty days back is past every relative label, so only the date part before the space is
        // expected.
        String old = ago(40L * 24 * 60 * MINUTE);
        assertEquals(old.split(" ")[0], EasyDate.getTimeRange(old));
        assertEquals("not a date", EasyDate.getTimeRange("not a date"));
    }

    @Test
    public void transferDeadlineIsTwoDaysOnAndCountsDownAsHours() {
        long sent = EasyDate.addDate("2024-03-01 10:00:00", 0);
        // With the zero-day result as the base, a two-day shift adds exactly 2 × 24 × 60 × 60,000
        // = 172,800,000 ms.
        assertEquals(2 * 24 * 60 * MINUTE, EasyDate.addDate("2024-03-01 10:00:00", 2) - sent);
        // sent 47 hours ago: one hour left; 49 hours ago: expired
        assertTrue(EasyDate.addDate(ago(47 * 60 * MINUTE), 2) - System.currentTimeMillis() > 59 * MINUTE);
        assertTrue(EasyDate.addDate(ago(49 * 60 * MINUTE), 2) - System.currentTimeMillis() < 0);
        assertTrue(EasyDate.addDate("", 2) < System.currentTimeMillis());

        // 48 hours minus one second gives 47:59:59, so hours do not wrap at 24 and each field is
        // padded to two digits.
        assertEquals("47:59:59", TimeTools.getCountTimeByLong(48 * 60 * MINUTE - 1000));
        // 65,999 ms drops its partial second and becomes 65 s, shown as one minute and five
        // seconds.
        assertEquals("00:01:05", TimeTools.getCountTimeByLong(65_999));
        // A negative remainder clamps to zeros instead of showing a negative count.
        assertEquals("00:00:00", TimeTools.getCountTimeByLong(-1));
    }
}
