/*
 * Declares the typed binding for the activity_huo_dong layout: three view references (a
 * RecyclerView, a FrameLayout and a SmartRefreshLayout), the bound ActivityViewModel, and static
 * factories to inflate or bind it. A concrete subclass passes the located views to the constructor
 * and implements setViewModel, while the factories differ only in parent, attach flag and
 * DataBindingComponent and all cast the result to this type.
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
import android.widget.FrameLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.ActivityViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHuoDongBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityRCView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  /**
   * Read by getViewModel and written through the subclass's setViewModel.
   */
  @Bindable
  protected ActivityViewModel mViewModel;

  protected ActivityHuoDongBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activityRCView, FrameLayout bottomContainer,
      SmartRefreshLayout swipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRCView = activityRCView;
    this.bottomContainer = bottomContainer;
    this.swipLayout = swipLayout;
  }

  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated views are added to root; root also supplies layout
    // params.
    return (ActivityHuoDongBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_huo_dong, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller must add the root view somewhere.
    return (ActivityHuoDongBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_huo_dong, null, false, component);
  }

  public static ActivityHuoDongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHuoDongBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from activity_huo_dong, since the result is cast to this type.
    return (ActivityHuoDongBinding)bind(component, view, R.layout.activity_huo_dong);
  }
}
