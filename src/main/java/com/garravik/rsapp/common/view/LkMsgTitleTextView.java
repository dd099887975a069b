/*
 * Pager title view that draws a filled red rectangle in its bottom-right corner after the parent's
 * drawing. The rectangle appears only while the tip state is RED_TIP_VISIBLE. setTipVisibility and
 * setVisibility both invalidate, so the next draw picks up the change.
 */
package com.garravik.rsapp.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class LkMsgTitleTextView extends ScaleTransitionPagerTitleView {
    public static final int RED_TIP_INVISIBLE = 0;
    public static final int RED_TIP_VISIBLE = 1;
    public static final int RED_TIP_GONE = 2;

    private Paint shapePaint;
    private int tipVisibility = RED_TIP_INVISIBLE;

    public LkMsgTitleTextView(Context context) {
        super(context);
        init();
    }

    public void init() {
        // This runs from the constructor, so a new view shows the red tip until setTipVisibility
        // switches it off.
        tipVisibility = RED_TIP_VISIBLE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // RED_TIP_INVISIBLE, RED_TIP_GONE and any other value all skip the tip in the same way.
        if (tipVisibility != RED_TIP_VISIBLE) {
            return;
        }
        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final int h = getHeight();
        final int w = getWidth();
        shapePaint.setColor(Color.RED);
        shapePaint.setStyle(Paint.Style.FILL);
        // Integer division covers the last fifth on each axis: a 100×50 view gets the rectangle
        // (80,40)-(100,50).
        final Rect rect = new Rect(w / 5 * 4, h / 5 * 4, w, h);
        canvas.drawRect(rect, shapePaint);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        invalidate();
    }

    /**
     * @param tipVisibility one of the RED_TIP_* values
     */
    public void setTipVisibility(int tipVisibility) {
        this.tipVisibility = tipVisibility;
        invalidate();
    }
}
