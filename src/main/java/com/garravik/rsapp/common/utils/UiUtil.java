/*
 * Static UI helpers: a progress dialog cached in one static field, a lookup of the app's version
 * name, and builders for GradientDrawable backgrounds. showAutoProgress dismisses any cached
 * dialog before showing a new one, so at most one auto progress dialog is tracked, and
 * cancelAutoProgress dismisses it and clears the field. The drawable helpers convert dp with
 * DensityUtil.dp2px and resolve colours through ResourceUtil.getColor.
 */
package com.garravik.rsapp.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.garravik.rsapp.R;

import dmax.dialog.SpotsDialog;

/**
 * 控制UI显示的公共方法
 */
public class UiUtil {

    /**
     * Holds the dialog from showAutoProgress; it is null after cancelAutoProgress.
     */
    public static Dialog dialog;


    /**
     * The optional pstring supplies the title through its first element.
     */
    public static void showAutoProgress(Activity activity, String... pstring) {
        // 缓存这个dialog，在cancel的时候再dismiss，用于网络请求的等待遮罩
        cancelAutoProgress();
        dialog = showProgress(activity, pstring);
    }

    public static void cancelAutoProgress() {
        cancelProgress(dialog);
        dialog = null;
    }

    public static AlertDialog showProgress(Activity activity, String... pstring) {
        String title = "正在处理…";
        // With no arguments the default title is used; elements after the first are ignored.
        if (pstring != null && pstring.length > 0) {
            title = pstring[0];
        }
        AlertDialog alertDialog = new SpotsDialog(activity, title);
        alertDialog.show();
        return alertDialog;
    }

    /**
     * 取消进度
     */
    public static void cancelProgress(Dialog alertDialog) {
        // Does nothing for null or for a dialog that is no longer showing, so calling it twice is
        // harmless.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * 获取版本名字
     */
    public static String getVersionName(Context context) {
        // Stays null if the package lookup throws NameNotFoundException.
        String version = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /* 动态调整布局的背景
    *layoutSide表示需要更改背景的位置,1左,2右
    * */
    public static GradientDrawable resetShapeBg(int layoutSide, int color, boolean isColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int radius = DensityUtil.dp2px(10);
        if (layoutSide == 1) {
            float[] radius1 = new float[]{radius, radius, 0, 0, radius, radius, 0, 0};
            gradientDrawable.setCornerRadii(radius1);
        } else {
            float[] radius1 = new float[]{0, 0, radius, radius, 0, 0, radius, radius};
            gradientDrawable.setCornerRadii(radius1);
        }
        // When isColor is true, a white 1dp border is added.
        if (isColor) {//添加边框
            gradientDrawable.setStroke(DensityUtil.dp2px(1), Color.parseColor("#FFFFFF"));
        }
        gradientDrawable.setColor(ResourceUtil.getColor(color));
        return gradientDrawable;
    }

    /*
    flag添加背景颜色
     */
    public static GradientDrawable flagBackground(float radius[], int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radius);
        gradientDrawable.setColor(ResourceUtil.getColor(color));
        return gradientDrawable;
    }
    /**
     * 添加tag框背景颜色
     */
    public static GradientDrawable tagBackground(String tags) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int s = DensityUtil.dp2px(15);
        // Rounds only the top-right and bottom-right corners, by 15dp each.
        gradientDrawable.setCornerRadii(new float[]{0, 0, s, s, s, s, 0, 0});
        // A null tags throws NullPointerException in a String switch. Unknown tags fall back to
        // pink, the same colour as "wechat".
        switch (tags) {
            case "news":
            case "videoCollection":
                gradientDrawable.setColor(ResourceUtil.getColor(R.color.bg_yellow));
                break;
            case "wechat":
            case "videoFind":
                gradientDrawable.setColor(ResourceUtil.getColor(R.color.bg_pink));
                break;
            case "radio":
            case "activity":
                gradientDrawable.setColor(ResourceUtil.getColor(R.color.bg_blue));
                break;
            default:
                gradientDrawable.setColor(ResourceUtil.getColor(R.color.bg_pink));
                break;
        }
        return gradientDrawable;
    }
    /*
     *给视频框背景
     */
    public static void videoBackground(int position, ImageView back, ImageView first) {
        // Both backgrounds must already be GradientDrawable instances for these casts to work, and
        // their colours are changed in place.
        GradientDrawable bBack = (GradientDrawable) back.getBackground();
        GradientDrawable bFri = (GradientDrawable) first.getBackground();
        // Cycles three colour pairs by position; for example, position 4 gives 4 % 3 = 1 and the
        // second pair. A negative position gives a negative remainder and leaves both colours
        // unchanged.
        switch (position % 3) {
            case 0:
                bFri.setColor(Color.parseColor("#F4CBB6"));
                bBack.setColor(Color.parseColor("#F2BABD"));
                break;
            case 1:
                bFri.setColor(Color.parseColor("#A3CDC9"));
                bBack.setColor(Color.parseColor("#BCD9CC"));
                break;
            case 2:
                bFri.setColor(Color.parseColor("#E68D8D"));
                bBack.setColor(Color.parseColor("#719B6C"));
                break;
            default:
                break;
        }
    }
}
