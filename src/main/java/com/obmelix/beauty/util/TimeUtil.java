package com.obmelix.beauty.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps and date wording.
 */
public class TimeUtil {

    /**
     * The request time stamp that goes with a signature: the date's epoch milliseconds.
     */
    public static String getSingTime(Date date) {
        return String.valueOf(date.getTime());
    }

    /**
     * A server date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as epoch milliseconds; 0 when the text
     * is empty or not a date.
     */
    public static long dateToStamp(String date) {
        if (StringUtils.isEmpty(date)) {
            return 0;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim()).getTime();
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return 0;
    }

    /**
     * The day of a time stamp in words, e.g. "2020年03月05日".
     */
    public static String getTimeDayWord(long time) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(time));
    }
}
