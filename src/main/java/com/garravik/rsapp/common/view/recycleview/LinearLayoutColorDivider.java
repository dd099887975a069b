/*
 * Decoration for linear lists that reserves mSize pixels after each item except the last and fills
 * that space with a solid paint. getItemOffsets puts the space below items in a vertical list and
 * to their right otherwise. onDraw draws a rectangle into the same space, spanning the list's
 * width or height inside its padding.
 */
package com.garravik.rsapp.common.view.recycleview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garravik.rsapp.common.utils.DensityUtil;

/**
 * 线性列表分割线
 * A line of the given color and thickness (dp) after every item but the last. orientation is the
 * list's: LinearLayoutManager.VERTICAL (1) draws horizontal lines, HORIZONTAL (0) vertical ones.
 */
public class LinearLayoutColorDivider extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;
    private final int mOrientation;

    /**
     * @param color "#RRGGBB" or "#AARRGGBB"
     */
    public LinearLayoutColorDivider(String color, int size, int orientation) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // color fails at construction.
        mPaint.setColor(Color.parseColor(color));
        mPaint.setStyle(Paint.Style.FILL);
        mSize = DensityUtil.dp2px(size);
        mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Neither the item at position itemCount - 1 nor a view with no adapter position gets
        // space.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A zero or negative size has reserved nothing, so there is nothing to draw.
        if (mSize <= 0) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin;
                // The strip starts just past the child's bottom margin and ignores the child's own
                // left and right edges.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
