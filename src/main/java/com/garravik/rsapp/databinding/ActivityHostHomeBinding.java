/*
 * Declares the typed binding for the activity_host_home layout, holding public final references to
 * its views, the bound HostViewModel, and static factories that inflate the layout or bind a view
 * already inflated from it. A concrete subclass fills the view references once through the
 * protected constructor and implements setViewModel, so callers get instances from inflate or bind
 * rather than by constructing one. Every factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_host_home and casts the result to this type, so the
 * layout must map to this binding class.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.host.viewmodel.HostViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHostHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgLook;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final LinearLayout inputViewRoot;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final RecyclerView myList;

  @NonNull
  public final View statubar;

  @NonNull
  public final View statubars;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView topBarLeft;

  @NonNull
  public final ImageView topBarLeftWhite;

  @NonNull
  public final ImageView topBarRight;

  @NonNull
  public final ImageView topBarRightWhite;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final TextView topicContent;

  @NonNull
  public final TextView zanNum;

  /**
   * Kept in the base class so getViewModel works for any subclass; the subclass's setViewModel
   * assigns it and then schedules a rebind.
   */
  @Bindable
  protected HostViewModel mViewModel;

  protected ActivityHostHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FrameLayout bottomContainer, TextView commentNum,
      LinearLayout contentlayout, ImageView imgComment, ImageView imgLook, ImageView imgZan,
      LinearLayout inputViewRoot, TextView lookNum, RecyclerView myList, View statubar,
      View statubars, SmartRefreshLayout swipLayout, CollapsingToolbarLayout toolbarLayout,
      ImageView topBarLeft, ImageView topBarLeftWhite, ImageView topBarRight,
      ImageView topBarRightWhite, TextView topBarTitle, TextView topicContent, TextView zanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomContainer = bottomContainer;
    this.commentNum = commentNum;
    this.contentlayout = contentlayout;
    this.imgComment = imgComment;
    this.imgLook = imgLook;
    this.imgZan = imgZan;
    this.inputViewRoot = inputViewRoot;
    this.lookNum = lookNum;
    this.myList = myList;
    this.statubar = statubar;
    this.statubars = statubars;
    this.swipLayout = swipLayout;
    this.toolbarLayout = toolbarLayout;
    this.topBarLeft = topBarLeft;
    this.topBarLeftWhite = topBarLeftWhite;
    this.topBarRight = topBarRight;
    this.topBarRightWhite = topBarRightWhite;
    this.topBarTitle = topBarTitle;
    this.topicContent = topicContent;
    this.zanNum = zanNum;
  }

  /**
   * Accepts null; with no view model the next bind pass writes null values into the bound views.
   */
  public abstract void setViewModel(@Nullable HostViewModel viewModel);

  @Nullable
  public HostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default DataBindingComponent registered on DataBindingUtil, which may be
   * null when none was set.
   */
  @NonNull
  public static ActivityHostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: root supplies layout params, and with
   * attachToRoot true the inflated views are also added to root.
   */
  @NonNull
  public static ActivityHostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityHostHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_host_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHostHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no layout params from a container
   * and is not added anywhere.
   */
  @NonNull
  public static ActivityHostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityHostHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_host_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_host_home instead of inflating a new one.
   */
  public static ActivityHostHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHostHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The result is cast to this type, so the view must come from activity_host_home.
    return (ActivityHostHomeBinding)bind(component, view, R.layout.activity_host_home);
  }
}
