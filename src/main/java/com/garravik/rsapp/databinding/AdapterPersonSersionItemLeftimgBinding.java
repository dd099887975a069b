/*
 * Declares the three views and the MsgImgLeftViewModel variable for the
 * adapter_person_sersion_item_leftimg layout. Its static helpers either inflate that layout or
 * attach to a view already inflated from it, and return this abstract type, whose concrete
 * subclass does the binding work.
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
import android.widget.TextView;

import com.garravik.rsapp.ui.home.viewModel.MsgImgLeftViewModel;

public abstract class AdapterPersonSersionItemLeftimgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImg;
    @NonNull
    public final ImageView otherUserIcon;
    @NonNull
    public final TextView senTime;
    /**
     * Written by the subclass's setter, which also calls notifyPropertyChanged(1) so observers of
     * this bindable property are told.
     */
    @Bindable
    protected MsgImgLeftViewModel mMsgImgLeftViewModel;

    protected AdapterPersonSersionItemLeftimgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView leftImg
        , ImageView otherUserIcon
        , TextView senTime
    ) {
        // localFieldCount is the number of observable slots the subclass tracks, which is three
        // for this layout.
        super(bindingComponent, root, localFieldCount);
        this.leftImg = leftImg;
        this.otherUserIcon = otherUserIcon;
        this.senTime = senTime;
    }
    public abstract void setMsgImgLeftViewModel(@Nullable MsgImgLeftViewModel MsgImgLeftViewModel);

    @Nullable
    public MsgImgLeftViewModel getMsgImgLeftViewModel() {
        return mMsgImgLeftViewModel;
    }

    @NonNull
    public static AdapterPersonSersionItemLeftimgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPersonSersionItemLeftimgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterPersonSersionItemLeftimgBinding)android.databinding.DataBindingUtil.<AdapterPersonSersionItemLeftimgBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_person_sersion_item_leftimg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPersonSersionItemLeftimgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPersonSersionItemLeftimgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterPersonSersionItemLeftimgBinding)android.databinding.DataBindingUtil.<AdapterPersonSersionItemLeftimgBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_person_sersion_item_leftimg, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default DataBindingComponent.
     */
    public static AdapterPersonSersionItemLeftimgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterPersonSersionItemLeftimgBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind is given this layout's id to match the view against.
        return (AdapterPersonSersionItemLeftimgBinding)bind(bindingComponent, view, com.garravik.rsapp.R.layout.adapter_person_sersion_item_leftimg);
    }
}
