/*
 * Builds and starts a Glide image load from chained settings: the caller names a target and a
 * model, may set placeholders, shape, size, decode format, cross-fade, a fallback model and a size
 * callback, then calls show(). Setters only record a field and return this; show() turns the
 * fields into RequestOptions, picks a lifecycle-scoped request manager, chooses the resource type
 * and hands the request to an ImageView or Target. Default placeholders come from a static table
 * keyed by holder type. Static helpers cover rounded and blurred images and a blocking download to
 * a cache file.
 */
package com.garravik.rsapp.common.glide;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garravik.rsapp.App;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.ActivityUtil;
import com.garravik.rsapp.common.utils.UrlUtil;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.essentials.collections.Multimap;

public class ImageLoader {
    /**
     * Receives the target's width and height once Glide knows them; show() registers it only when
     * a target was started.
     */
    public interface ImageSizeCallBack {
        /**
         * {@link ImageLoader#imageSizeCallBack(ImageSizeCallBack)} 获取图片大小<br>
         * 例:{@code imageLoader.imageSizeCallBack(this::getImageSize)}
         */
        void getImageSize(int width, int height);
    }

    /**
     * Each holder type maps to two ids in insertion order, index 0 the loading placeholder and
     * index 1 the error placeholder; show() reads both positions, so every key needs both entries.
     */
    private static final Multimap<String, Integer> DefPlaceHolder = Multimap.create();

    static {
        DefPlaceHolder.putElement(HolderType.HOLDER_HEAD, R.drawable.mine_default_user_head);
        DefPlaceHolder.putElement(HolderType.HOLDER_HEAD, R.drawable.mine_default_user_head);//error
        DefPlaceHolder.putElement(HolderType.HOLDER_RECTANGE, R.drawable.icon_placeholder_rectangle);
        DefPlaceHolder.putElement(HolderType.HOLDER_RECTANGE, R.drawable.icon_placeholder_rectangle);//error
        DefPlaceHolder.putElement(HolderType.HOLDER_SQUARE, R.drawable.icon_placeholder_square);
        DefPlaceHolder.putElement(HolderType.HOLDER_SQUARE, R.drawable.icon_placeholder_square);//error
    }

    /**
     * Decides the request manager and so the lifecycle the load follows; see getRequestManager for
     * how each type is treated.
     */
    private Object mActivityOrFragment;//可能是ActivityOrFragment或者Context
    private Object mImageViewOrTarget;
    private int mRequestManagerGenericType = GlideRequestType.DRAWABLE;
    private Object mModel;
    private String mHolderType = HolderType.HOLDER_RECTANGE;
    /**
     * -1 means no shape; show() applies only codes above zero.
     */
    private int mGlideTransform = -1;
    /**
     * Read only for CUSTOM_TYPE; each entry must be an Integer resource id or a Drawable.
     */
    private Object[] customHolders;//d0 loadingPlaceHolder,d1 errorPlaceHolder
    private boolean isOverrideSize = false;
    private int mOverrideWidth;
    private int mOverrideHeight;
    private DecodeFormat mDecodeFormat = DecodeFormat.PREFER_RGB_565;
    private boolean isWithCrossFade = false;
    private Transformation<Bitmap> transformation;

    /**
     * @param imageViewOrTarget {@link ImageView} or {@link Target}
     * @param model {@code String(url)} or {@code resId} or {@code Uri} or {@code File} or {@code Bitmap}
     */
    public ImageLoader(ImageView imageViewOrTarget, Object model) {
        // The view's context goes through the same type checks as an explicit activity or
        // fragment: an activity context ties the load to that activity, any other to the
        // application.
        this.mActivityOrFragment = imageViewOrTarget.getContext();
        this.mImageViewOrTarget = imageViewOrTarget;
        this.mModel = model;
    }

    /**
     * @param activityOrFragment {@link Activity} or {@link Fragment} or {@link android.support.v4.app.Fragment}
     * @param imageViewOrTarget {@link ImageView} or {@link Target}
     * @param model {@code String(url)} or {@code resId} or {@code Uri} or {@code File} or {@code Bitmap}
     */
    public ImageLoader(Object activityOrFragment, Object imageViewOrTarget, Object model) {
        this.mActivityOrFragment = activityOrFragment;
        this.mImageViewOrTarget = imageViewOrTarget;
        this.mModel = model;
    }

