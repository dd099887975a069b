/*
 * Declares the views with ids in the adapter_follow_community_item layout (counts, name, image and
 * play time) and a nullable MineFollowCommunityViewModel variable, leaving setViewModel to a
 * subclass. Static inflate and bind methods pass the layout resource to DataBindingUtil, use its
 * default DataBindingComponent when none is given, and cast the result to this type.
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
import com.garravik.rsapp.ui.home.viewModel.MineFollowCommunityViewModel;

public abstract class AdapterFollowCommunityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final ImageView listenImg;

  @NonNull
  public final TextView lookCount;

  @NonNull
  public final TextView programPlayTime;

  /**
   * Holds the model last passed to setViewModel; it is null until then, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected MineFollowCommunityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the five views are
   * stored once and never reassigned.
   */
  protected AdapterFollowCommunityItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView commentCount, TextView communityName, ImageView listenImg,
      TextView lookCount, TextView programPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.communityName = communityName;
    this.listenImg = listenImg;
    this.lookCount = lookCount;
    this.programPlayTime = programPlayTime;
  }

  public abstract void setViewModel(@Nullable MineFollowCommunityViewModel viewModel);

  @Nullable
  public MineFollowCommunityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterFollowCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFollowCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the row only takes its layout params from root; with true it is also
    // added to root.
    return (AdapterFollowCommunityItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_follow_community_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterFollowCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFollowCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned view is unattached and has no parent layout params; the
    // caller must add it.
    return (AdapterFollowCommunityItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_follow_community_item, null, false, bindingComponent);
  }

  public static AdapterFollowCommunityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterFollowCommunityItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (AdapterFollowCommunityItemBinding)bind(bindingComponent, view, R.layout.adapter_follow_community_item);
  }
}
