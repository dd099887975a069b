/*
 * Hashes a string with MD5 and returns the digest as lower-case hex text.
 */
package com.garravik.rsapp.common.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * MD5 of the UTF-8 bytes, as 32 lower-case hex digits. A null string is hashed as "".
     */
    public static String getMD5(String content) {
        if (content == null) {
            content = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(content.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into 0 to 255, so %02x prints exactly two digits;
                // a byte of -1 gives ff.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this path is not expected.
            throw new IllegalStateException(e);
        }
    }
}
