/*
 * Declares the binding for a row layout with two matching slots, each made of a RelativeLayout, a
 * background ImageView and an icon ImageView, plus a VideoCollectionViewModel variable. Callers
 * get it from the inflate overloads or from bind on an existing root of
 * adapter_video_collection_item. Overloads that take no component use the default one from
 * DataBindingUtil. The six views are exposed as public final fields for direct use. The view model
 * goes through the abstract setter so the subclass can schedule a rebind.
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
import android.widget.RelativeLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.video.viewmodel.VideoCollectionViewModel;

/**
 * Binding for one row of two video collections.
 */
public abstract class AdapterVideoCollectionItemBinding extends ViewDataBinding {
  /**
   * All six view fields are final and assigned once in the constructor, so they stay tied to the
   * views of this one inflated layout.
   */
  @NonNull
  public final ImageView fireIcon;

  @NonNull
  public final ImageView fireIcon2;

  @NonNull
  public final ImageView videoBgImg;

  @NonNull
  public final ImageView videoBgImg2;

  /**
   * The two RelativeLayouts are the slot containers, while the image fields sit alongside them as
   * separate fields.
   */
  @NonNull
  public final RelativeLayout videoLayout1;

  @NonNull
  public final RelativeLayout videoLayout2;

  /**
   * Read back through getViewModel. Assigning it directly bypasses the rebind the setter requests.
   */
  @Bindable
  protected VideoCollectionViewModel mViewModel;

  /**
   * The views arrive already cast from the layout. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected AdapterVideoCollectionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView fireIcon,
      ImageView fireIcon2,
      ImageView videoBgImg,
      ImageView videoBgImg2,
      RelativeLayout videoLayout1,
      RelativeLayout videoLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fireIcon = fireIcon;
    this.fireIcon2 = fireIcon2;
    this.videoBgImg = videoBgImg;
    this.videoBgImg2 = videoBgImg2;
    this.videoLayout1 = videoLayout1;
    this.videoLayout2 = videoLayout2;
  }

  /**
   * Implemented by the subclass, which flags the view model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable VideoCollectionViewModel viewModel);

  @Nullable
  public VideoCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterVideoCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterVideoCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A RecyclerView adapter must pass attachToRoot false, because the RecyclerView attaches its
    // rows itself.
    return (AdapterVideoCollectionItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_video_collection_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVideoCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterVideoCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The row comes back without a parent, and its root layout parameters are not resolved against
    // one.
    return (AdapterVideoCollectionItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_video_collection_item, null, false, component);
  }

  public static AdapterVideoCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_video_collection_item.
   */
  public static AdapterVideoCollectionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding already stored on the view if there is one, otherwise creates it. The
    // cast fails for a view from another layout.
    return (AdapterVideoCollectionItemBinding)bind(component, view, R.layout.adapter_video_collection_item);
  }
}
