/*
 * Gives typed access to the fragment_mine_msg layout. It holds final references to its
 * RecyclerView and SmartRefreshLayout together with the bound HomeMineMsgViewModel. Static inflate
 * and bind factories produce instances. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default and forward, so all of them end in DataBindingUtil, which returns the
 * subclass that implements setViewModel.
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
import com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineMsgBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the view in the inflated layout.
   */
  @NonNull
  public final RecyclerView homeRcView;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  /**
   * Returned by getViewModel; the subclass's setViewModel writes it and queues a rebind.
   */
  @Bindable
  protected HomeMineMsgViewModel mViewModel;

  /**
   * _localFieldCount gives the base class the number of observable fields to track.
   */
  protected FragmentMineMsgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView homeRcView, SmartRefreshLayout swipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRcView = homeRcView;
    this.swipLayout = swipLayout;
  }

  @Nullable
  public HomeMineMsgViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable HomeMineMsgViewModel viewModel);

  @NonNull
  public static FragmentMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout params and the tree is not added to it, per
    // LayoutInflater.
    return DataBindingUtil.<FragmentMineMsgBinding>inflate(inflater, R.layout.fragment_mine_msg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and false, leaving the inflated view unattached.
    return DataBindingUtil.<FragmentMineMsgBinding>inflate(inflater, R.layout.fragment_mine_msg, null, false, bindingComponent);
  }

  public static FragmentMineMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The base class uses the layout id to choose the binding for view; the result is then cast to
    // this type.
    return (FragmentMineMsgBinding)bind(component, view, R.layout.fragment_mine_msg);
  }
}
