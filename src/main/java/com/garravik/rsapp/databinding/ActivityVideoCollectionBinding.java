/*
 * Gives typed access to the views of the activity_video_collection layout and holds the
 * VideoListViewModel it displays. Each static inflate and bind method goes through DataBindingUtil
 * with the activity_video_collection layout id and casts the result to this type. The variants
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass fills the view fields
 * once in the constructor with the concrete views. setViewModel is abstract, so that subclass
 * decides how a new model marks the binding for rebinding.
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
import com.garravik.rsapp.ui.video.viewmodel.VideoListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_video_collection: the videos of one collection in a refresh layout.
 */
public abstract class ActivityVideoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  @NonNull
  public final RecyclerView videoCollectionDetailRcView;

  /**
   * Only the subclass's setViewModel writes this. getViewModel returns it as is, so it is null
   * until a model is set.
   */
  @Bindable
  protected VideoListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored in the final fields and must be the views found in the layout.
   */
  protected ActivityVideoCollectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer,
      SmartRefreshLayout swipLayout,
      RecyclerView videoCollectionDetailRcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.swipLayout = swipLayout;
    this.videoCollectionDetailRcView = videoCollectionDetailRcView;
  }

  public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

  @Nullable
  public VideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when the binding made for this layout is of this type. root may be null,
    // and attachToRoot decides whether the new view is added to it.
    return (ActivityVideoCollectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_video_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return (ActivityVideoCollectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_video_collection, null, false, component);
  }

  public static ActivityVideoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_video_collection.
   */
  public static ActivityVideoCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityVideoCollectionBinding)bind(component, view, R.layout.activity_video_collection);
  }
}
