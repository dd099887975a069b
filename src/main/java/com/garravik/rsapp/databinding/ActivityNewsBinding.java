/*
 * Gives the news screen typed access to its bottom container, its RecyclerView and the
 * SmartRefreshLayout around it, plus a NewsViewModel slot. A concrete subclass fills the three
 * views from the inflated layout before this constructor stores them, and it supplies
 * setViewModel, so getViewModel returns null until that runs. Every inflate overload reaches
 * DataBindingUtil.inflate with activity_news and substitutes the default component when the caller
 * gives none. bind attaches to a root that was inflated elsewhere.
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
import android.widget.FrameLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.news.viewmodel.NewsViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_news: the news list in a refresh layout, under the title bar.
 */
public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RecyclerView newsRCView;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  /**
   * Null until setViewModel is called; the annotation makes it observable as a bindable property.
   */
  @Bindable
  protected NewsViewModel mViewModel;

  protected ActivityNewsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer,
      RecyclerView newsRCView,
      SmartRefreshLayout swipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.newsRCView = newsRCView;
    this.swipLayout = swipLayout;
  }

  /**
   * The subclass decides how a new view model marks its bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not fetch it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityNewsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns an unattached view, leaving the caller to add
    // it.
    return (ActivityNewsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_news, null, false, component);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_news.
   */
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds because the binding class created depends on the layout id given here.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
