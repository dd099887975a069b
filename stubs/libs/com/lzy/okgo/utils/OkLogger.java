/* Stand-in for OkGo (com.lzy.okgo): not served here. */
package com.lzy.okgo.utils;

public class OkLogger {

    public static void printStackTrace(Throwable t) {
        if (t != null) {
            t.printStackTrace();
        }
    }
}
