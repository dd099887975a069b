/*
 * Base binding for the activity_share layout. It holds six final view references, a cancel
 * TextView and five ImageViews, and declares no bindable variables. Every static inflate and bind
 * overload ends in DataBindingUtil or ViewDataBinding.bind with R.layout.activity_share and casts
 * the result to this type.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.R;

public abstract class ActivityShareBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor from the mapped views.
     */
    @NonNull
    public final TextView shareCancel;

    @NonNull
    public final ImageView shareQQ;

    @NonNull
    public final ImageView shareQzone;

    @NonNull
    public final ImageView shareSina;

    @NonNull
    public final ImageView shareWx;

    @NonNull
    public final ImageView sharewxCircle;

    protected ActivityShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView shareCancel
        , ImageView shareQQ
        , ImageView shareQzone
        , ImageView shareSina
        , ImageView shareWx
        , ImageView sharewxCircle
    ) {
        // The local field count is forwarded unchanged; the base class uses it to size its
        // observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.shareCancel = shareCancel;
        this.shareQQ = shareQQ;
        this.shareQzone = shareQzone;
        this.shareSina = shareSina;
        this.shareWx = shareWx;
        this.sharewxCircle = sharewxCircle;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when activity_share is bound to this binding type.
        return (ActivityShareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return (ActivityShareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_share, null, false, bindingComponent);
    }
    public static ActivityShareBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_share instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShareBinding)bind(bindingComponent, view, R.layout.activity_share);
    }
}
