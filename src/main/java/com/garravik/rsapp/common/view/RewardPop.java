/*
 * Bottom popup for rewarding a host with a gift. setHostList copies the hosts and builds the
 * views, and show places the popup at the bottom. The user picks a host, then Next loads the gift
 * list and point balance and swaps the host panel for the gift panel. Picking a gift activates two
 * payment buttons. Point payment re-reads the balance and sends the gift when the balance covers
 * the price. WeChat payment creates an order, pays, checks the result, then follows the same point
 * path. presenterPosition and giftPosition (-1 for none) index hostList and rewardBeans.
 */
package com.garravik.rsapp.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.RewardGiftApi;
import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.column.adapter.HostsAdapter;
import com.garravik.rsapp.ui.column.adapter.PresentAdapter;
import com.garravik.rsapp.ui.column.entity.PresenterBean;
import com.garravik.rsapp.ui.reward.RewardBean;
import com.garravik.rsapp.ui.reward.RewardPayInro;
import com.garravik.rsapp.ui.reward.WXpayResultBean;
import com.garravik.rsapp.wxapi.PayUtils;
import com.garravik.rsapp.wxapi.WXPay;

import java.util.ArrayList;
import java.util.List;

/**
 * 打赏弹出框：选择主持人与礼物
 */

public class RewardPop extends PopupWindow implements PresentAdapter.GiftItemOnClick, HostsAdapter.HostItemOnClick, View.OnClickListener{

    /**
     * This is the popup's own copy of the hosts; presenterPosition indexes it, and dismiss clears
     * every entry's selected flag.
     */
    private List<PresenterBean> hostList;
    private RecyclerView rewardList,presentList;
    private Context context;
    private RelativeLayout lv_choise_host, lv_choise_present;
    private TextView tvNext,tvPointPay,tvWXpay,tvIntegral;

    private PresentAdapter presentAdapter;
    private Activity activity;
    /**
     * Holds the gift list from the last successful getGiftList call. It stays null until Next has
     * succeeded once, and giftPosition indexes it.
     */
    private List<RewardBean> rewardBeans;
    /**
     * Both positions start at -1, meaning nothing chosen, and onClick refuses to go on while the
     * relevant one is still -1.
     */
    private int giftPosition = -1;
    private int presenterPosition = -1;

    public RewardPop(Context context) {
        super(context);
        this.context = context;
        // The cast requires an Activity context, whose window is dimmed and whose resources are
        // read later.
        activity = ((Activity) context);
        hostList = new ArrayList<>();
    }

    /**
     * The content view exists only after this runs, so call it before show; calling it again
     * rebuilds all views and adapters.
     */
    public void setHostList(List<PresenterBean> list){
        hostList.clear();
        hostList.addAll(list);
        initPop();
    }

    public void initPop(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_reward, null);
        rewardList = contentView.findViewById(R.id.reward_list);
        presentList = contentView.findViewById(R.id.present_list);
        lv_choise_present = contentView.findViewById(R.id.lv_choise_present);
        lv_choise_host = contentView.findViewById(R.id.lv_choise_host);

        tvIntegral = contentView.findViewById(R.id.tv_integral);
        tvNext = contentView.findViewById(R.id.tv_next);
        tvWXpay = (TextView) contentView.findViewById(R.id.tvWXpay);
        tvPointPay = (TextView) contentView.findViewById(R.id.tvPointPay);

        tvNext.setOnClickListener(this);
        tvWXpay.setOnClickListener(this);
        tvPointPay.setOnClickListener(this);

        LinearLayoutManager managerOne = new LinearLayoutManager(context);
        managerOne.setOrientation(LinearLayoutManager.HORIZONTAL);
        rewardList.setLayoutManager(managerOne);
        HostsAdapter hostsAdapter = new HostsAdapter(context,hostList,1);
        hostsAdapter.setHostItemOnClick(this);
        rewardList.setAdapter(hostsAdapter);

        LinearLayoutManager managerTwo = new LinearLayoutManager(context);
        managerTwo.setOrientation(LinearLayoutManager.HORIZONTAL);
        presentList.setLayoutManager(managerTwo);
        presentAdapter = new PresentAdapter(context);
        presentAdapter.setGiftItemOnClick(this);
        presentList.setAdapter(presentAdapter);

