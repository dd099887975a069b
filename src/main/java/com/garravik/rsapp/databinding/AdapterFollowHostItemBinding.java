/*
 * Declares the views with ids in the adapter_follow_host_item layout (name text, image, play-time
 * text) and a nullable MineFollowHostViewModel variable whose setter a subclass supplies. Static
 * inflate and bind methods pass that layout resource to DataBindingUtil, fall back to its default
 * DataBindingComponent when none is given, and cast the result to this type.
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

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.MineFollowHostViewModel;

public abstract class AdapterFollowHostItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityName;

  @NonNull
  public final ImageView listenImg;

  @NonNull
  public final TextView programPlayTime;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected MineFollowHostViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register.
   */
  protected AdapterFollowHostItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView communityName, ImageView listenImg, TextView programPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityName = communityName;
    this.listenImg = listenImg;
    this.programPlayTime = programPlayTime;
  }

  public abstract void setViewModel(@Nullable MineFollowHostViewModel viewModel);

  @Nullable
  public MineFollowHostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterFollowHostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFollowHostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated row is added to root or only uses root for its
    // layout params.
    return (AdapterFollowHostItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_follow_host_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterFollowHostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFollowHostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned view itself.
    return (AdapterFollowHostItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_follow_host_item, null, false, bindingComponent);
  }

  public static AdapterFollowHostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterFollowHostItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding to create for view before the cast.
    return (AdapterFollowHostItemBinding)bind(bindingComponent, view, R.layout.adapter_follow_host_item);
  }
}
