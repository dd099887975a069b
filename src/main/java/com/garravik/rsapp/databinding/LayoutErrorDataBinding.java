/*
 * Exposes the three views of layout_error_data, the outer LinearLayout, its ImageView and its
 * TextView, as final fields so callers can change them directly. No variables are bindable here,
 * so all content is set on these views by code. Instances come from the inflate overloads when the
 * layout is shown alone, or from bind when the layout is already part of an inflated tree.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;

/**
 * Binding for layout_error_data: the "no data / retry" block, included by screens and used as
 * the fallback row of several lists. ErrorLayoutUtil sets its picture and text.
 */
public abstract class LayoutErrorDataBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0, the layout's root, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView layoutErrorImg;

  @NonNull
  public final TextView layoutErrorTv;

  /**
   * The subclass passes 0 for _localFieldCount, so nothing on this binding is observed.
   */
  protected LayoutErrorDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorLayout,
      ImageView layoutErrorImg,
      TextView layoutErrorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.layoutErrorImg = layoutErrorImg;
    this.layoutErrorTv = layoutErrorTv;
  }

  @NonNull
  public static LayoutErrorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if layout_error_data does not resolve to this binding
    // type.
    return (LayoutErrorDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_error_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Parentless inflation: the root's layout params stay unresolved until the caller attaches
    // getRoot().
    return (LayoutErrorDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_error_data, null, false, component);
  }

  public static LayoutErrorDataBinding bind(@NonNull View view) {
    // Passes the default component, matching the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_error_data.
   */
  public static LayoutErrorDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutErrorDataBinding)bind(component, view, R.layout.layout_error_data);
  }
}
