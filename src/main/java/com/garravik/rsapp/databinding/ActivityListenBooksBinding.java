/*
 * Abstract binding for R.layout.activity_listen_books. It exposes the bottom container, the
 * RecyclerView and the SmartRefreshLayout as fields and holds a ListenBookViewModel for the
 * implementation to bind. Every inflate overload goes through DataBindingUtil with that layout id,
 * using the default DataBindingComponent when none is given, and casts the result. bind wraps an
 * already inflated root.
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
import com.garravik.rsapp.ui.listenbook.viewmodel.ListenBookViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_listen_books: the book list in a refresh layout, under the title bar.
 */
public abstract class ActivityListenBooksBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RecyclerView listenBookRCView;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  /**
   * Written by the implementation's setViewModel. getViewModel returns null until a model is set.
   */
  @Bindable
  protected ListenBookViewModel mViewModel;

  /**
   * The views arrive in parameter order, not slot order; the implementation casts each one from
   * its slot array.
   */
  protected ActivityListenBooksBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer,
      RecyclerView listenBookRCView,
      SmartRefreshLayout swipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.listenBookRCView = listenBookRCView;
    this.swipLayout = swipLayout;
  }

  public abstract void setViewModel(@Nullable ListenBookViewModel viewModel);

  @Nullable
  public ListenBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityListenBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListenBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityListenBooksBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_listen_books, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListenBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListenBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return (ActivityListenBooksBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_listen_books, null, false, component);
  }

  public static ActivityListenBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_listen_books.
   */
  public static ActivityListenBooksBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result is cast, so this succeeds only if the view's binding is this type or a subclass.
    return (ActivityListenBooksBinding)bind(component, view, R.layout.activity_listen_books);
  }
}
