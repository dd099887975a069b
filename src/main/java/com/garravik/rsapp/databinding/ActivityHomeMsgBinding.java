/*
 * Declares typed references to the activity_home_msg views, including a MagicIndicator and a
 * ViewPager, together with a HomeMsgViewModel slot and factories that inflate the layout or attach
 * to an existing view. All factories end in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_home_msg, using DataBindingUtil.getDefaultComponent() when no component is
 * given. The concrete subclass implements setViewModel and the binding pass.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.HomeMsgViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityHomeMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lvTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel runs; the subclass reads it when a click arrives.
   */
  @Bindable
  protected HomeMsgViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, because it watches no observable fields of this
   * view model.
   */
  protected ActivityHomeMsgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomContainer, ImageView imgBack,
      RelativeLayout lvTitle, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.imgBack = imgBack;
    this.lvTitle = lvTitle;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeMsgViewModel viewModel);

  @Nullable
  public HomeMsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent only supplies layout parameters to the root.
    return (ActivityHomeMsgBinding)DataBindingUtil.inflate(inflater, R.layout.activity_home_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root carries no container layout
    // parameters.
    return (ActivityHomeMsgBinding)DataBindingUtil.inflate(inflater, R.layout.activity_home_msg, null, false, component);
  }

  public static ActivityHomeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from an activity_home_msg inflation, because the result is cast to this
   * type.
   */
  public static ActivityHomeMsgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityHomeMsgBinding)bind(component, view, R.layout.activity_home_msg);
  }
}
