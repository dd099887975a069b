/*
 * Declares the binding type for the adapter_home_gride layout, which exposes the grid's
 * RecyclerView and holds a HomeGrideViewModel variable. Every static inflate and bind overload
 * ends in a DataBindingUtil call for that one layout id and casts the result to this type. The
 * subclass in this document implements setViewModel and fills the fields. Callers use the inflate
 * or bind overloads to get an instance and then set the view model.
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
import com.garravik.rsapp.ui.home.viewModel.HomeGrideViewModel;

/**
 * Binding for the home navigation section: one grid of entries.
 */
public abstract class AdapterHomeGrideBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; AdapterHomeGrideBindingImpl passes the view found
   * at mapping slot 1.
   */
  @NonNull
  public final RecyclerView homeGrideRcView;

  @Bindable
  protected HomeGrideViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can watch;
   * AdapterHomeGrideBindingImpl passes 0.
   */
  protected AdapterHomeGrideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeGrideRcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeGrideRcView = homeGrideRcView;
  }

  public abstract void setViewModel(@Nullable HomeGrideViewModel viewModel);

  @Nullable
  public HomeGrideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterHomeGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so binding adapters come from whatever
    // DataBindingUtil has set as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if DataBindingUtil maps adapter_home_gride to a binding of this type.
    return (AdapterHomeGrideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_gride, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and attachToRoot false, so the root gets no layout params
    // from a parent.
    return (AdapterHomeGrideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_gride, null, false, component);
  }

  public static AdapterHomeGrideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_home_gride.
   */
  public static AdapterHomeGrideBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view instead of inflating a new one.
    return (AdapterHomeGrideBinding)bind(component, view, R.layout.adapter_home_gride);
  }
}
