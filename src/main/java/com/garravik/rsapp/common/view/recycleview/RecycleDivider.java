/*
 * Decoration that gives every item the same pixel margins, converted from dp in setMargin, and
 * paints the drawable into the space after each child. getItemOffsets applies all four margins.
 * onDraw fills a strip whose thickness is the sum of the two margins that face each other across
 * the gap.
 */
package com.garravik.rsapp.common.view.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.garravik.rsapp.common.utils.DensityUtil;

/**
 * 列表间距
 * Puts the margins (dp) around every item and paints the space after each item, along the list's
 * orientation (LinearLayout.HORIZONTAL or VERTICAL), with the drawable.
 */
public class RecycleDivider extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;

    public RecycleDivider(Drawable divider, int orientation) {
        this.mDivider = divider;
        this.mOrientation = orientation;
    }

    public void setMargin(Context context, int left, int top, int right, int bottom) {
        mLeft = DensityUtil.dp2px(context, left);
        mTop = DensityUtil.dp2px(context, top);
        mRight = DensityUtil.dp2px(context, right);
        mBottom = DensityUtil.dp2px(context, bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last item gets the same margins as the rest. Until setMargin is called all four are
        // 0.
        outRect.set(mLeft, mTop, mRight, mBottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == LinearLayout.HORIZONTAL) {
                // Example: left 4 and right 6 px give a 10 px strip from the child's right edge.
                // This matches the gap between neighbours, 6 after one item plus 4 before the
                // next.
                mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + mRight + mLeft, child.getBottom());
            } else {
                mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mBottom + mTop);
            }
            mDivider.draw(c);
        }
    }
}
