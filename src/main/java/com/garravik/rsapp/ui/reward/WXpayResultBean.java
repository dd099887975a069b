package com.garravik.rsapp.ui.reward;

/**
 * The server's record of a WeChat Pay order; msg is shown to the user when not empty.
 */
public class WXpayResultBean {

    private String msg = "";

    public String getMsg() {
        return msg;
    }
}
