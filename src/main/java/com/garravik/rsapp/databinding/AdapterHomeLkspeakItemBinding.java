/*
 * Gives a typed handle on the adapter_home_lkspeak_item layout and one HomeLKSpeakViewModel
 * variable. The setter for that variable is left to a subclass, which also does the view updates.
 * Every inflate overload ends in DataBindingUtil.inflate with this layout, and every bind overload
 * ends in ViewDataBinding.bind. A caller therefore gets the same binding type whether it creates
 * the row or already holds its views.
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
import com.garravik.rsapp.ui.home.viewModel.HomeLKSpeakViewModel;

/**
 * Binding for one home news row: a picture beside the title.
 */
public abstract class AdapterHomeLkspeakItemBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; it is null until
   * a view model is set.
   */
  @Bindable
  protected HomeLKSpeakViewModel mViewModel;

  /**
   * The field count goes to the base class unchanged; it sizes the set of observable fields the
   * subclass can watch.
   */
  protected AdapterHomeLkspeakItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeLKSpeakViewModel viewModel);

  @Nullable
  public HomeLKSpeakViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterHomeLkspeakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, so this call acts like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeLkspeakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AdapterHomeLkspeakItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_lkspeak_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeLkspeakItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeLkspeakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false: the returned root is not attached and gets no layout
    // parameters from a container.
    return (AdapterHomeLkspeakItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_lkspeak_item, null, false, component);
  }

  public static AdapterHomeLkspeakItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_home_lkspeak_item.
   */
  public static AdapterHomeLkspeakItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AdapterHomeLkspeakItemBinding)bind(component, view, R.layout.adapter_home_lkspeak_item);
  }
}
