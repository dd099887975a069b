/*
 * Declares the binding type for the activity_mine_collet layout: it exposes the layout's
 * container, indicator and pager views as final fields and holds an optional MineCollectViewModel.
 * Callers get an instance through the inflate or bind factories, which pass the layout id to
 * DataBindingUtil and cast the result; subclasses supply setViewModel.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.MineCollectViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineColletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MineCollectViewModel mViewModel;

  protected ActivityMineColletBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, MagicIndicator magicIndicator, ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the subclass watches; the view arguments
    // are already located by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MineCollectViewModel viewModel);

  @Nullable
  public MineCollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineColletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineColletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMineColletBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_collet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineColletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineColletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (ActivityMineColletBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_collet, null, false, component);
  }

  public static ActivityMineColletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineColletBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_mine_collet.
    return (ActivityMineColletBinding)bind(component, view, R.layout.activity_mine_collet);
  }
}
