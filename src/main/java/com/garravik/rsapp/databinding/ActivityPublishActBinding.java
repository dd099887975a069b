/*
 * Typed handle to the activity_publish_act layout, exposing an activity RecyclerView, a bottom
 * FrameLayout and a SmartRefreshLayout, plus a nullable PublishActVieModel variable. Inflate
 * overloads build the tree from this layout and bind overloads wrap an existing one.
 * ActivityPublishActBindingImpl implements setViewModel and pushes the model's list into actList.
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
import com.garravik.rsapp.ui.publish.viewModel.PublishActVieModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPublishActBinding extends ViewDataBinding {
  /**
   * The subclass fills this list from the view model's actList LiveData.
   */
  @NonNull
  public final RecyclerView actList;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Refresh container; the binding holds only the reference and binds no value to it.
   */
  @NonNull
  public final SmartRefreshLayout swipLayout;

  /**
   * Changed only through setViewModel and null until a model is set.
   */
  @Bindable
  protected PublishActVieModel mViewModel;

  /**
   * _localFieldCount is passed on unchanged; the subclass passes 1 for its one observed LiveData.
   */
  protected ActivityPublishActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actList, FrameLayout bottomContainer,
      SmartRefreshLayout swipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actList = actList;
    this.bottomContainer = bottomContainer;
    this.swipLayout = swipLayout;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PublishActVieModel viewModel);

  @Nullable
  public PublishActVieModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublishActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the layout id mapping to this binding type.
    return (ActivityPublishActBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_publish_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPublishActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Neither parent nor attaching, so the caller places the root view.
    return (ActivityPublishActBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_publish_act, null, false, bindingComponent);
  }

  public static ActivityPublishActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublishActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout.
    return (ActivityPublishActBinding)bind(bindingComponent, view, R.layout.activity_publish_act);
  }
}
