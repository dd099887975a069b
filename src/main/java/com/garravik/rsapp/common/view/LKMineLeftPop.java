/*
 * Full-width slide-in panel showing the user's avatar, name, points and app version, with entries
 * for profile, messages, followed items, points and signing in or out. initPop must run first: it
 * inflates the layout, binds every view and fills the user section from UserManager. setData then
 * sets the unread marker and version text and attaches the click handlers, so nothing responds to
 * taps until it has been called. onClick sends each entry to the login screen when no token is
 * stored and to its target otherwise, closing the panel in most cases. Signing out goes through
 * hasNoUser, which also clears stored user data and posts a LoginEvent.
 */
package com.garravik.rsapp.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.eventbean.LoginEvent;
import com.garravik.rsapp.common.glide.HolderType;
import com.garravik.rsapp.common.glide.ImageLoader;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.home.HomeMineActivity;
import com.garravik.rsapp.ui.home.HomeMsgActivity;
import com.garravik.rsapp.ui.home.MineFollowActivity;
import com.garravik.rsapp.ui.home.entity.HomeMineBean;
import com.garravik.rsapp.ui.login.LoginAcivity;

public class LKMineLeftPop extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private ImageView heardImg;
    private ImageView imgBack;
    private ImageView blurImg;
    private TextView tvCurrentVersion;
    private TextView userName;
    private ConstraintLayout lvMsgCenter;
    private TextView mineCollect;
    private TextView msgCenter;
    private View msgShowView;
    private View viewBg;
    private TextView currentIntegral;
    private TextView mainIntegralTip;
    private ImageView imgMineEdit;
    private HomeMineBean homeMineBean;
    private TextView loginBtn;
    /**
     * These are kept only to be forwarded to the message screen, and both stay 0 until
     * setMsgDigital is called.
     */
    private int mineMsgCount = 0;
    private int sysMsgCount = 0;

    public LKMineLeftPop(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    public void initPop() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_left_mine, null);
        heardImg = view.findViewById(R.id.img_mine_pic);
        imgBack = view.findViewById(R.id.img_back);
        viewBg = view.findViewById(R.id.view_bg);
        imgMineEdit = view.findViewById(R.id.img_mine_edt);
        blurImg = view.findViewById(R.id.blurImg);
        userName = view.findViewById(R.id.tv_user_name);
        msgShowView = view.findViewById(R.id.view_msg_show);
        lvMsgCenter = view.findViewById(R.id.lv_msg_center);
        mineCollect = view.findViewById(R.id.tv_mine_collect);
        msgCenter = view.findViewById(R.id.tv_msg_center);
        tvCurrentVersion = view.findViewById(R.id.tv_current_version);
        loginBtn = view.findViewById(R.id.tv_login_btn);
        mainIntegralTip = view.findViewById(R.id.tv_main_integral);
        currentIntegral=view.findViewById(R.id.tv_current_integral);
        // Runs after every view is bound, since both branches write into them.
        loginOrLoginOut();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBg.getLayoutParams();
        // viewBg takes whatever width remains after 280dp. On a 1080-pixel screen at density 3,
        // 1080 - 840 leaves 240 pixels, and tapping that area closes the panel.
        layoutParams.width = DensityUtil.screenWidth() - DensityUtil.dp2px(280);
        viewBg.setLayoutParams(layoutParams);
        setContentView(view);
        setBackgroundDrawable(null);
        // The panel spans the full screen width, so the layout and the viewBg strip together cover
        // it horizontally.
        setWidth(DensityUtil.screenWidth());
        setFocusable(true);
        update();
        setOutsideTouchable(false);
        setAnimationStyle(R.style.MyPopupWindow_anim_style);
    }

    /**
     * Requires initPop to have run, since it dereferences the bound views, and homeMineBean must
     * be non-null. Repeated calls re-attach the same handler to each view.
     */
    public void setData(HomeMineBean homeMineBean) {
        if (homeMineBean.isHasMsg()) {
            msgShowView.setVisibility(View.VISIBLE);
        } else {
            msgShowView.setVisibility(View.GONE);
        }
        tvCurrentVersion.setText(homeMineBean.getCurrentVersion());
        loginBtn.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        viewBg.setOnClickListener(this);
        imgMineEdit.setOnClickListener(this);
        lvMsgCenter.setOnClickListener(this);
        mineCollect.setOnClickListener(this);
        mainIntegralTip.setOnClickListener(this);
        currentIntegral.setOnClickListener(this);
    }

    /**
     * Only stores the counts; they take effect the next time the message center entry is tapped.
     */
    public void setMsgDigital(int mineMsgCount, int sysMsgCount) {
        this.mineMsgCount = mineMsgCount;
        this.sysMsgCount = sysMsgCount;
    }

    @Override
    public void onClick(View view) {
        // Each gated entry checks the stored token, so a null or empty token counts as signed out.
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.view_bg:
                dismiss();
                break;
            case R.id.img_mine_edt:
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    activity.startActivity(new Intent(activity, LoginAcivity.class));
                    dismiss();
                } else {
                    Intent intent = new Intent(activity, HomeMineActivity.class);
                    activity.startActivity(intent);
                    dismiss();
                }
                break;
            case R.id.lv_msg_center:
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    // Both branches reach the single dismiss below.
                    activity.startActivity(new Intent(activity, LoginAcivity.class));
                } else {
                    Intent intent = new Intent(activity, HomeMsgActivity.class);
                    intent.putExtra("mineMsgCount", mineMsgCount);
                    intent.putExtra("sysMsgCount", sysMsgCount);
                    activity.startActivity(intent);
                }
                dismiss();
                break;
            case R.id.tv_current_integral:
            case R.id.tv_main_integral:
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    activity.startActivity(new Intent(activity, LoginAcivity.class));
                } else {
                    // The token is appended as a query parameter to the points page, which is
                    // handed to JumpPage.jumpH5 with the points title.
                    String url = "https://app.example/webapp/?token=" + UserManager.getInstance().getToken() + "#/user/points";
                    JumpPage.jumpH5(activity, url, "我的积分", "", "", "", false);
                }
                dismiss();
                break;
            case R.id.tv_login_btn:
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    activity.startActivity(new Intent(activity, LoginAcivity.class));
                    dismiss();
                } else {
                    // With a token present this button signs out: hasNoUser resets the panel in
                    // place, and the panel stays open.
                    hasNoUser();
                }
                break;
            case R.id.tv_mine_collect:
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    activity.startActivity(new Intent(activity, LoginAcivity.class));
                } else {
                    Intent intent = new Intent(activity, MineFollowActivity.class);
                    activity.startActivity(intent);
                }
                dismiss();
                break;
        }
    }

    private void loginOrLoginOut() {
        // The choice is made once, when the panel is inflated; afterwards only hasNoUser changes
        // the user section.
        if (UserManager.getInstance().isUserLogined()) {
            hasLoginUser();
        } else {
            hasNoUser();
        }
    }

    private void hasLoginUser() {
        loginBtn.setText(activity.getResources().getString(R.string.login_out));
        // The avatar is loaded as a circle with the head placeholder, and the same image is
        // blurred into the backdrop.
        new ImageLoader(heardImg.getContext(), heardImg, UserManager.getInstance().getUserImage()).holderType(HolderType.HOLDER_HEAD).circle().show();
        ImageLoader.blurImage(blurImg, UserManager.getInstance().getUserImage(), HolderType.NO_HOLDER);
        userName.setText(UserManager.getInstance().getUserName());
        // Points are shown as the number followed by the points suffix, e.g. 120 becomes 120积分.
        currentIntegral.setText(UserManager.getInstance().getPoints() + "积分");
    }

    /**
     * Resets the panel to the signed-out look and also performs the sign-out side effects of
     * clearing the user preferences file and posting a LoginEvent. This runs on every initPop for
     * a signed-out user as well.
     */
    private void hasNoUser() {
        loginBtn.setText(activity.getResources().getString(R.string.login_in));
        heardImg.setImageResource(R.drawable.mine_default_user_head);
        userName.setText("未登录");
        currentIntegral.setText("");
        SharePreferenceUtil.clear(SharePreferenceUtil.SPFILENAME.USER_FILE);
        ImageLoader.blurImage(blurImg, "", HolderType.NO_HOLDER);
        msgShowView.setVisibility(View.GONE);
        BusUtil.post(new LoginEvent());
    }
}
