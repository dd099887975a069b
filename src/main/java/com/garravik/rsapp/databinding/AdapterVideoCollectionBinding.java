/*
 * Declares the binding for a layout that shows a section title above a RecyclerView of video
 * collections, fed by a plate name string and a VideoCollectionViewModel. Instances come from the
 * inflate overloads or from bind on an inflated root. All of them resolve the layout
 * adapter_video_collection, using the default DataBindingUtil component when none is given. The
 * two setters are left to the concrete subclass, which flags what changed and schedules a rebind,
 * while the getters return the last values stored.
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

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.video.viewmodel.VideoCollectionViewModel;

/**
 * Binding for the video collections section: the plate title over rows of two collections.
 */
public abstract class AdapterVideoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videCollectionRcView;

  /**
   * Held apart from the view model, so a new title rebinds only the title and leaves the list
   * alone.
   */
  @Bindable
  protected String mPlateName;

  @Bindable
  protected VideoCollectionViewModel mViewModel;

  protected AdapterVideoCollectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView videCollectionRcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videCollectionRcView = videCollectionRcView;
  }

  /**
   * Use the setter rather than the field: only the subclass setter flags the title dirty and
   * requests a rebind.
   */
  public abstract void setPlateName(@Nullable String plateName);

  @Nullable
  public String getPlateName() {
    return mPlateName;
  }

  /**
   * Setting a view model is what makes the list re-read its data, because nothing inside the model
   * is observed.
   */
  public abstract void setViewModel(@Nullable VideoCollectionViewModel viewModel);

  @Nullable
  public VideoCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new view is added to root at once.
    return (AdapterVideoCollectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_video_collection, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is returned without a parent, and the caller is responsible for adding it to one.
    return (AdapterVideoCollectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_video_collection, null, false, component);
  }

  public static AdapterVideoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_video_collection.
   */
  public static AdapterVideoCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding already stored on the view if there is one. The cast fails for a view
    // from another layout.
    return (AdapterVideoCollectionBinding)bind(component, view, R.layout.adapter_video_collection);
  }
}
