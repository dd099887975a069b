/*
 * Builds SpannableStringBuilder texts in which one part is drawn in a foreground color and the
 * rest keeps the TextView's own color. stringColor and startStringColor apply a fixed color, to
 * the whole name or to the leading data. endStringColor and centerStringColor take a color string,
 * fall back to a default when it is empty, and color the trailing or middle text.
 */
package com.garravik.rsapp.common.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class SpannableColorStringUtil {
    //name
    public static SpannableStringBuilder stringColor(String name) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(TextUtils.isEmpty(name)){
            name = "";
        }

        SpannableStringBuilder spannableString1 = new SpannableStringBuilder(name);
        // SPAN_INCLUSIVE_EXCLUSIVE means that text later inserted at the start of the span is
        // colored, while text appended at its end is not.
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF3D3D")), 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(spannableString1);
        return builder;
    }

    //data + text
    public static SpannableStringBuilder startStringColor(String data, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(TextUtils.isEmpty(data)){
            data = "";
        }
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        SpannableStringBuilder spannableString1 = new SpannableStringBuilder(data);
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF3D3D")), 0, data.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(spannableString1);
        builder.append(text);
        return builder;
    }

    //data + text(content)
    public static SpannableStringBuilder endStringColor(String data, String text, String color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // data is appended uncolored; only text receives the span.
        builder.append(data);
        if(TextUtils.isEmpty(color)){
            color = "#F77575";
        }
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        if (!TextUtils.isEmpty(data)) {
        }
        SpannableStringBuilder spannableString1 = new SpannableStringBuilder(text);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without the leading '#'.
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(spannableString1);
        return builder;
    }

    //data + text + data
    public static SpannableStringBuilder centerStringColor(String startText, String centerText, String endText, String color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(startText);

        SpannableStringBuilder spannableString1 = new SpannableStringBuilder(centerText);
        if(TextUtils.isEmpty(color)){
            color = "#F77575";
        }
        if (TextUtils.isEmpty(startText)) {
        }
        if (TextUtils.isEmpty(centerText)) {
        }
        if (TextUtils.isEmpty(endText)) {
            endText = "";
        }

        // The span covers exactly the center text; endText, defaulted to an empty String, is
        // appended after it uncolored.
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, centerText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(spannableString1);
        builder.append(endText);
        return builder;
    }
}