    /**
     * @param fallbackModel {@code fallbackModel} can only be {@code String(url)} or {@code resId} or {@code Uri} or {@code File} or {@code Bitmap}
     * @return builder
     * @description retry {@code fallbackModel} when {@code model} load failed
     */
    public ImageLoader retryOnce(Object... fallbackModel) {
        // Only the first fallback is kept; with none, the original model is tried a second time
        // after a failure.
        if (fallbackModel != null && fallbackModel.length > 0) {
            this.errorModel = fallbackModel[0];
        } else {
            this.errorModel = this.mModel;
        }
        return this;
    }

    /**
     * 占位图类型
     * {@link HolderType#HOLDER_HEAD}
     * {@link HolderType#HOLDER_RECTANGE}
     * {@link HolderType#HOLDER_SQUARE}
     * {@link HolderType#CUSTOM_TYPE}
     * {@link HolderType#NO_HOLDER}
     *
     * @param type one of {@link HolderType}
     * @return builder
     */
    public ImageLoader holderType(String type) {
        // Values other than CUSTOM_TYPE and NO_HOLDER are looked up in the default table; a key
        // missing there makes reading its entries throw inside show(), which leaves the load
        // without placeholders.
        this.mHolderType = type;
        return this;
    }

    /**
     * @param holders {@code holders[0]} loadingPlaceHolder, {@code holders[1]} errorPlaceHolder
     * @return builder
     */
    public ImageLoader customHolders(Object[] holders) {
        // Fewer than two entries, or a null array, throw inside show(), where the exception is
        // swallowed and no custom placeholder is set.
        this.customHolders = holders;
        return this;
    }

    /**
     * 目标尺寸确定后的回调
     *
     * @param imageSizeCallBack 回调
     * @return builder
     */
    public ImageLoader imageSizeCallBack(ImageSizeCallBack imageSizeCallBack) {
        this.imageSizeCallBack = imageSizeCallBack;
        return this;
    }

    private ImageSizeCallBack imageSizeCallBack;


    /**
     * @param requestManagerGenericType {@link RequestManager#as(Class)} 的type
     * @return builder
     */
    public ImageLoader requestType(int requestManagerGenericType) {
        // Codes outside GlideRequestType fall back to a drawable request; a String model ending in
        // .gif on an ImageView overrides this in show().
        this.mRequestManagerGenericType = requestManagerGenericType;
        return this;
    }

    /**
     * @param transformation {@link RequestOptions#bitmapTransform(Transformation)}
     * @return builder
     */
    public ImageLoader customShape(Transformation transformation) {
        // A later shape call replaces the code but leaves this transformation stored and unused.
        this.mGlideTransform = GlideTransform.custom;
        this.transformation = transformation;
        return this;
    }

    /**
     * @param format {@link RequestOptions#format(DecodeFormat)}
     * @return builder
     */
    public ImageLoader format(DecodeFormat format) {
        this.mDecodeFormat = format;
        return this;
    }

    /**
     * {@link DrawableTransitionOptions#withCrossFade()}
     *
     * @return builder
     */
    public ImageLoader withCrossFade() {
        this.isWithCrossFade = true;
        return this;
    }

    /**
     * @param type one of {@link GlideTransform}
     * @return builder
     */
    public ImageLoader customShape(int type) {
        // Only codes 1 to 3 change the shape; GlideTransform.custom and unknown codes leave the
        // current shape, since no transformation is passed here.
        switch (type) {
        default:
            break;
        case GlideTransform.fitCenter:
            fitCenter();
            break;
        case GlideTransform.circleCrop:
            circle();
            break;
        case GlideTransform.centerCrop:
            centerCrop();
            break;
        }
        return this;
    }

    /**
     * {@link RequestOptions#override(int, int)}
     */
    public ImageLoader customSize(int width, int height) {
        this.mOverrideWidth = width;
        this.mOverrideHeight = height;
        isOverrideSize = true;
        return this;
    }

    public ImageLoader circle() {
        this.mGlideTransform = GlideTransform.circleCrop;
        return this;
    }

    public ImageLoader fitCenter() {
        this.mGlideTransform = GlideTransform.fitCenter;
        return this;
    }

    public ImageLoader centerCrop() {
        this.mGlideTransform = GlideTransform.centerCrop;
        return this;
    }

