/*
 * Declares the binding for the adapter_publish_img layout. It exposes the single picture ImageView
 * and holds two bindable variables, a selected image URL and a PublishTextPicViewModel, whose
 * setters a subclass implements. The static inflate and bind methods resolve through
 * DataBindingUtil with this layout's resource id, so callers get an instance without naming the
 * implementing class.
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

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.publish.viewModel.PublishTextPicViewModel;

public abstract class AdapterPublishImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picView;

  @Bindable
  protected String mSelectedImgUrl;

  @Bindable
  protected PublishTextPicViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected AdapterPublishImgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView picView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picView = picView;
  }

  @Nullable
  public String getSelectedImgUrl() {
    return mSelectedImgUrl;
  }

  public abstract void setSelectedImgUrl(@Nullable String selectedImgUrl);

  @Nullable
  public PublishTextPicViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PublishTextPicViewModel viewModel);

  @NonNull
  public static AdapterPublishImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component fall back to DataBindingUtil's default component, which
    // is handed to any binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPublishImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AdapterPublishImgBinding>inflate(inflater, R.layout.adapter_publish_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterPublishImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPublishImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<AdapterPublishImgBinding>inflate(inflater, R.layout.adapter_publish_img, null, false, bindingComponent);
  }

  public static AdapterPublishImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterPublishImgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // adapter_publish_img.
    return (AdapterPublishImgBinding)bind(bindingComponent, view, R.layout.adapter_publish_img);
  }
}
