/*
 * Exposes the refresh layout and the post RecyclerView of fragment_wespeak, and keeps a single
 * bindable ColumnViewModel. setViewModel is abstract: the implementing subclass stores the model,
 * and getViewModel reads it back from the protected field. The static inflate overloads create the
 * view tree and the binding together, while bind attaches a binding to a root view that was
 * already inflated from this layout.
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
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_wespeak: the post list in a refresh layout.
 */
public abstract class FragmentWespeakBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout swipLayout;

  @NonNull
  public final RecyclerView wespeakDynamicList;

  /**
   * Null until setViewModel runs; getViewModel never creates one.
   */
  @Bindable
  protected ColumnViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, which gives this binding one observable slot.
   */
  protected FragmentWespeakBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout swipLayout,
      RecyclerView wespeakDynamicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipLayout = swipLayout;
    this.wespeakDynamicList = wespeakDynamicList;
  }

  public abstract void setViewModel(@Nullable ColumnViewModel viewModel);

  @Nullable
  public ColumnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWespeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWespeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes fragment_wespeak resolves to this binding type. In onCreateView,
    // attachToRoot false is the usual choice because the fragment manager attaches the returned
    // view.
    return (FragmentWespeakBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_wespeak, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWespeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWespeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's layout params stay unresolved until the caller attaches
    // getRoot().
    return (FragmentWespeakBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_wespeak, null, false, component);
  }

  public static FragmentWespeakBinding bind(@NonNull View view) {
    // Passes the default component, matching the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_wespeak.
   */
  public static FragmentWespeakBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentWespeakBinding)bind(component, view, R.layout.fragment_wespeak);
  }
}
