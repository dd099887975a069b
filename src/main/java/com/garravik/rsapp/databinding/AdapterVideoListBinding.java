/*
 * Declares the binding type for the adapter_video_list layout. It exposes the list's RecyclerView
 * and two bindable variables, a VideoListViewModel and a plate name string, whose setters are left
 * to a subclass. Its static inflate and bind helpers pass that layout id to DataBindingUtil and
 * cast the result to this type.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

abstract public class AdapterVideoListBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected com.garravik.rsapp.ui.video.viewmodel.VideoListViewModel mViewModel;
    @NonNull
    public final RecyclerView videoListRcView;
    /**
     * A second bindable variable, independent of the view model. setPlateName writes it and
     * getPlateName returns it as is.
     */
    @Bindable
    protected String mPlateName;

    protected AdapterVideoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView videoListRcView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoListRcView = videoListRcView;
    }
    public abstract void setViewModel(@Nullable com.garravik.rsapp.ui.video.viewmodel.VideoListViewModel viewModel);
    @Nullable
    public com.garravik.rsapp.ui.video.viewmodel.VideoListViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setPlateName(@Nullable String plateName);
    @Nullable
    public String getPlateName() {
        return mPlateName;
    }

    /**
     * With no component given, this uses DataBindingUtil's default component. The overloads
     * without a parent inflate with a null root and attachToRoot false.
     */
    @NonNull
    public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AdapterVideoListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_video_list, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (AdapterVideoListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_video_list, null, false, component);
    }
    public static AdapterVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from adapter_video_list, because the result is cast to this
     * type.
     */
    public static AdapterVideoListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AdapterVideoListBinding)bind(component, view, com.garravik.rsapp.R.layout.adapter_video_list);
    }
}
