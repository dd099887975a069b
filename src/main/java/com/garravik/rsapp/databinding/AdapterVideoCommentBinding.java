/*
 * Declares the binding type for the adapter_video_comment layout. It exposes the comment image and
 * text views and holds a VideoCommentViewModel. Its static inflate and bind helpers all pass that
 * layout id to DataBindingUtil and cast the result, while a subclass supplies setViewModel and the
 * view updates.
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

public abstract class AdapterVideoCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView videoCommentImg;
    @NonNull
    public final TextView videocommentContent;
    /**
     * Holds the current view model. The subclass's setViewModel writes it, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected com.garravik.rsapp.ui.video.viewmodel.VideoCommentViewModel mViewModel;

    protected AdapterVideoCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView videoCommentImg, TextView videocommentContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoCommentImg = videoCommentImg;
        this.videocommentContent = videocommentContent;
    }
    public abstract void setViewModel(@Nullable com.garravik.rsapp.ui.video.viewmodel.VideoCommentViewModel viewModel);
    @Nullable
    public com.garravik.rsapp.ui.video.viewmodel.VideoCommentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component. The overloads
     * without a parent inflate with a null root and attachToRoot false.
     */
    @NonNull
    public static AdapterVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AdapterVideoCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_video_comment, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (AdapterVideoCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_video_comment, null, false, component);
    }
    public static AdapterVideoCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view passed in must come from the adapter_video_comment layout, since the result is cast
     * to this type.
     */
    public static AdapterVideoCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AdapterVideoCommentBinding)bind(component, view, com.garravik.rsapp.R.layout.adapter_video_comment);
    }
}
