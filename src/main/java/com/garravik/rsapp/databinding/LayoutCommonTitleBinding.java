/*
 * Ties a layout_common_title view tree to a binding object that exposes no views and holds no
 * variables, so all it gives callers is getRoot(). The static inflate overloads build the tree and
 * the binding together, and bind wraps a root that was inflated from this layout earlier. Both
 * routes go through DataBindingUtil with the given component or the default one.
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
 * Binding for layout_common_title. It has no views to expose and no variables.
 */
public abstract class LayoutCommonTitleBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 here, since nothing on this binding is observed.
   */
  protected LayoutCommonTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast fails with ClassCastException if DataBindingUtil does not map layout_common_title
    // to this type.
    return (LayoutCommonTitleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent; the caller attaches getRoot() wherever the title belongs.
    return (LayoutCommonTitleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_common_title, null, false, component);
  }

  public static LayoutCommonTitleBinding bind(@NonNull View view) {
    // Passes the default component, matching the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_common_title.
   */
  public static LayoutCommonTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutCommonTitleBinding)bind(component, view, R.layout.layout_common_title);
  }
}
