/*
 * Grid decoration that reserves gaps between cells in getItemOffsets and paints the drawable into
 * them in onDraw. Both derive an item's column from its adapter position modulo the span count and
 * its row from integer division, so they assume every item takes one span. The sizes are read from
 * the fields on each layout and draw pass, so values set later show only after the next layout.
 */
package com.garravik.rsapp.common.view.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garravik.rsapp.common.utils.DensityUtil;

/**
 * 网格分割线
 * Gaps of the given width between columns and height between rows, painted with the drawable. The
 * last column and the last row get no gap.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private int mHeight;
    private int mWidth;

    public DividerGridItemDecoration(Drawable divider) {
        this.mDivider = divider;
    }

    /**
     * Gap between rows, in dp.
     */
    public void setHeight(Context context, int height) {
        this.mHeight = DensityUtil.dp2px(context, height);
    }

    /**
     * Gap between columns, in dp.
     */
    public void setWidth(Context context, int width) {
        this.mWidth = DensityUtil.dp2px(context, width);
    }

    /**
     * Any layout manager other than GridLayoutManager is treated as one column.
     */
    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // Example: with 3 columns, positions 2, 5 and 8 are in the last column.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Row count is the ceiling of itemCount / spanCount. With 7 items in 3 columns, rows = (7
        // + 2) / 3 = 3, so positions 6 and up (6 / 3 = 2) form the last row.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position and gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        // Each of the spanCount columns gives up the same share of the gaps, so the columns stay
        // the same width.
        int column = position % spanCount;
        // Example: mWidth 30 px and 3 columns give left/right of 0/20, 10/10 and 20/0. Each cell
        // gives up 20 px, and neighbouring cells add up to a 30 px gap.
        int left = column * mWidth / spanCount;
        int right = mWidth - (column + 1) * mWidth / spanCount;
        int bottom = isLastRow(position, spanCount, itemCount) ? 0 : mHeight;
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a drawable the gaps stay reserved but unpainted.
        if (mDivider == null) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!isLastRow(position, spanCount, itemCount) && mHeight > 0) {
                // The row gap is drawn below the child and extended right by mWidth, so it also
                // covers where it crosses the column gap.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(child.getLeft() - params.leftMargin, top, child.getRight() + params.rightMargin + mWidth, top + mHeight);
                mDivider.draw(c);
            }
            // The column gap is skipped after the last column and after the very last item, which
            // may end a short final row.
            if (!isLastColumn(position, spanCount) && position != itemCount - 1 && mWidth > 0) {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, child.getTop() - params.topMargin, left + mWidth, child.getBottom() + params.bottomMargin);
                mDivider.draw(c);
            }
        }
    }
}
