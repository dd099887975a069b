/*
 * Base for popups that dim their host: the constructor inflates the subclass layout, lets the
 * subclass wire it, and wraps it in a focusable PopupWindow that is 400dp tall and as wide as the
 * subclass says. The show methods dim the host window through backgroundAlpha before showing,
 * except showViewTop. The dismiss listener restores full opacity however the popup closes. The
 * context must be an Activity, because the dimming casts it.
 */
package com.garravik.rsapp.common.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.DensityUtil;

public abstract class BasePopupWindow {
    protected Context mContext;
    protected View mRootView;
    protected View mContentView;
    protected PopupWindow mPopupWindow;
    protected PoponDismissListener mPoponDismissListener;
    protected ChooseResultListener mChooseResultListener;

    public void setChooseResultListener(ChooseResultListener chooseResultListener) {
        this.mChooseResultListener = chooseResultListener;
    }

    public interface ChooseResultListener {
        void onSelected(Object... args);
    }

    /**
     * Vertical offset in pixels from the top of the window, used only by showInCenterAndTop.
     */
    final int DEFAULT_PADDING_TOP = 150;
    final float DEFAULT_ALPHA = 0.4f;

    public BasePopupWindow() {
    }

    public BasePopupWindow(final View rootView, final Context context, final Object... args) {
        this.mContext = context;
        this.mRootView = rootView;
        this.mPoponDismissListener = new PoponDismissListener();

        // getLayoutID and initViews run inside the base constructor, so a subclass's own field
        // initializers have not run yet when initViews receives the view.
        this.mContentView = LayoutInflater.from(mContext).inflate(getLayoutID(), null);
        initViews(mContentView, args);

        // The height is fixed at 400dp, and showViewTop subtracts the same amount to sit the popup
        // directly above the root view.
        this.mPopupWindow = new PopupWindow(mContentView, getWitdh(),
                DensityUtil.dp2px(400), true);
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setAnimationStyle(R.style.MyPopupWindow_anim_updown_style);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(
                R.color.transparent));

        this.mPopupWindow.setOnDismissListener(mPoponDismissListener);
        backgroundAlpha(1f);
    }

    /**
     * Layout文件ID
     */
    public abstract int getLayoutID();

    /**
     * Layout内控件初始化
     */
    public abstract void initViews(View parentView, Object... args);

    /**
     * Layout文件的宽度
     */
    public abstract int getWitdh();

    /**
     * Casts the context to Activity and writes the alpha into its window attributes, dimming or
     * undimming the whole activity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void showAsDrop() {
        if (!mPopupWindow.isShowing()) {
            backgroundAlpha(DEFAULT_ALPHA);
            mPopupWindow.showAsDropDown(mRootView);
        }
    }

    /**
     * Example: if the root view's top is at y=1500 on a density 3 screen, the popup goes to
     * 1500-1200=300, so its bottom edge meets the root view; this variant leaves the window
     * undimmed.
     */
    public void showViewTop() {
        if (!mPopupWindow.isShowing()) {
            int[] location = new int[2];
            mRootView.getLocationOnScreen(location);
            backgroundAlpha(1f);
            mPopupWindow.showAtLocation(mRootView, Gravity.NO_GRAVITY,
                    location[0], location[1]-DensityUtil.dp2px(400));
        }
    }

    public void showInCenterAndTop() {
        if (!mPopupWindow.isShowing()) {
            backgroundAlpha(DEFAULT_ALPHA);
            mPopupWindow.showAtLocation(mRootView, Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                    0, DEFAULT_PADDING_TOP);
        }
    }

    public void showInCenter() {
        if (!mPopupWindow.isShowing()) {
            backgroundAlpha(DEFAULT_ALPHA);
            // The offset is a quarter of the root view height, measured down from the top, e.g.
            // 200 for an 800-pixel root view.
            mPopupWindow.showAtLocation(mRootView, Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                    0, mRootView.getHeight() / 4);
        }
    }

    public void showInCenterAndBottom() {
        if (!mPopupWindow.isShowing()) {
            backgroundAlpha(DEFAULT_ALPHA);
            mPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    protected void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Runs on every dismissal, including outside touches, so the dim from the show methods does
     * not stay behind.
     */
    private class PoponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }
}
