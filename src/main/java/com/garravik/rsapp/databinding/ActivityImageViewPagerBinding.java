/*
 * Abstract binding for R.layout.activity_image_view_pager. It exposes three views as fields and
 * holds an ImageShowViewModel for an implementation to bind. Each inflate overload inflates that
 * layout through DataBindingUtil, using the default DataBindingComponent when none is given, and
 * casts the result to this type. bind wraps a view that is already inflated.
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
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.viewmodel.ImageShowViewModel;

/**
 * Binding for activity_image_view_pager: the picture pager and its "n/total" caption.
 */
public abstract class ActivityImageViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final TextView vpText;

  /**
   * Written only through setViewModel. getViewModel returns it as is, so it can be null.
   */
  @Bindable
  protected ImageShowViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks, passed straight
   * to ViewDataBinding.
   */
  protected ActivityImageViewPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer,
      ViewPager vp,
      TextView vpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.vp = vp;
    this.vpText = vpText;
  }

  public abstract void setViewModel(@Nullable ImageShowViewModel viewModel);

  @Nullable
  public ImageShowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters set with DataBindingUtil.setDefaultComponent
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if the binding made for this layout is this type or a subclass.
    return (ActivityImageViewPagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_image_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return (ActivityImageViewPagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_image_view_pager, null, false, component);
  }

  public static ActivityImageViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_image_view_pager.
   */
  public static ActivityImageViewPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityImageViewPagerBinding)bind(component, view, R.layout.activity_image_view_pager);
  }
}
