/*
 * Provides a typed handle to the fragment_video_comment layout. It exposes the input area, edit
 * layout, refresh container and comment list, and an included error-data layout as its own nested
 * binding. It also holds a view model slot that the subclass sets. The static inflate and bind
 * helpers all resolve R.layout.fragment_video_comment through DataBindingUtil and cast the result
 * to this type.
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
import android.widget.LinearLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.video.viewmodel.VideoCommentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inputViewLayout;

  @NonNull
  public final LinearLayout postsDetailEditLayout;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  /**
   * A nested binding object rather than a view. It comes from an included layout and is rebound
   * along with this one.
   */
  @NonNull
  public final LayoutErrorDataBinding videoCommentNoData;

  @NonNull
  public final RecyclerView videoCommentRCView;

  @Bindable
  protected VideoCommentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The subclass passes 2,
   * covering the LiveData and the nested binding.
   */
  protected FragmentVideoCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inputViewLayout, LinearLayout postsDetailEditLayout,
      SmartRefreshLayout swipLayout, LayoutErrorDataBinding videoCommentNoData,
      RecyclerView videoCommentRCView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputViewLayout = inputViewLayout;
    this.postsDetailEditLayout = postsDetailEditLayout;
    this.swipLayout = swipLayout;
    this.videoCommentNoData = videoCommentNoData;
    // Registers the included layout's binding as a child of this binding, so its rebind requests
    // go through this parent.
    setContainedBinding(this.videoCommentNoData);
    this.videoCommentRCView = videoCommentRCView;
  }

  public abstract void setViewModel(@Nullable VideoCommentViewModel viewModel);

  @Nullable
  public VideoCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentVideoCommentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attach false, the inflated view is not added anywhere.
    return (FragmentVideoCommentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_video_comment, null, false, component);
  }

  public static FragmentVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_video_comment layout for the cast to hold.
    return (FragmentVideoCommentBinding)bind(component, view, R.layout.fragment_video_comment);
  }
}
