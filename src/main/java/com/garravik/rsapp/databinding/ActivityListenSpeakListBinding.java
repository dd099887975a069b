/*
 * Declares the typed view handles and the view-model slot for the listen-and-speak list screen, on
 * top of the data binding base class. The constructor stores six views that a concrete subclass
 * has already pulled out of the inflated layout. The subclass alone implements setViewModel, so
 * getViewModel returns null until that call. The static inflate overloads all end in
 * DataBindingUtil.inflate with the activity_listen_speak_list id, and they fill in the default
 * binding component when none is passed. bind instead wraps a view tree that is already inflated.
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
import com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel;

import com.androidkun.xtablayout.XTabLayout;

/**
 * Binding for activity_listen_speak_list: the back button, the channel tabs and their pager.
 */
public abstract class ActivityListenSpeakListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final XTabLayout listenListTabLayout;

  @NonNull
  public final ViewPager listenListViewPager;

  @NonNull
  public final RelativeLayout lvTitle;

  @NonNull
  public final View tabDivider;

  @Bindable
  protected ListenSpeakListViewModel mViewModel;

  protected ActivityListenSpeakListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer,
      ImageView imgBack,
      XTabLayout listenListTabLayout,
      ViewPager listenListViewPager,
      RelativeLayout lvTitle,
      View tabDivider) {
    // The local field count tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.imgBack = imgBack;
    this.listenListTabLayout = listenListTabLayout;
    this.listenListViewPager = listenListViewPager;
    this.lvTitle = lvTitle;
    this.tabDivider = tabDivider;
  }

  public abstract void setViewModel(@Nullable ListenSpeakListViewModel viewModel);

  @Nullable
  public ListenSpeakListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityListenSpeakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any binding adapters registered there still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListenSpeakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id picks which binding class is built, which is what makes this cast line up.
    return (ActivityListenSpeakListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_listen_speak_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListenSpeakListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListenSpeakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the root view comes back detached and no parent's layout
    // params are applied to it.
    return (ActivityListenSpeakListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_listen_speak_list, null, false, component);
  }

  public static ActivityListenSpeakListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_listen_speak_list.
   */
  public static ActivityListenSpeakListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityListenSpeakListBinding)bind(component, view, R.layout.activity_listen_speak_list);
  }
}
