/*
 * Sends the reward and points requests: the gift list, the user's point balance, giving a gift
 * paid with points, opening a WeChat Pay order and asking for its payment result. Each method
 * builds a POST through HttpUtil, adds its parameters, posts it with the caller's JsonCallback,
 * and only then calls autoProgress on that same callback.
 */
package com.garravik.rsapp.common.http.api;

import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.ui.reward.RewardBean;
import com.garravik.rsapp.ui.reward.RewardPayInro;
import com.garravik.rsapp.ui.reward.WXpayResultBean;

import java.util.List;

public class RewardGiftApi {

    public static void getGiftList(JsonCallback<List<RewardBean>> callback) {
        // Sent without parameters, unlike the other requests in this class.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/reward/gift").post(callback);
        callback.autoProgress();
    }

    /**
     * The user's point balance, as the only element of the list.
     */
    public static void getUserPiint(JsonCallback<List<Integer>> callback) {
        // Also parameterless. The balance comes back wrapped in a list of Integer rather than as a
        // bare number.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/points").post(callback);
        callback.autoProgress();
    }

    /**
     * Gives a gift to a presenter, paid with the user's points.
     */
    public static void pointReward(String presenterId, String giftId, JsonCallback<List<Object>> callback) {
        // Both ids are passed on as given, with no check for null or empty values here.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/reward/point")
                .params("presenter_id", presenterId)
                .params("gift_id", giftId)
                .post(callback);
        callback.autoProgress();
    }

    /**
     * Opens a WeChat Pay order for totalFee that credits points once paid.
     */
    public static void getOrderInfo(int totalFee, int points, JsonCallback<List<RewardPayInro>> callback) {
        // Both values go out as ints. The result arrives as a list of RewardPayInro for the caller
        // to unpack.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/pay/wechat/order")
                .params("total_fee", totalFee)
                .params("points", points)
                .post(callback);
        callback.autoProgress();
    }

    public static void getPayResult(String prepayId, JsonCallback<List<WXpayResultBean>> callback) {
        // prepayId names the order whose payment result is requested.
        HttpUtil.getRequestBuilder("https://radio-app.example/api/pay/wechat/result").params("prepay_id", prepayId).post(callback);
        callback.autoProgress();
    }
}
