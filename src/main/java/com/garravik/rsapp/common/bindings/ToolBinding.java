/*
 * Data binding adapters that format values for TextViews and ImageViews: section labels, counts,
 * timestamps, date strings, like state and emoji text. Most of them pass the formatting to
 * StringUtil, TimeUtil or EmojiUtil. They decide for themselves only what to show for empty input,
 * a failed conversion or the "today" case.
 */
package com.garravik.rsapp.common.bindings;

import android.databinding.BindingAdapter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.ResourceUtil;
import com.garravik.rsapp.common.utils.StringUtil;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.common.utils.UiUtil;
import com.garravik.rsapp.common.view.intput.expression.EmojiUtil;

import java.util.Calendar;
import java.util.TimeZone;

public class ToolBinding {
    @BindingAdapter("homePlateName")
    public static void setTitleType(TextView textView, String type) {
        // An unknown type is shown as its raw string, and the background comes from the original
        // type, not the label. type must not be null, because switching on a null String throws.
        String text = type;
        switch (type) {
            case "radio":
                text = "听说";
                break;
            case "news":
                text = "路客说";
                break;
            case "wechat":
                text = "微言";
                break;
            case "activity":
                text = "活动";
                break;
            case "videoCollection":
                text = "视频锦集";
                break;
            case "videoFind":
                text = "发现精彩";
                break;

        }
        textView.setText(text);

        textView.setBackground(UiUtil.tagBackground(type));
    }


    /**
     * 数字转换
     */

    @BindingAdapter("numberConvert")
    public static void numberConvert(TextView textView, int number) {
        // The int first becomes its decimal string, and a null or empty result from the converter
        // shows "0".
        String numStr = "" +  number;
        String result = StringUtil.numberConvert(numStr);
        if (TextUtils.isEmpty(result)) {
            textView.setText("0");
        } else {
            textView.setText(result);
        }
    }


    /**
     * 时间格式转换
     */

    @BindingAdapter("timeConvert")
    public static void timeConvert(TextView textView, long timeStamp) {
        String time = TimeUtil.getTimeFormatText(timeStamp);
        textView.setText(time);
    }

    /**
     * 点赞是否选中
     */

    @BindingAdapter("selectedConvert")
    public static void selectedConvert(ImageView imageView, boolean topicLike) {
        if (topicLike) {
            imageView.setImageResource(R.drawable.icon_zan_selected);
        } else {
            imageView.setImageResource(R.drawable.icon_zan);
        }
    }


    /**
     * 时间格式转换19天， 7月
     */
    @BindingAdapter("dayMonthConvert")
    public static void dayMonthConvert(TextView textView, String date) {
        // 转换日期为时间戳
        long timeStamp = TimeUtil.convertDataToMillis(date);
        // Calendar.getInstance() reads the device's zone.
        Calendar localDate = Calendar.getInstance();

        //获取当天0时0分0秒时间戳
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        // Clearing zeroes the time fields, so setting only the year, month and day gives 00:00.
        // The date fields come from the device-zone calendar, but midnight is taken in GMT+08:00,
        // so startTime is 00:00 at UTC+8 on the device's current date.
        start.clear();
        start.set(localDate.get(Calendar.YEAR), localDate.get(Calendar.MONTH), localDate.get(Calendar.DAY_OF_MONTH));
        long startTime = start.getTimeInMillis();

        // Any timestamp at or after that midnight reads as today, future ones included.
        if (timeStamp >= startTime) {
            textView.setText("今天");
        }else {
            String day = TimeUtil.convertMillisToData(date,"dd");
            // The label is the day, then the month, then the character for month; for example, day
            // "19" and month "07" give "1907月".
            String dayMonth = day + TimeUtil.convertMillisToData(date,"MM") + "月";

            SpannableString spans = new SpannableString(dayMonth);
            ForegroundColorSpan fSpan = new ForegroundColorSpan(ResourceUtil.getColor(R.color.text_black_main));
            // The spans split at day.length(): the day gets the main text colour and the rest is
            // drawn at half size. With "1907月" that is characters 0–2 and 2–5.
            spans.setSpan(fSpan,0,day.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            RelativeSizeSpan rSpan = new RelativeSizeSpan(0.5f);
            spans.setSpan(rSpan,day.length(),spans.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spans);
        }
    }


    /**
     * 日期字符串转换为时间显示
     */
    @BindingAdapter("dateTiemConvert")
    public static void dateTiemConvert(TextView textView, String date) {

        String time = TimeUtil.getTimeFormatText(TimeUtil.convertDataToMillis(date));
        textView.setText(time);
    }


    /**
     * 表情文本转换，空文本时隐藏
     */
    @BindingAdapter("emojiTextConvert")
    public static void emojiTextConvert(TextView textView, String text) {

        // Null or empty text hides the view with GONE, and the other branch sets VISIBLE again, so
        // a view hidden by an earlier binding shows again.
        if (TextUtils.isEmpty(text)){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            try {
                CharSequence builder = EmojiUtil.handlerEmojiText(text,textView.getContext(),text.length());
                textView.setText(builder);
            }catch (Exception e){
                e.printStackTrace();
                textView.setText(text);
            }
        }
    }
}