        setContentView(contentView);
        this.setWidth(DensityUtil.screenWidth());
        this.setHeight(DensityUtil.dp2px(212));
        this.setBackgroundDrawable(new ColorDrawable(0));
        // The Activity window is dimmed as soon as the views are built, before show is called, and
        // dismiss restores it.
        darkenBackground(0.6f);
        this.setFocusable(true);
        this.update();
        this.setOutsideTouchable(false);
        this.setAnimationStyle(R.style.anim_menu_bottombar);
    }

    //初始化选择状态
    private void setNoselected(){
        // Clears the selection marks so the host list appears unselected the next time it is
        // shown.
        for(int i=0;i<hostList.size();i++){
            hostList.get(i).setSelected(false);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Each dismissal clears the host marks, while presenterPosition and giftPosition keep
        // their last values.
        setNoselected();
        darkenBackground(1f);
    }

    //显示位置
    public void show(View view){
        showAtLocation(view, Gravity.BOTTOM,0,0);
    }

    //变暗
    private void darkenBackground(Float bgcolor) {
        // Sets the window alpha and turns on FLAG_DIM_BEHIND. Passing 1f restores full opacity,
        // but the flag stays set.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    //选择支付方式
    @Override
    public void onGiftItemClick(int position) {
        // Any gift tap switches both payment buttons to their active colors, and payReset turns
        // them gray again.
        tvPointPay.setBackgroundResource(R.drawable.shape_15corner_fleet_pink_bg);
        tvWXpay.setBackgroundResource(R.drawable.shape_15corner_green_bg);
        tvPointPay.setTextColor(Color.parseColor("#ffffff"));
        tvWXpay.setTextColor(Color.parseColor("#2EA246"));

        // Only the index is stored; the gift itself is looked up in rewardBeans when payment
        // starts.
        giftPosition = position;
    }

    //选择主持人
    @Override
    public void onHostItemViewClick(int position) {
        // Tapping a host makes the Next button look active; the index refers to hostList.
        presenterPosition = position;
        tvNext.setBackgroundResource(R.drawable.shape_15corner_fleet_pink_bg);
        tvNext.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * The list-based overload of the host click callback is empty, so only the index overload
     * changes state.
     */
    @Override
    public void onHostItemViewClick(List<PresenterBean> presenterBeanList) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Without a chosen host, Next only shows a toast and loads nothing.
                if(presenterPosition == -1){
                    ToastUtil.show("请先选择一个主持人");
                    break;
                }
                // The two requests run independently, so the gift panel and the balance text may
                // update in either order.
                getGiftList();
                getUserPiint();
                break;
            case R.id.tvWXpay:
                // Both payment buttons require a chosen gift first; return and break have the same
                // effect here.
                if (giftPosition == -1) {
                    ToastUtil.show("请选择一个礼物主持人");
                    return;
                }
                wechatPayInfo();
                // 获取微信支付订单号
                break;
            case R.id.tvPointPay:
                if (giftPosition == -1) {
                    ToastUtil.show("请选择一个礼物主持人");
                    return;
                }
                beforSendGiftPiint();//积分支付
                break;
        }
    }

    //获取礼物列表
    private void getGiftList(){
        RewardGiftApi.getGiftList(new JsonCallback<List<RewardBean>>() {
            @Override
            public void onMySuccess(List<RewardBean> Beans) {
                // The gift panel replaces the host panel only once the list arrives, and Next goes
                // back to its gray look.
                rewardBeans = Beans;
                lv_choise_present.setVisibility(View.VISIBLE);
                lv_choise_host.setVisibility(View.GONE);
                tvNext.setBackgroundResource(R.drawable.shape_15corner_gray_stroke_white_bg);
                tvNext.setTextColor(Color.parseColor("#C1C1C1"));
                presentAdapter.setPresents(Beans);
            }
        });
    }

    //获取积分
    private void getUserPiint(){
        RewardGiftApi.getUserPiint(new JsonCallback<List<Integer>>() {
            @Override
            public void onMySuccess(List<Integer> Integers) {
                // The balance is read as the first element of the response list, so the response
                // must hold at least one value.
                savePointAndShow(Integers.get(0));
            }
        });
    }

    //赠送礼物前获取积分
    private void beforSendGiftPiint(){
        // Point payment always fetches the balance from the server before giftSend compares it
        // with the price.
        RewardGiftApi.getUserPiint(new JsonCallback<List<Integer>>() {
            @Override
            public void onMySuccess(List<Integer> Integers) {
                savePointAndShow(Integers.get(0));
                giftSend();
            }
        });
    }

    //保存积分并展示
    private void savePointAndShow(int point){
        // The value is written to UserManager and read back, so the label shows what the store
        // holds afterwards.
        UserManager.getInstance().savePoints(point);
        int updatePoint = UserManager.getInstance().getPoints();
        // R.string.mine_integral is used as a format string, with the point count as its argument.
        String text = String.format(activity.getResources().getString(R.string.mine_integral), updatePoint);
        tvIntegral.setText(text);
    }

    //赠送礼物
    private void giftSend(){
        RewardBean bean = rewardBeans.get(giftPosition);
        final int price = bean.getPoint();
        final int total = UserManager.getInstance().getPoints();
        // Example: with a gift costing 50 and a balance of 30, a toast reports too few points and
        // the payment choice resets. With a balance of 80, the reward request is sent.
        if (total < price) {
            ToastUtil.show("积分不足");
            payReset();
        } else {
            String hostId = hostList.get(presenterPosition).getUser_id();
            RewardGiftApi.pointReward(hostId, bean.getId(), new JsonCallback<List<Object>>() {
                @Override
                public void onMySuccess(List<Object> Integers) {
                    ToastUtil.show("打赏成功");
                    // The new balance is computed locally, 80 - 50 = 30 in the example above,
                    // rather than fetched again.
                    savePointAndShow(total - price);
                }

                @Override
                public void onMyError(String errorCode, String msg) {
                    super.onMyError(errorCode, msg);
                    ToastUtil.show("打赏失败");
                    // A failed reward clears the gift choice, so the user must pick a gift again
                    // before paying.
                    payReset();
                }
            });
        }
    }

    //重置支付选择状态
    private void payReset(){
        // Passes -1 to the adapter's reseteBG and returns both pay buttons to gray. giftPosition
        // -1 then blocks payment until a new gift is tapped.
        presentAdapter.reseteBG(-1);
        tvPointPay.setBackgroundResource(R.drawable.shape_15corner_gray_stroke_white_bg);
        tvWXpay.setBackgroundResource(R.drawable.shape_15corner_gray_stroke_white_bg);
        tvPointPay.setTextColor(Color.parseColor("#C1C1C1"));
        tvWXpay.setTextColor(Color.parseColor("#C1C1C1"));
        giftPosition = -1;
    }

    //微信支付
    private void wechatPayInfo() {
        //调取getPayResult
        final int price = rewardBeans.get(giftPosition).getPoint();
        // The gift's point price is passed as both amount arguments of the order request.
        RewardGiftApi.getOrderInfo(price, price, new JsonCallback<List<RewardPayInro>>() {
            @Override
            public void onMySuccess(List<RewardPayInro> Inros) {
                // Only the first order entry is used. It is serialized back to JSON for PayUtils,
                // and its prepay id is kept for the result check.
                RewardPayInro inro = Inros.get(0);
                String payInfo = new Gson().toJson(inro);
                wxPay(payInfo, inro.getPrepayid());
            }

            @Override
            public void onMyError(String code, String message) {
                super.onMyError(code, message);
            }

        });
    }

    private void wxPay(String payinfo, final String prepayId) {
        PayUtils.doWXPay(activity, "YOUR_WX_APP_ID", payinfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // After a reported success, the result check waits 500 ms and then queries the
                // server with the prepay id.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 此处调支付结果记录接口
                        getPayResult(prepayId);

                    }
                }, 500);
            }

            @Override
            public void onError(int error_code) {
                // An error toasts and logs, while a cancel only logs. The gift choice is kept in
                // both cases, so payment can be retried.
                Log.i("wang", "支付错误");
                ToastUtil.show("订单未支付");
            }

            @Override
            public void onCancel() {
                Log.i("wang", "支付取消");
            }
        });

    }

    private void getPayResult(String s) {
        RewardGiftApi.getPayResult(s, new JsonCallback<List<WXpayResultBean>>() {
            @Override
            public void onMySuccess(List<WXpayResultBean> wxpayResultBean) {
                // The first result entry carries an optional message, shown only when not empty.
                // The balance is then refreshed and the gift sent through the same path as
                // tvPointPay, which still checks the balance against the price.
                WXpayResultBean bean = wxpayResultBean.get(0);
                String msg = bean.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
                //保存积分并展示
                beforSendGiftPiint();
            }
        });
    }
}
