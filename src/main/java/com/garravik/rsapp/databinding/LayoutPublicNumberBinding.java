/*
 * Gives callers a typed handle on the layout_public_number view tree, storing its root
 * LinearLayout in a final field and keeping a ColumnOrHostClickViewModel for bound expressions and
 * click handlers. Every inflate and bind overload passes R.layout.layout_public_number to
 * DataBindingUtil or the inherited ViewDataBinding.bind and casts the result. Storing the model is
 * left to the abstract setClickViewModel, which LayoutPublicNumberBindingImpl implements.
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
import android.widget.LinearLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;

public abstract class LayoutPublicNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout publicNumberLayoutRoot;

  /**
   * Set through LayoutPublicNumberBindingImpl.setClickViewModel. The inverse-binding listeners and
   * the click callback there read this field when they fire, so they always act on whichever model
   * is current.
   */
  @Bindable
  protected ColumnOrHostClickViewModel mClickViewModel;

  protected LayoutPublicNumberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout publicNumberLayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicNumberLayoutRoot = publicNumberLayoutRoot;
  }

  public abstract void setClickViewModel(@Nullable ColumnOrHostClickViewModel clickViewModel);

  @Nullable
  public ColumnOrHostClickViewModel getClickViewModel() {
    return mClickViewModel;
  }

  @NonNull
  public static LayoutPublicNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPublicNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the binding made for this layout is not a
    // LayoutPublicNumberBinding.
    return (LayoutPublicNumberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_public_number, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPublicNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPublicNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the returned root detached.
    return (LayoutPublicNumberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_public_number, null, false, bindingComponent);
  }

  public static LayoutPublicNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPublicNumberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutPublicNumberBinding)bind(bindingComponent, view, R.layout.layout_public_number);
  }
}
