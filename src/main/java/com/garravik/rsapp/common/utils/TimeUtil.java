/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings, epoch milliseconds and display text, including
 * relative ages and a list of month labels. Most string inputs go through convertDataToMillis,
 * which returns the current time on a parse error. As a result, convertMillisToData,
 * convertMillisToSpecialData and isLivePastData treat malformed text as now rather than throwing.
 * Each call creates its own SimpleDateFormat in the default locale and time zone.
 */
package com.garravik.rsapp.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 工具类时间处理
 */

public class TimeUtil {

    private static final long minute = 60 * 1000;
    private static final long hour = 60 * minute;
    private static final long day = 24 * hour;
    /**
     * Approximate units: a month counts as 31 days, and a year as 12 such months, or 372 days.
     */
    private static final long month = 31 * day;
    private static final long year = 12 * month;

    public static final String ALL = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_1 = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_2 = "yyyy-MM-dd";
    public static final String PATTERN_3 = "MM-dd";
    public static final String PATTERN_4 = "HH:mm:ss";
    public static final String PATTERN_5 = "HH:mm";
    public static final String PATTERN_MONTH = "MM";
    public static final String PATTERN_DAY = "dd";


    /**
     * 获得展示的信息内容
     *
     * @param timeStamp long
     * @return String
     */
    public static String getTimeFormatText(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        Date date = calendar.getTime();
        if (date == null) {
            return null;
        }
        // A future timestamp gives a negative diff and yields "刚刚".
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        // Each unit needs strictly more than one whole unit, and the count is truncated. A diff of
        // 90 minutes passes the hour check and gives "1个小时前", while exactly 60 minutes gives
        // "60分钟前".
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }

        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }

    /**
     * 转换为日期格式
     *
     * @param data   yyyy-MM-dd HH:mm:ss
     * @param pattern yyyy-MM-dd等类型
     * @return
     */
    public static String convertMillisToData(String data, String pattern) {
        long millis = convertDataToMillis(data);
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(millis));
    }

    public static String convertMillisToSpecialData(String data, String pattern) {
        long millis = convertDataToMillis(data);
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm";
        }
        //今天按传入的格式返回
        if (isCurrentDay(data)) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.format(new Date(millis));
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(new Date(millis));
        }
    }

    public static boolean isCurrentDay(String data) {
        //系统日期 yyyy-MM-dd
        String systemTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // This is a plain prefix test on the raw text, so data must start with a yyyy-MM-dd date;
        // a null data throws NullPointerException.
        if (data.startsWith(systemTime)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * yyyy-MM-dd HH:mm:ss 转换为long
     *
     * @return
     */
    public static long convertDataToMillis(String data) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        long millis = 0;
        try {
            // parse ignores text after a complete date and time, but fails when the start of the
            // text does not match the pattern.
            millis = format.parse(data).getTime();
            return millis;
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }


    /**
     * 转换为yyyy-MM-dd HH:mm:ss
     *
     * @param millis
     * @return
     */
    public static String convertMillisToData(long millis) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(millis));
    }

    /**
     * 时间转换
     * @param time
     * @param pattern
     * @return
     */
    public static long convertMillisToLong(String time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = null;

        long result = 0;
        try {
            date = format.parse(time);
            result = date.getTime();
        } catch (ParseException e) {
            // On a parse error the result stays 0, the epoch, unlike convertDataToMillis.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 转换为HH:mm
     *
     * @param millis
     * @return
     */

    public static String convertDataTohmString(long millis) {
        String pattern = "HH:mm";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(millis));
    }

    /**
     * 判断 当前时间是否比直播时间大
     * @param end 直播结束时间
     * @return
     */
    public static boolean isLivePastData(String end) {
        long liveEndMillis = convertDataToMillis(end);
        // An unparsable end time becomes the current time, which this later currentTimeMillis call
        // reaches or passes, so the method returns true.
        if (System.currentTimeMillis() >= liveEndMillis) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 格式化月份
     *
     * @param date
     * @return
     */
    public static String convertDataToMonthString(Date date) {
        String month = "yyyy年MM月";
        SimpleDateFormat sdf = new SimpleDateFormat(month);
        return sdf.format(date);
    }

    /**
     * 返回从播放之日起到当前月，按月存放的list
     * @param playOldData
     * @return
     */
    public static List<String> getDiffMonth(long playOldData) {
        List<String> list = new ArrayList<>();

        Date nowDate = new Date();
        Calendar c = Calendar.getInstance();

        //初始化当前系统时间
        c.setTime(nowDate);

        //设置当前时间所在月份最大天数
        c.set(Calendar.DAY_OF_MONTH,c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, 1);
        // End bound: the first instant of the month after the current month.
        Date nowStartDate = c.getTime();

        //初始化开播时间
        c.setTime(new Date(playOldData));

        //循环判断
        while (c.getTime().before(nowStartDate)) {
            //设置开播时间所在月份最大天数
            c.set(Calendar.DAY_OF_MONTH,c.getActualMaximum(Calendar.DAY_OF_MONTH));
            // Each pass moves c to the last day of its month before formatting, and add(MONTH, 1)
            // clamps the day to the next month's length. The while test therefore sees a date
            // inside the next month. If playback began two months before now, the list holds that
            // month, the next one and the current one.
            Date playStartDate = c.getTime();
            String month = convertDataToMonthString(playStartDate);
            // Inserting at index 0 puts the newest month first; a playOldData later than the
            // current month gives an empty list.
            list.add(0,month);
            c.add(Calendar.MONTH, +1);

        }

        return list;
    }

}
