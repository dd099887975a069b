package com.garravik.rsapp.common.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * 状态栏与导航栏的尺寸
 * Measured once from the activity's window when it is created.
 */
public class BarConfig {

    public final int statusBarHeight;
    public final int navigationBarHeight;
    public final boolean hasNavigationBar;

    public BarConfig(Activity activity) {
        Resources res = activity.getResources();
        statusBarHeight = getInternalDimension(res, "status_bar_height");
        // A navigation bar takes the difference between the real display size and the size left
        // to apps.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        hasNavigationBar = real.widthPixels > usable.widthPixels || real.heightPixels > usable.heightPixels;
        navigationBarHeight = hasNavigationBar ? getInternalDimension(res, "navigation_bar_height") : 0;
    }

    private static int getInternalDimension(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
