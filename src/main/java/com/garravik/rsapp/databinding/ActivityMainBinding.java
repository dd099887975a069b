/*
 * Holds typed references to the views of the main layout, a bindable HomeViewModel and static
 * helpers that inflate or bind that layout. The constructor stores six views once in final fields.
 * The view model lives in mViewModel, which the abstract setViewModel must assign and getViewModel
 * returns. Every inflate or bind overload ends in DataBindingUtil or ViewDataBinding with
 * R.layout.activity_main, using the default component when none is given.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RecyclerView homeRcView;

  @NonNull
  public final RelativeLayout homeTitleBar;

  @NonNull
  public final ImageView homeUserIcon;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  @NonNull
  public final TextView testEmoji;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Each view argument must already be the found view, because the fields are final and cannot be
   * filled later.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, RecyclerView homeRcView, RelativeLayout homeTitleBar,
      ImageView homeUserIcon, SmartRefreshLayout swipLayout, TextView testEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.homeRcView = homeRcView;
    this.homeTitleBar = homeTitleBar;
    this.homeUserIcon = homeUserIcon;
    this.swipLayout = swipLayout;
    this.testEmoji = testEmoji;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on activity_main yielding this binding type. When attachToRoot is false, the
    // parent only lends its layout parameters.
    return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the inflated root gets no parent layout parameters and is returned
    // unattached.
    return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
