/*
 * Gives the video screen typed access to its bottom container and its section RecyclerView,
 * together with a VideoViewModel slot. A concrete subclass resolves both views from the inflated
 * layout, passes them to this constructor and implements setViewModel, so getViewModel returns
 * null until that runs. The inflate overloads end in DataBindingUtil.inflate with activity_video
 * and fill in the default component when none is given. bind wraps an already inflated root.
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
import android.widget.FrameLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.video.viewmodel.VideoViewModel;

/**
 * Binding for activity_video: the video home sections in one list.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RecyclerView videoRcView;

  @Bindable
  protected VideoViewModel mViewModel;

  protected ActivityVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer,
      RecyclerView videoRcView) {
    // The local field count reserves observable slots; the subclass passes 1 for its list
    // LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.videoRcView = videoRcView;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false the view is returned unattached.
    return (ActivityVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_video.
   */
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast matches because the layout id determines the binding class created.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
