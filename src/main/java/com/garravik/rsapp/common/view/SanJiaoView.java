/*
 * Draws a filled triangle of one color inside a fixed width-by-height box, with its tip pointing
 * up, down, right or left. Color, size and direction come from the SanJiaoView styleable
 * attributes when the view is inflated from XML. Without them the defaults are black, 50 by 50
 * pixels, pointing up. onMeasure always reports that fixed size, and onDraw builds a three-point
 * path from it.
 */
package com.garravik.rsapp.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.garravik.rsapp.R;

public class SanJiaoView extends View {
    private final int TOP = 0;
    private final int BOTTOM = 1;
    private final int RIGHT = 2;
    private final int LEFT = 3;

    private Paint mPaint = new Paint();

    private int color = Color.BLACK;
    private int width = 50;
    private int height = 50;
    private int direction = 0;

    public SanJiaoView(Context context) {
        super(context);
    }

    public SanJiaoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The numeric indices are positions within the R.styleable.SanJiaoView array, so they must
        // match that array's order.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SanJiaoView, 0, 0);
        color = typedArray.getColor(0, color);
        width = (int) typedArray.getDimension(3, width);
        height = (int) typedArray.getDimension(2, height);
        direction = typedArray.getInt(1, direction);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are overridden, so the view always measures exactly width by
        // height pixels.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        // With width and height of 50, TOP gives the corners (0,50), (50,50) and (25,0). Integer
        // division puts the tip of a 51-wide triangle at 25.
        switch (direction) {
            case TOP:
                path.moveTo(0, height);
                path.lineTo(width, height);
                path.lineTo(width / 2, 0);
                break;
            case BOTTOM:
                path.moveTo(0, 0);
                path.lineTo(width / 2, height);
                path.lineTo(width, 0);
                break;
            case RIGHT:
                path.moveTo(0, 0);
                path.lineTo(0, height);
                path.lineTo(width, height / 2);
                break;
            case LEFT:
                path.moveTo(0, height / 2);
                path.lineTo(width, height);
                path.lineTo(width, 0);
                break;
            // Any direction outside 0 to 3 leaves the path empty, so nothing is drawn.
            default:

                break;
        }
        path.close();
        canvas.drawPath(path, mPaint);
    }
}
