package com.garravik.rsapp.common.utils;

import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

import com.garravik.rsapp.App;

public class ResourceUtil {

    /**
     * Resolves a color resource id to its ARGB value.
     */
    public static int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(App.getInstance(), colorId);
    }
}
