/*
 * Base binding for the adapter_topic_item layout. It holds the actType TextView and a bindable
 * TopicViewModel, and offers static factories that inflate or bind that layout. The overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent(), and the inflate
 * overloads without a parent pass null and attachToRoot false. A subclass supplies setViewModel
 * and the binding pass.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.viewmodel.TopicViewModel;

public abstract class AdapterTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actType;

  @Bindable
  protected TopicViewModel mViewModel;

  protected AdapterTopicItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView actType) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actType = actType;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable TopicViewModel viewModel);

  @Nullable
  public TopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout id, so this cast holds only if
    // adapter_topic_item binds to a subclass of this type.
    return (AdapterTopicItemBinding)DataBindingUtil.<AdapterTopicItemBinding>inflate(inflater, R.layout.adapter_topic_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return (AdapterTopicItemBinding)DataBindingUtil.<AdapterTopicItemBinding>inflate(inflater, R.layout.adapter_topic_item, null, false, bindingComponent);
  }

  public static AdapterTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterTopicItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated from adapter_topic_item rather than inflating a new
    // one.
    return (AdapterTopicItemBinding)bind(bindingComponent, view, R.layout.adapter_topic_item);
  }
}
