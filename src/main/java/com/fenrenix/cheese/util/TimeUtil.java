package com.fenrenix.cheese.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化工具，时间为毫秒
 */
public class TimeUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String COMMENT_TIME_FORMAT = "MM-dd HH:mm";
    public static final String LIST_TIME_FORMAT = "MM-dd HH:mm";

    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    public static String formatTime(long time, String pattern) {
        return format(time, pattern);
    }

    /**
     * 刚刚、N分钟前、N小时前、N天前，再早显示日期
     */
    public static String formatTime(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return format(time, DATE_FORMAT);
    }
}
