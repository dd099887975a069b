/*
 * Bitmap transformation that center-crops an image to the requested size, then redraws it with
 * rounded corners, optionally keeping any of the four corners square. The radius is fixed in
 * pixels when constructed, while the corner flags can change later through setExceptCorner; both
 * feed the disk cache key, so differently rounded images are cached apart.
 */
package com.garravik.rsapp.common.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide圆角
 */

public class GlideRoundTransform extends BitmapTransformation {

    private float radius = 0f;

    /**
     * 四个角的圆角设置, 为true的角保持直角
     */
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBotoom;

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBotoom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBotoom = rightBotoom;
    }

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        super();
        // Converts dp to pixels with the system display density: density 3.0 and the default 4 dp
        // give a 12 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Center-crop runs first so the rounding is drawn on a bitmap exactly outWidth by
        // outHeight.
        return roundCrop(pool, TransformationUtils.centerCrop(
                pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // ARGB_8888 keeps an alpha channel for the cut-away corners; a pooled bitmap is reused
        // when one is available.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints source pixels at their own coordinates, so any shape drawn with this
        // paint shows the matching part of the image.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        //不需要圆角的角再用矩形覆盖成直角
        if (exceptLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }

        if (exceptRightTop) {
            // Each square is radius by radius at its corner and repaints the image there, undoing
            // the rounding; for a 100 x 80 bitmap with radius 12 this square spans x 88 to 100, y
            // 0 to 12.
            canvas.drawRect(source.getWidth() - radius, 0, source.getWidth(), radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, source.getHeight() - radius, radius, source.getHeight(), paint);
        }
        if (exceptRightBotoom) {
            canvas.drawRect(source.getWidth() - radius, source.getHeight() - radius, source.getWidth(), source.getHeight(), paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Corner flags are in the key, so the same radius with different square corners never
        // shares a cached result.
        messageDigest.update((getClass().getName() + radius + exceptLeftTop + exceptRightTop
                + exceptLeftBottom + exceptRightBotoom).getBytes(CHARSET));
    }

    public String getId() {
        // Uses class name and radius rounded to a whole pixel, 12.4 giving 12; corner flags do not
        // enter this id.
        return getClass().getName() + Math.round(radius);
    }
}
