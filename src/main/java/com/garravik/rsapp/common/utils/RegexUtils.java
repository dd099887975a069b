/*
 * Checks mobile numbers by pattern alone; null, spaces, a plus sign or any other length all fail.
 */
package com.garravik.rsapp.common.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    /**
     * 简单验证手机号：1 开头的 11 位数字
     */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }
}
