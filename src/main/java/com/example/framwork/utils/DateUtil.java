/*
 * Formats the current time, parses date text to epoch milliseconds with SimpleDateFormat, and
 * computes past moments with Joda-Time. getInstance returns one shared instance, but each call
 * builds its own formatter, so no formatter is shared between threads.
 */
package com.example.framwork.utils;

import org.joda.time.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    private static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    private static final DateUtil INSTANCE = new DateUtil();

    public static DateUtil getInstance() {
        return INSTANCE;
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public String getCurDateStr() {
        return getCurDateStr(FORMAT_YMDHMS);
    }

    public String getCurDateStr(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") time; 0 when unreadable. */
    public long stringToLong(String time) {
        if (StringUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // A value of at most ten characters, such as a plain year-month-day, is parsed with
            // FORMAT_YMD, and anything longer with FORMAT_YMDHMS, both in the default time zone.
            return new SimpleDateFormat(time.length() > 10 ? FORMAT_YMDHMS : FORMAT_YMD, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** This moment, days days ago. */
    public DateTime beforeDay(int days) {
        return DateTime.now().minusDays(days);
    }
}
