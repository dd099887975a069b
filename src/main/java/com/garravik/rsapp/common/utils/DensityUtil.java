package com.garravik.rsapp.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.garravik.rsapp.common.view.intput.expression.EmojiUtil;

/**
 * 屏幕尺寸与 dp/px 换算
 * Without a Context the display metrics come from Resources.getSystem().
 */
public class DensityUtil {

    /**
     * The longer side of the screen, i.e. its height in portrait.
     */
    public static int portraitScreenHeight = Math.max(metrics().widthPixels, metrics().heightPixels);

    /**
     * A visible frame that ends more than this far above the bottom of the screen means the soft
     * keyboard is open.
     */
    public static int portraitKeyboardLimit = portraitScreenHeight / 4;

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int screenWidth() {
        return metrics().widthPixels;
    }

    public static int screenHeight() {
        return metrics().heightPixels;
    }

    public static int dp2px(double dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dpValue) {
        return EmojiUtil.dip2px(context, dpValue);
    }

    public static int dipToPixel(Context context, int dip) {
        return dp2px(context, dip);
    }
}
