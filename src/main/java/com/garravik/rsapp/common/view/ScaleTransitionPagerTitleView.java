/*
 * Pager tab title that keeps the parent's colour transition and also scales itself between
 * mMinScale and full size as the pager moves toward or away from its tab. onEnter grows the title
 * toward 1.0 and onLeave shrinks it toward mMinScale, both driven by the fraction the indicator
 * passes in.
 */
package com.garravik.rsapp.common.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带缩放效果的title
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入，由小变大
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from mMinScale at 0 to 1.0 at 1; with the default 0.75 and enterPercent 0.4 the
        // scale is 0.75 + 0.25 * 0.4 = 0.85.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {   // 离开，由大变小
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The mirror of onEnter, running from 1.0 down to mMinScale; with 0.75 and leavePercent
        // 0.4 the scale is 1 - 0.25 * 0.4 = 0.9.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * Not range-checked, and only used at the next onEnter or onLeave call, so a title already
     * drawn keeps its current scale until then.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

}
