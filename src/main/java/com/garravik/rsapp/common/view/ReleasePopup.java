/*
 * Menu popup with text-and-picture, activity and voice entries that opens itself during
 * construction. initView inflates a 250×175dp layout and can hide the activity entry. It then dims
 * the host Activity's window to 0.7 alpha and shows the popup over the content view. A tap closes
 * the popup and calls the matching ReleaseCallBack method. The dismiss listener returns the window
 * to full opacity. The context must be an Activity.
 */
package com.garravik.rsapp.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.DensityUtil;

public class ReleasePopup extends PopupWindow implements View.OnClickListener{

    private Activity activity;
    private ReleaseCallBack callBack;

    private boolean hide = false;

    public ReleasePopup(Context context, boolean hide, ReleaseCallBack callBack) {
        super(context);
        this.callBack  = callBack;
        activity = (Activity) context;
        this.hide = hide;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popup_release, null);
        setContentView(contentView);
        setWidth(DensityUtil.dp2px(250));
        setHeight(DensityUtil.dp2px(175));
        setFocusable(true);
        setOutsideTouchable(true);
        this.update();
        /**设置弹出窗体的背景*/
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /**设置弹出窗体动画效果*/
        setAnimationStyle(R.style.AnimationPreview);

        TextView textPic = (TextView) contentView.findViewById(R.id.releaseTextPic);
        TextView act = (TextView) contentView.findViewById(R.id.realeaseAct);
        TextView voice = (TextView) contentView.findViewById(R.id.releaseVoice);
        // With hide set, the activity entry is removed and the height shrinks by 60dp to 115dp;
        // the show position computed below stays the same.
        if(hide){
            act.setVisibility(View.GONE);
            setHeight(DensityUtil.dp2px(115));
        }
        textPic.setOnClickListener(this);
        act.setOnClickListener(this);
        voice.setOnClickListener(this);

        setOnDismissListener(new PoponDismissListener());
        // Dimming here pairs with PoponDismissListener, which resets alpha to 1 on every way the
        // popup closes, including an outside touch.
        backgroundAlpha(0.7f);
        // locationX is half the screen width minus half the 250dp popup width, which centers the
        // popup horizontally. On a 1080px screen where dp2px(125) is 375, that gives 540 - 375 =
        // 165. locationY puts the top 150dp above the screen's vertical middle.
        int locationX = DensityUtil.screenWidth()/2 - DensityUtil.dp2px(125);
        int locationY = DensityUtil.screenHeight()/2 - DensityUtil.dp2px(150);
        showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.NO_GRAVITY,locationX,locationY);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.releaseTextPic:
                // Dismissing first restores the window alpha before the callback runs, so anything
                // the callback opens is not left dimmed.
                dismiss();
                callBack.textPicCallBack();
                break;
            case R.id.realeaseAct:
                dismiss();
                callBack.ActCallBack();
                break;
            case R.id.releaseVoice:
                dismiss();
                callBack.voiceCallBack();
                break;
        }
    }


    public interface ReleaseCallBack{
        void textPicCallBack();
        void ActCallBack();
        void voiceCallBack();
    }

    private class PoponDismissListener implements PopupWindow.OnDismissListener{
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     *  设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha)
    {
        // This changes the alpha of the whole Activity window, not just the area behind the popup;
        // 1f means fully opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

}
