/*
 * Declares the binding for a single video row whose only variable is a VideoListViewModel. It
 * exposes no view fields, so the image and text views of adapter_video_list_item are reached only
 * through the subclass that binds them. Rows are created with the inflate overloads or attached to
 * an existing root with bind, using the default DataBindingUtil component when none is passed.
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

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.video.viewmodel.VideoListViewModel;

/**
 * Binding for one video row: cover, live label, title and viewer count.
 */
public abstract class AdapterVideoListItemBinding extends ViewDataBinding {
  /**
   * Read back through getViewModel. The subclass setter also flags it dirty, and assigning the
   * field does not.
   */
  @Bindable
  protected VideoListViewModel mViewModel;

  /**
   * The caller states how many observable slots the base class reserves. The concrete subclass
   * asks for four.
   */
  protected AdapterVideoListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting a new model makes the subclass re-read and re-register every observed field of that
   * model.
   */
  public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

  @Nullable
  public VideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inside a RecyclerView adapter attachToRoot must be false, because the RecyclerView attaches
    // rows itself.
    return (AdapterVideoListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_video_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view comes back without a parent and must be attached by the caller.
    return (AdapterVideoListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_video_list_item, null, false, component);
  }

  public static AdapterVideoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_video_list_item.
   */
  public static AdapterVideoListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses a binding already stored on the view, otherwise creates one. The cast fails if the
    // view came from another layout.
    return (AdapterVideoListItemBinding)bind(component, view, R.layout.adapter_video_list_item);
  }
}
