/*
 * Gives callers a typed way to create or attach the adapter_home_more layout. The inflate
 * overloads differ only in whether they take a parent, an attach flag and a component. They
 * default to no parent, no attaching and the default component from DataBindingUtil. The bind
 * overloads wrap a root view that was already inflated.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garravik.rsapp.R;

/**
 * Binding for the home "more" row. It has no views to expose and no variables.
 */
public abstract class AdapterHomeMoreBinding extends ViewDataBinding {
  /**
   * The field count goes straight to the base class; the subclass passes 0, as no observable
   * fields are watched.
   */
  protected AdapterHomeMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return (AdapterHomeMoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_more, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so the caller adds the returned root to a container
    // itself.
    return (AdapterHomeMoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_more, null, false, component);
  }

  public static AdapterHomeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_home_more.
   */
  public static AdapterHomeMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The component is handed to the base bind unchanged.
    return (AdapterHomeMoreBinding)bind(component, view, R.layout.adapter_home_more);
  }
}