    /**
     * The loading placeholder is set before the error value is checked, so an invalid error value
     * throws with the loading placeholder already on the options.
     */
    private RequestOptions setPlaceHolder(RequestOptions options, Object loadingPlaceHolder, Object errorPlaceHolder) {
        //loadingPlaceHolder as Drawable or IntegerRes
        if (loadingPlaceHolder instanceof Integer) {
            options.placeholder((Integer) loadingPlaceHolder);
        } else if (loadingPlaceHolder instanceof Drawable) {
            options.placeholder((Drawable) loadingPlaceHolder);
        } else {
            throw new IllegalArgumentException("loadingPlaceHolder can only be intResource or Drawable");
        }

        //errorPlaceHolder as Drawable or IntegerRes
        if (errorPlaceHolder instanceof Integer) {
            options.error((Integer) errorPlaceHolder);
        } else if (errorPlaceHolder instanceof Drawable) {
            options.error((Drawable) errorPlaceHolder);
        } else {
            throw new IllegalArgumentException("errorPlaceHolder can only be intResource or Drawable");
        }
        return options;
    }

    /**
     * 根据context和context类型初始化glide
     */
    private RequestManager getRequestManager(Object mActivityOrFragment) {
        // Returns null for a finishing activity or a detached or removing fragment, so show()
        // starts nothing; FragmentActivity is tested before Activity because it is a subclass.
        RequestManager requestManager = null;
        //去除已销毁的Activity或Fragment
        if (mActivityOrFragment instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) mActivityOrFragment;
            if (!ActivityUtil.isFinishing(activity)) {
                requestManager = Glide.with(activity);
            }
        }
        else if (mActivityOrFragment instanceof Activity) {
            Activity activity = (Activity) mActivityOrFragment;
            if (!ActivityUtil.isFinishing(activity)) {
                requestManager = Glide.with(activity);
            }
        } else if (mActivityOrFragment instanceof Fragment) {
            Fragment fragment = (Fragment) mActivityOrFragment;
            if (fragment != null && !fragment.isDetached() && !fragment.isRemoving()) {
                requestManager = Glide.with(fragment);
            }
        } else if (mActivityOrFragment instanceof android.support.v4.app.Fragment) {
            android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment) mActivityOrFragment;
            if (fragment != null && !fragment.isDetached() && !fragment.isRemoving()) {
                requestManager = Glide.with(fragment);
            }
        } else {
            // A plain Context, null or any other object falls back to the application-wide
            // manager, whose loads are not tied to a screen.
            requestManager = Glide.with(App.sAndroidApp);
        }
        return requestManager;
    }

    private Object errorModel;

    public void show() {
        RequestOptions requestOptions = new RequestOptions();
        // Exceptions here, such as a bad or missing placeholder, are swallowed so the image still
        // loads with whatever options were set before the failure.
        try {
            if (mGlideTransform > 0) {
                switch (mGlideTransform) {
                default:
                    break;
                case GlideTransform.fitCenter:
                    requestOptions.fitCenter();
                    break;
                case GlideTransform.circleCrop:
                    requestOptions.circleCrop();
                    break;
                case GlideTransform.centerCrop:
                    requestOptions.centerCrop();
                    break;
                case GlideTransform.custom:
                    // Replacing the object loses nothing because this is the first step to touch
                    // the options.
                    requestOptions = RequestOptions.bitmapTransform(this.transformation);
                    break;
                }
            }
            // A null or too short customHolders throws here and is swallowed, keeping any shape
            // set above.
            if (TextUtils.equals(mHolderType, HolderType.CUSTOM_TYPE)) {
                //自定义占位图
                setPlaceHolder(requestOptions, customHolders[0], customHolders[1]);
            } else if (!TextUtils.equals(mHolderType, HolderType.NO_HOLDER)) {//占位图
                List<Integer> holders = DefPlaceHolder.get(mHolderType);
                setPlaceHolder(requestOptions, holders.get(0), holders.get(1));
                if (TextUtils.equals(mHolderType, HolderType.HOLDER_HEAD)) {
                    // Head placeholders add circleCrop after any shape chosen above, so avatars
                    // come out round.
                    requestOptions.circleCrop();
                }
            }
        } catch (Exception ignored) {
        }

        RequestManager requestManager = getRequestManager(mActivityOrFragment);
        // A finishing or detached screen yields no manager: nothing loads and the size callback
        // never fires.
        if (requestManager == null) return;

        // GIF ?
        if (mModel instanceof String) {
            String url = (String) mModel;
            // A .gif path shown in an ImageView forces a GIF request whatever requestType set;
            // Target destinations keep their chosen type.
            if (mImageViewOrTarget instanceof ImageView && UrlUtil.isPathIgnoreCaseEndsWith(url, ".gif")) {
                this.mRequestManagerGenericType = GlideRequestType.GIF;
            }
        }

        //get type
        RequestBuilder builder;
        // DRAWABLE and any unlisted code use asDrawable in the default branch.
        switch (mRequestManagerGenericType) {
        default:
            builder = requestManager.asDrawable();
            break;
        case GlideRequestType.GIF:
            builder = requestManager.asGif();
            break;
        case GlideRequestType.BITMAP:
            builder = requestManager.asBitmap();
            break;
        case GlideRequestType.FILE:
            builder = requestManager.asFile();
            break;
        }
        builder.load(this.mModel);
        if (errorModel != null) {
            // The clone is taken before the size, format and options below are applied to builder,
            // and loads errorModel when the main model fails.
            builder.error(builder.clone().load(errorModel));
        }
        if (isOverrideSize) {
            requestOptions.override(mOverrideWidth, mOverrideHeight);
        }
        if (this.isWithCrossFade && mRequestManagerGenericType != GlideRequestType.BITMAP
                && mRequestManagerGenericType != GlideRequestType.FILE) {
            // Bitmap and file requests are left out of the drawable cross-fade.
            builder.transition(DrawableTransitionOptions.withCrossFade());
        }
        requestOptions.format(mDecodeFormat);
        builder.apply(requestOptions);

        try {
            Target target = null;
            // Only an ImageView or a Glide Target starts a load; any other destination leaves
            // target null, so nothing is shown and no size callback is registered.
            if (mImageViewOrTarget instanceof ImageView) {
                target = builder.into((ImageView) mImageViewOrTarget);
            } else if (mImageViewOrTarget instanceof Target) {
                target = builder.into((Target) mImageViewOrTarget);
            }
            if (target != null && imageSizeCallBack != null) {
                // getSize reports once the target knows its dimensions, which for a view can be
                // after layout, so the callback may run after show() returns.
                target.getSize((width, height) -> imageSizeCallBack.getImageSize(width, height));
            }
        } catch (Exception e) {
            // into() failures, such as a call off the main thread, are printed instead of reaching
            // the caller.
            e.printStackTrace();
        }
    }

    /**
     * 下载缓存文件
     *
     * @param url url address
     * @return cache file
     */
    public static File downloadAndCacheFile(String url) {
        // Blocks the calling thread until Glide has fetched the url into its cache; a null or
        // empty url or any failure returns null.
        if (UrlUtil.isEmptyOrNullStr(url)) return null;
        File cacheFile = null;
        try {
            cacheFile = Glide.with(App.sAndroidApp).download(url).submit().get();
        } catch (Throwable ignored) {
        }
        return cacheFile;
    }

    /**
     * 直播主页圆角图片
     *
     * @param imageView  imageView
     * @param url        source
     * @param holder     HolderType
     * @param corner     0:fullCorner, 1:bottomCorner, 2:rightCorner
     * @param roundPixel 圆角大小(dp)
     */
    public static void showRoundHomeImage(ImageView imageView, Object url, String holder, int corner, int roundPixel) {
        roundImage(imageView, url, holder, roundPixel, corner);
    }

    /**
     * corner 0:fullCorner, 1:bottomCorner, 2:rightCorner
     */
    private static void roundImage(ImageView imageView, Object url, String holder, int roundPixel, int corner) {
        GlideRoundTransform transformation = new GlideRoundTransform(imageView.getContext(), roundPixel);
        // Corner 1 squares both bottom corners so only the top is rounded; 2 squares both right
        // corners so only the left is rounded; 0 or any other value rounds all four.
        if (corner == 1) {
            transformation.setExceptCorner(false, false, true, true);// 左下，右下
        } else if (corner == 2) {
            transformation.setExceptCorner(false, true, false, true);// 右上，右下
        }
        // A HOLDER_HEAD holder would add circleCrop on top of this rounding.
        new ImageLoader(imageView.getContext(), imageView, url)
            .customShape(transformation)
            .holderType(holder)
            .show();
    }

    public static void blurImage(ImageView imageView, Object url, String holder) {
        // Blur goes through the custom-transform path, so it is the only shape applied; the
        // placeholder type still applies alongside it.
        new ImageLoader(imageView.getContext(), imageView, url)
            .customShape(new BlurTransformation(3, 20))
            .holderType(holder)
            .show();
    }
}
