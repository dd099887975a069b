/*
 * Exposes the refresh layout and the topic RecyclerView of fragment_topic, and holds the single
 * bindable TopicViewModel. A subclass implements setViewModel and fills the field that
 * getViewModel reads. The static methods build an instance either by inflating the layout or by
 * binding a root view that was already inflated.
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

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.viewmodel.TopicViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_topic: the topic list in a refresh layout.
 */
public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout swipLayout;

  @NonNull
  public final RecyclerView topicRcView;

  /**
   * Null until setViewModel is called on a subclass; the getter does not create one.
   */
  @Bindable
  protected TopicViewModel mViewModel;

  /**
   * Both views come from the subclass that located them in the inflated tree; they are final and
   * stay the same for the life of the binding.
   */
  protected FragmentTopicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout swipLayout,
      RecyclerView topicRcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipLayout = swipLayout;
    this.topicRcView = topicRcView;
  }

  public abstract void setViewModel(@Nullable TopicViewModel viewModel);

  @Nullable
  public TopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new root to the given parent at once; the cast relies on
    // fragment_topic resolving to this binding type and throws ClassCastException otherwise.
    return (FragmentTopicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller places the returned getRoot() view itself, for example by
    // returning it from onCreateView.
    return (FragmentTopicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_topic, null, false, component);
  }

  public static FragmentTopicBinding bind(@NonNull View view) {
    // Passes the default component, so it behaves like the inflate overloads that take no
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_topic.
   */
  public static FragmentTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentTopicBinding)bind(component, view, R.layout.fragment_topic);
  }
}
