/*
 * Gives typed access to the fragment_mine_follow_community layout. It keeps final references to
 * the layout's RecyclerView and SmartRefreshLayout and holds the bound
 * MineFollowCommunityViewModel. Static factories either inflate the layout or attach to a view
 * that is already inflated. The overloads without a DataBindingComponent fill in DataBindingUtil's
 * default one and forward to the overloads that take it, so every path ends in DataBindingUtil,
 * which returns a concrete subclass that implements setViewModel.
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
import com.garravik.rsapp.ui.home.viewModel.MineFollowCommunityViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineFollowCommunityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the layout and never reassigned afterwards.
   */
  @NonNull
  public final RecyclerView homeRcView;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  /**
   * Read through getViewModel; only the subclass's setViewModel writes it, and that call also
   * marks the bindings for refresh.
   */
  @Bindable
  protected MineFollowCommunityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected FragmentMineFollowCommunityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView homeRcView, SmartRefreshLayout swipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRcView = homeRcView;
    this.swipLayout = swipLayout;
  }

  @Nullable
  public MineFollowCommunityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MineFollowCommunityViewModel viewModel);

  @NonNull
  public static FragmentMineFollowCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineFollowCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, as LayoutInflater defines.
    return DataBindingUtil.<FragmentMineFollowCommunityBinding>inflate(inflater, R.layout.fragment_mine_follow_community, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineFollowCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineFollowCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the inflated view gets no parent layout params and is not
    // attached anywhere.
    return DataBindingUtil.<FragmentMineFollowCommunityBinding>inflate(inflater, R.layout.fragment_mine_follow_community, null, false, bindingComponent);
  }

  public static FragmentMineFollowCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineFollowCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the base class which binding to build for view; the result is then cast
    // to this type.
    return (FragmentMineFollowCommunityBinding)bind(component, view, R.layout.fragment_mine_follow_community);
  }
}
