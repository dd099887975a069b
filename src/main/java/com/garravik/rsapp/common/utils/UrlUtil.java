package com.garravik.rsapp.common.utils;

import android.text.TextUtils;

import java.util.Locale;

public class UrlUtil {

    /**
     * Null, empty, blank and the text "null" all count as no url.
     */
    public static boolean isEmptyOrNullStr(String url) {
        return TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim()) || "null".equalsIgnoreCase(url.trim());
    }

    /**
     * Compares the path only: a query string or fragment after it is ignored, so
     * "a.GIF?x=1" ends with ".gif".
     */
    public static boolean isPathIgnoreCaseEndsWith(String url, String suffix) {
        if (isEmptyOrNullStr(url) || suffix == null) {
            return false;
        }
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        end = path.indexOf('#');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        return path.toLowerCase(Locale.US).endsWith(suffix.toLowerCase(Locale.US));
    }
}
