/*
 * Declares the binding type for the adapter_home_lkspeak layout. It exposes the news RecyclerView
 * and holds two variables, a plate name String and a HomeLKSpeakViewModel. Its static inflate and
 * bind overloads all end in DataBindingUtil calls for that layout id and cast the result to this
 * type. The subclass in this document implements both setters, and each setter marks its own part
 * of the layout for rebinding.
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
import com.garravik.rsapp.ui.home.viewModel.HomeLKSpeakViewModel;

/**
 * Binding for the home news section: the plate title, the "more" arrow and the news list.
 */
public abstract class AdapterHomeLkspeakBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; AdapterHomeLkspeakBindingImpl passes the view at
   * mapping slot 3.
   */
  @NonNull
  public final RecyclerView homeLkSpeakRcView;

  @Bindable
  protected String mPlateName;

  /**
   * Set only through the subclass's setViewModel; it supplies the list data and the arrow's click
   * target.
   */
  @Bindable
  protected HomeLKSpeakViewModel mViewModel;

  /**
   * AdapterHomeLkspeakBindingImpl passes 0 local fields, since neither variable has observable
   * parts here.
   */
  protected AdapterHomeLkspeakBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeLkSpeakRcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLkSpeakRcView = homeLkSpeakRcView;
  }

  /**
   * Implemented by the subclass, which marks only the title and arrow as dirty.
   */
  public abstract void setPlateName(@Nullable String plateName);

  @Nullable
  public String getPlateName() {
    return mPlateName;
  }

  /**
   * Implemented by the subclass, which marks only the list and click listener as dirty.
   */
  public abstract void setViewModel(@Nullable HomeLKSpeakViewModel viewModel);

  @Nullable
  public HomeLKSpeakViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterHomeLkspeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeLkspeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil mapping adapter_home_lkspeak to a binding of this type.
    return (AdapterHomeLkspeakBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_lkspeak, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeLkspeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeLkspeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and attachToRoot false, so the root gets no layout params
    // from a parent.
    return (AdapterHomeLkspeakBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_lkspeak, null, false, component);
  }

  public static AdapterHomeLkspeakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_home_lkspeak.
   */
  public static AdapterHomeLkspeakBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view instead of inflating a new one.
    return (AdapterHomeLkspeakBinding)bind(component, view, R.layout.adapter_home_lkspeak);
  }
}
