package com.garravik.rsapp.common.constants;

/**
 * 全局常量
 */
public class Constants {

    /**
     * Turns on logging (LogUtil, the OkGo logger) and Bugly's debug mode.
     */
    public static final boolean isDebug = true;

    /**
     * Sent as the client_type header with every request.
     */
    public static final String clientType = "android";
}
