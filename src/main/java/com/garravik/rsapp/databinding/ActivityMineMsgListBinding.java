/*
 * Declares the binding type for the activity_mine_msg_list layout: it exposes the container,
 * bottom bar, input area, refresh layout and RecyclerView as final fields and holds an optional
 * PersonalMsgListViewModel. The static inflate and bind overloads hand the layout id to
 * DataBindingUtil and cast its result; without a component argument they use DataBindingUtil's
 * default component. setViewModel is left to subclasses.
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
import android.widget.LinearLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.PersonalMsgListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMineMsgListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final RecyclerView homeRcView;

  @NonNull
  public final LinearLayout inputViewLayout;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  @Bindable
  protected PersonalMsgListViewModel mViewModel;

  protected ActivityMineMsgListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, LinearLayout bottomRoot, RecyclerView homeRcView,
      LinearLayout inputViewLayout, SmartRefreshLayout swipLayout) {
    // The subclass passes 1 here, for its single observed list.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.bottomRoot = bottomRoot;
    this.homeRcView = homeRcView;
    this.inputViewLayout = inputViewLayout;
    this.swipLayout = swipLayout;
  }

  public abstract void setViewModel(@Nullable PersonalMsgListViewModel viewModel);

  @Nullable
  public PersonalMsgListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMineMsgListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent; the caller attaches the returned root.
    return (ActivityMineMsgListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_msg_list, null, false, component);
  }

  public static ActivityMineMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineMsgListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_mine_msg_list.
    return (ActivityMineMsgListBinding)bind(component, view, R.layout.activity_mine_msg_list);
  }
}
