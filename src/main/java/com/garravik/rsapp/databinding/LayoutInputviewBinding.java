/*
 * Gives typed entry points for inflating or binding the layout_inputview layout through the
 * data-binding library. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to its sibling. That sibling hands the layout id to the library and casts
 * the result to this type. The cast relies on the library returning a subclass of this type for
 * that layout id.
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
 * Binding for layout_inputview. It has no views to expose and no variables.
 */
public abstract class LayoutInputviewBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses are created. _localFieldCount is the number of observable fields
   * the subclass tracks; LayoutInputviewBindingImpl passes 0.
   */
  protected LayoutInputviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutInputviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component, so both forms inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInputviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (LayoutInputviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_inputview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInputviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attachment, the caller must add the returned root view to a parent
    // itself.
    return (LayoutInputviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_inputview, null, false, component);
  }

  public static LayoutInputviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_inputview.
   */
  public static LayoutInputviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding class to build for the given view.
    return (LayoutInputviewBinding)bind(component, view, R.layout.layout_inputview);
  }
}
