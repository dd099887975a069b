/*
 * Exposes the views of the activity_video_play layout as final fields and holds the VideoViewModel
 * bound to it. Inflation and binding all go through DataBindingUtil with the activity_video_play
 * layout id. The shorter overloads add the default DataBindingComponent; inflate without a parent
 * passes a null root and false for attaching. A subclass passes the views found in the layout to
 * the constructor and supplies setViewModel.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.video.viewmodel.VideoViewModel;

import com.androidkun.xtablayout.XTabLayout;

/**
 * Binding for activity_video_play: the player container, the viewer count and the
 * description/comment pager with its tabs.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView liveUserCount;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager videoPager;

  @NonNull
  public final FrameLayout videoPlayerContainer;

  @NonNull
  public final XTabLayout videoTabLayout;

  /**
   * Null until setViewModel is called; getViewModel returns it without any check.
   */
  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * The six views arrive in a fixed parameter order that must match the fields. Two of them are
   * FrameLayouts, so swapping those would still compile.
   */
  protected ActivityVideoPlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer,
      TextView liveUserCount,
      View topView,
      ViewPager videoPager,
      FrameLayout videoPlayerContainer,
      XTabLayout videoTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.liveUserCount = liveUserCount;
    this.topView = topView;
    this.videoPager = videoPager;
    this.videoPlayerContainer = videoPlayerContainer;
    this.videoTabLayout = videoTabLayout;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only if the binding made for this layout is of this type. With
    // attachToRoot true, the new view is added to root.
    return (ActivityVideoPlayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root view is neither parented nor attached; the caller places getRoot() itself.
    return (ActivityVideoPlayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_video_play.
   */
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
