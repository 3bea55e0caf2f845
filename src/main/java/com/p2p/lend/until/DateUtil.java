/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a relative Chinese label.
 */
package com.p2p.lend.until;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class DateUtil {

    /**
     * 距现在多久：刚刚、N分钟前、N小时前、N天前，一个月以上显示日期
     */
    public static String getTimeRange(String addTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date;
        try {
            date = format.parse(addTime);
        } catch (ParseException e) {
            // Unparseable input is returned unchanged.
            return addTime;
        }
        // Whole minutes elapsed, truncated; a future time gives a negative count and so reads
        // "刚刚".
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            // For example, 150 minutes gives "2小时前"; 30 days or more falls through to the
            // "yyyy-MM-dd" part of the input.
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return addTime.substring(0, 10);
    }
}
