/*
 * Declares the binding type for the adapter_home_gride_item layout, holding one HomeGrideViewModel
 * variable and no exposed views. Its static inflate and bind overloads all end in DataBindingUtil
 * calls for that layout id and cast the result to this type. The subclass in this document
 * implements setViewModel and does the view updates. Callers get an instance from these factories
 * and then set the view model.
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
import com.garravik.rsapp.ui.home.viewModel.HomeGrideViewModel;

/**
 * Binding for one home navigation entry: an icon over its title.
 */
public abstract class AdapterHomeGrideItemBinding extends ViewDataBinding {
  @Bindable
  protected HomeGrideViewModel mViewModel;

  /**
   * AdapterHomeGrideItemBindingImpl passes 2 here, one local field each for the observable img and
   * title.
   */
  protected AdapterHomeGrideItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also marks the bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HomeGrideViewModel viewModel);

  @Nullable
  public HomeGrideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterHomeGrideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeGrideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil mapping adapter_home_gride_item to a binding of this
    // type.
    return (AdapterHomeGrideItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_gride_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeGrideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeGrideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and attachToRoot false, so the root gets no layout params
    // from a parent.
    return (AdapterHomeGrideItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_gride_item, null, false, component);
  }

  public static AdapterHomeGrideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_home_gride_item.
   */
  public static AdapterHomeGrideItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing inflated view rather than inflating one.
    return (AdapterHomeGrideItemBinding)bind(component, view, R.layout.adapter_home_gride_item);
  }
}
