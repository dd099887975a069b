/*
 * Formats a byte count as a readable size string, stepping up by 1024 at each unit.
 */
package com.garravik.rsapp.common.utils;

public class MathUtil {
    public static String byteToMB(long size) {
        String result;
        // Each division truncates, so both 1536 and 2047 bytes give "1KB".
        if (size < 1024L) {
            result = String.valueOf(size) + "B";
        } else {
            size = size / 1024;
            if (size < 1024) {
                result = String.valueOf(size) + "KB";
            } else {
                size = size / 1024;
                if (size < 1024) {
                    result = String.valueOf(size * 100 / 100) + "MB";
                } else {
                    // size now holds whole megabytes. For 1536 MB, temp is 150 and the result is
                    // "1.50GB". For 1029 MB, temp is 100 and the padding gives "1.00GB".
                    long temp = size * 100 / 1024;
                    // 小数部分保留两位，不足两位时补零
                    result = String.valueOf(temp / 100) + "." + (temp % 100 < 10 ? "0" : "") + String.valueOf(temp % 100) + "GB";
                }
            }
        }
        return result;
    }
}
