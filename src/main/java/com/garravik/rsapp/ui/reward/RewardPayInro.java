package com.garravik.rsapp.ui.reward;

/**
 * A WeChat Pay order. It is handed to the payment client as JSON; prepayid names the order when
 * the result is asked for.
 */
public class RewardPayInro {

    private String prepayid = "";

    public String getPrepayid() {
        return prepayid;
    }
}
