/*
 * Gives a typed handle on the adapter_home_looper layout. It exposes the banner ViewPager and the
 * LinearLayout of page indicators as public fields and holds one HomeLooperViewModel variable,
 * whose setter a subclass supplies. The inflate overloads all reach DataBindingUtil.inflate with
 * this layout, filling in the default component or a detached inflation when arguments are left
 * out. The bind overloads wrap views that were already inflated.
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
import android.widget.LinearLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.HomeLooperViewModel;

/**
 * Binding for the home banner: the looping pager and the row of page indicators.
 */
public abstract class AdapterHomeLooperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loopIndicators;

  @NonNull
  public final ViewPager loopViewPager;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; null until set.
   */
  @Bindable
  protected HomeLooperViewModel mViewModel;

  /**
   * Takes the two views already found by the subclass and only stores them after passing the field
   * count up.
   */
  protected AdapterHomeLooperBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loopIndicators,
      ViewPager loopViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loopIndicators = loopIndicators;
    this.loopViewPager = loopViewPager;
  }

  public abstract void setViewModel(@Nullable HomeLooperViewModel viewModel);

  @Nullable
  public HomeLooperViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterHomeLooperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeLooperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the banner is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return (AdapterHomeLooperBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_looper, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeLooperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeLooperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return (AdapterHomeLooperBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_looper, null, false, component);
  }

  public static AdapterHomeLooperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_home_looper.
   */
  public static AdapterHomeLooperBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The component is passed through to the base bind unchanged, so a null component reaches it
    // as null.
    return (AdapterHomeLooperBinding)bind(component, view, R.layout.adapter_home_looper);
  }
}
