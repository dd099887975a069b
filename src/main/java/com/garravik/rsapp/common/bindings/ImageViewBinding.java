/*
 * Data binding adapters that fill ImageViews from layout attributes. Most of them pass the view to
 * the ImageLoader builder, choosing a placeholder type and an optional circle crop before show().
 * The string-keyed and int-keyed adapters instead set a drawable resource and the visibility
 * directly from a fixed mapping.
 */
package com.garravik.rsapp.common.bindings;

import android.databinding.BindingAdapter;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.glide.HolderType;
import com.garravik.rsapp.common.glide.ImageLoader;

/**
 * imageview databing的内部语言实现
 * <p>
 * 一个imge显示只有一种显示类型和holder
 */
public class ImageViewBinding {

    @BindingAdapter(value = { "userHead" })
    public static void userHead(ImageView imageView, String url) {
        // Avatars use the head placeholder and a circular crop.
        new ImageLoader(imageView.getContext(), imageView, url).holderType(HolderType.HOLDER_HEAD).circle().show();
    }

    /**
     * imge+holder
     */
    @BindingAdapter(value = { "imageBinding" })
    public static void imageBinding(ImageView imageView, String url) {
        new ImageLoader(imageView.getContext(), imageView, url).holderType(HolderType.HOLDER_RECTANGE).show();
    }

    @BindingAdapter(value = { "selectedImageBinding" })
    public static void selectedImageBinding(ImageView imageView, String url) {
        // A null or empty url shows the add-picture icon instead of loading anything.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.icon_addpic);
        } else {
            new ImageLoader(imageView.getContext(), imageView, url).holderType(HolderType.HOLDER_RECTANGE).show();
        }
    }

    @BindingAdapter(value = { "roundImageBinding", "roundPart", "radius" })
    public static void roundImageBinding(ImageView imageView, String url, int type, int radius) {
        ImageLoader.showRoundHomeImage(imageView, url, HolderType.HOLDER_RECTANGE, type, radius);
    }

    @BindingAdapter(value = { "imageBindingRes" })
    public static void imageBinding(ImageView imageView, @DrawableRes int resId) {
        // The resource id is handed to ImageLoader boxed as an Integer, in place of a url string.
        new ImageLoader(imageView.getContext(), imageView, Integer.valueOf(resId)).holderType(HolderType.HOLDER_RECTANGE).show();
    }

    /**
     * The same attribute is also bound for TextView in ToolBinding; data binding picks the adapter
     * by the view's type, so one layout attribute drives both the label and this arrow.
     */
    @BindingAdapter("homePlateName")
    public static void homeTitleImg( ImageView imageView, String type) {
        // Types outside the four cases keep the blue arrow and leave the visibility unchanged, and
        // "radio" hides the view but is still given the blue arrow. type must not be null, because
        // switching on a null String throws NullPointerException.
        int resId = R.drawable.icon_more_arrow_blue;
        switch (type) {
            case "radio":
                imageView.setVisibility(View.GONE);
                break;
            case "news":
                imageView.setVisibility(View.VISIBLE);
                resId = R.drawable.icon_more_arrow_yellow;
                break;
            case "wechat":
                imageView.setVisibility(View.VISIBLE);
                resId = R.drawable.icon_more_arrow_pink;
                break;
            case "activity":
                imageView.setVisibility(View.VISIBLE);
                break;

        }

        imageView.setImageResource(resId);

    }

    @BindingAdapter("titleIconBinding")
    public static void titleIconBinding(ImageView imageView, int type ) {

        // 0 hides the icon but keeps its space (INVISIBLE); 1 to 3 show a share or camera icon;
        // any other value leaves the view as it was.
        switch (type){
            case 0:
                imageView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.icon_share_manu);
                break;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.icon_share_white);
                break;
            case 3:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.icon_camera_black);
                break;
        }

    }


}
