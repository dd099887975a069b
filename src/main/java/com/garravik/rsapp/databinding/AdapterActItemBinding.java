/*
 * Wraps the adapter_act_item layout by exposing its root RelativeLayout and the signSelected
 * ImageView, and holds a PublishActVieModel. Every inflate and bind overload ends in
 * DataBindingUtil with the adapter_act_item layout id and casts to this type. The default
 * DataBindingComponent fills in when none is given. setViewModel is left to a subclass, which
 * decides how a new model triggers a rebind.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.publish.viewModel.PublishActVieModel;

/**
 * Binding for one activity a post can be attached to: the row and its "selected" mark.
 */
public abstract class AdapterActItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityRoot;

  @NonNull
  public final ImageView signSelected;

  /**
   * Set only by the subclass; it is null until then and is returned as is.
   */
  @Bindable
  protected PublishActVieModel mViewModel;

  /**
   * _localFieldCount is the subclass's observed-slot count. The two views must be the ones found
   * in the layout, because the fields are final and assigned only here.
   */
  protected AdapterActItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityRoot,
      ImageView signSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.signSelected = signSelected;
  }

  public abstract void setViewModel(@Nullable PublishActVieModel viewModel);

  @Nullable
  public PublishActVieModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing a parent with attachToRoot false gives the view layout params from root without
    // adding it to root.
    return (AdapterActItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_act_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterActItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no parent layout params are applied and the caller attaches the
    // view.
    return (AdapterActItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_act_item, null, false, component);
  }

  public static AdapterActItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_act_item.
   */
  public static AdapterActItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AdapterActItemBinding)bind(component, view, R.layout.adapter_act_item);
  }
}
