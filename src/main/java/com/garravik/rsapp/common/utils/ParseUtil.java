/*
 * Turns text into an int, trimming surrounding spaces first, so " 42 " gives 42 and anything
 * unparsable gives 0.
 */
package com.garravik.rsapp.common.utils;

public class ParseUtil {

    /**
     * Null, blank or non-numeric text gives 0.
     */
    public static int String2int(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
