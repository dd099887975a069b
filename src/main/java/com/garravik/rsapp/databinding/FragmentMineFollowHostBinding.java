/*
 * Gives typed access to the fragment_mine_follow_host layout. It keeps final references to its
 * RecyclerView and SmartRefreshLayout and stores the bound MineFollowHostViewModel. The static
 * inflate and bind factories create it. Overloads lacking a DataBindingComponent substitute
 * DataBindingUtil's default and forward, so every path reaches DataBindingUtil, which returns the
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
import com.garravik.rsapp.ui.home.viewModel.MineFollowHostViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineFollowHostBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the layout supplied, so it stays the same for
   * the binding's lifetime.
   */
  @NonNull
  public final RecyclerView homeRcView;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  /**
   * Exposed through getViewModel; only the subclass's setViewModel writes it, and that call also
   * queues a rebind.
   */
  @Bindable
  protected MineFollowHostViewModel mViewModel;

  /**
   * _localFieldCount sizes how many observable fields the base class tracks for this binding.
   */
  protected FragmentMineFollowHostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView homeRcView, SmartRefreshLayout swipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRcView = homeRcView;
    this.swipLayout = swipLayout;
  }

  @Nullable
  public MineFollowHostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations record the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MineFollowHostViewModel viewModel);

  @NonNull
  public static FragmentMineFollowHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineFollowHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root or root only provides layout
    // params, as LayoutInflater defines.
    return DataBindingUtil.<FragmentMineFollowHostBinding>inflate(inflater, R.layout.fragment_mine_follow_host, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineFollowHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineFollowHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so the inflated view is detached and gets no parent layout
    // params.
    return DataBindingUtil.<FragmentMineFollowHostBinding>inflate(inflater, R.layout.fragment_mine_follow_host, null, false, bindingComponent);
  }

  public static FragmentMineFollowHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineFollowHostBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the base class pick the binding for view before the result is cast to
    // this type.
    return (FragmentMineFollowHostBinding)bind(component, view, R.layout.fragment_mine_follow_host);
  }
}
