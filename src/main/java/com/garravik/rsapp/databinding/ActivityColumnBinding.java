/*
 * Holds typed references to the views of the activity_column layout and two bindable variables, a
 * ColumnViewModel and a ColumnOrHostClickViewModel, and offers static factories that produce a
 * binding. The inflate overloads that take no component pass DataBindingUtil's default component.
 * Every factory hands R.layout.activity_column to the data binding library, which builds the
 * concrete subclass. The setters are abstract, so the subclass decides how a variable change
 * reaches the views; the getters here only return the stored field.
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

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityColumnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ViewPager clounmPager;

  @NonNull
  public final ImageView columnBack;

  @NonNull
  public final ImageView columnMore;

  @NonNull
  public final MagicIndicator columnTabLayout;

  /**
   * Written only by the subclass setter; null until a click view model is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected ColumnOrHostClickViewModel mClickViewModel;

  @Bindable
  protected ColumnViewModel mViewModel;

  /**
   * The subclass resolves each view from its bindings array before calling this. _localFieldCount
   * is the number of observable slots the base class reserves for change listeners.
   */
  protected ActivityColumnBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomContainer, ViewPager clounmPager,
      ImageView columnBack, ImageView columnMore, MagicIndicator columnTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.clounmPager = clounmPager;
    this.columnBack = columnBack;
    this.columnMore = columnMore;
    this.columnTabLayout = columnTabLayout;
  }

  /**
   * Whether setting a model schedules a rebind depends on the implementing class.
   */
  public abstract void setViewModel(@Nullable ColumnViewModel viewModel);

  @Nullable
  public ColumnViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickViewModel(@Nullable ColumnOrHostClickViewModel clickViewModel);

  @Nullable
  public ColumnOrHostClickViewModel getClickViewModel() {
    return mClickViewModel;
  }

  @NonNull
  public static ActivityColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityColumnBinding>inflate(inflater, R.layout.activity_column, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the inflated tree without adding it to any
    // ViewGroup.
    return DataBindingUtil.<ActivityColumnBinding>inflate(inflater, R.layout.activity_column, null, false, bindingComponent);
  }

  public static ActivityColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityColumnBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind looks up or creates the binding for the given view; the cast holds only when
    // the view was inflated from activity_column.
    return (ActivityColumnBinding)bind(bindingComponent, view, R.layout.activity_column);
  }
}
