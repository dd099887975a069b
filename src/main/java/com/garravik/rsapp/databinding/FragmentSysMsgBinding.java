/*
 * Provides a typed handle to the fragment_sys_msg layout. It holds final references to its search
 * box, message list, search bar, empty-data label and refresh container, plus a view model slot
 * that a subclass fills. The static inflate and bind helpers all go through DataBindingUtil with
 * R.layout.fragment_sys_msg. The result is the binding created for that layout, cast to this type.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.HomeSysMsgViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSysMsgBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView homeRcView;

  @NonNull
  public final RelativeLayout lvSearch;

  @NonNull
  public final TextView noData;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  @Bindable
  protected HomeSysMsgViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments come
   * from the subclass's bindings array.
   */
  protected FragmentSysMsgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, RecyclerView homeRcView, RelativeLayout lvSearch, TextView noData,
      SmartRefreshLayout swipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.homeRcView = homeRcView;
    this.lvSearch = lvSearch;
    this.noData = noData;
    this.swipLayout = swipLayout;
  }

  /**
   * The implementation stores the model, sets a dirty bit, notifies property id 13 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable HomeSysMsgViewModel viewModel);

  @Nullable
  public HomeSysMsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentSysMsgBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sys_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attach false, the new view is not added to any parent.
    return (FragmentSysMsgBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sys_msg, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_sys_msg layout for the cast to hold.
   */
  public static FragmentSysMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSysMsgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentSysMsgBinding)bind(component, view, R.layout.fragment_sys_msg);
  }
}
