/*
 * Declares the binding type for the adapter_wespeak_img layout. It exposes the picView ImageView
 * and a bindable image-URL property whose setter a subclass implements. The static inflate and
 * bind overloads all end in DataBindingUtil with R.layout.adapter_wespeak_img, and the overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garravik.rsapp.R;

public abstract class AdapterWespeakImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView picView;
    /**
     * Holds the last URL given to setWeImgUrl; getWeImgUrl returns it unchanged.
     */
    @Bindable
    protected String mWeImgUrl;
    protected AdapterWespeakImgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView picView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picView = picView;
    }
    public abstract void setWeImgUrl(@Nullable String WeImgUrl);
    @Nullable
    public String getWeImgUrl() {
        return mWeImgUrl;
    }
    @NonNull
    public static AdapterWespeakImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWespeakImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterWespeakImgBinding>inflate(inflater, R.layout.adapter_wespeak_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterWespeakImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWespeakImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and attachToRoot is false, so the inflated view is returned
        // unattached and no parent layout params are applied.
        return DataBindingUtil.<AdapterWespeakImgBinding>inflate(inflater, R.layout.adapter_wespeak_img, null, false, bindingComponent);
    }
    public static AdapterWespeakImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterWespeakImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from adapter_wespeak_img.
        return (AdapterWespeakImgBinding)bind(bindingComponent, view, R.layout.adapter_wespeak_img);
    }
}
