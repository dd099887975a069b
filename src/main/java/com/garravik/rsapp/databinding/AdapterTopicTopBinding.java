/*
 * Declares the binding for a layout that holds one RecyclerView of pinned topics, fed by a
 * TopicViewModel. Callers create it with the inflate overloads, or attach it to a view that is
 * already inflated with bind. The overloads that take no component pass the default one from
 * DataBindingUtil, and every path resolves the layout adapter_topic_top. The concrete subclass
 * does the binding work: setViewModel stores the model and schedules a rebind, and getViewModel
 * returns whatever was last stored, or null before the first set.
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

/**
 * Binding for the top of a community's topic list: the pinned topics.
 */
public abstract class AdapterTopicTopBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view found in the layout. The subclass hands this
   * list the pinned topics on each binding pass that has a dirty bit set.
   */
  @NonNull
  public final RecyclerView toppicTopList;

  @Bindable
  protected TopicViewModel mViewModel;

  protected AdapterTopicTopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView toppicTopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toppicTopList = toppicTopList;
  }

  /**
   * Implemented by the subclass, which also marks the view model dirty and requests a rebind.
   * Assigning mViewModel directly would skip the view update.
   */
  public abstract void setViewModel(@Nullable TopicViewModel viewModel);

  @Nullable
  public TopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because adapter_topic_top is inflated to this binding's concrete type.
    // Another layout id here would fail the cast.
    return (AdapterTopicTopBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_topic_top, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTopicTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the view is left unattached, and layout parameters a parent would supply are
    // not applied to its root.
    return (AdapterTopicTopBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_topic_top, null, false, component);
  }

  public static AdapterTopicTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_topic_top.
   */
  public static AdapterTopicTopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // If a binding is already stored on the view's root it is returned, otherwise one is created
    // for it.
    return (AdapterTopicTopBinding)bind(component, view, R.layout.adapter_topic_top);
  }
}
