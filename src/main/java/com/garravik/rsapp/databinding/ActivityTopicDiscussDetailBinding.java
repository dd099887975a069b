/*
 * Gives the topic discussion detail screen typed access to its bottom container, its only stored
 * view, and has no view-model variable. A concrete subclass finds the container in the inflated
 * layout and passes it to this constructor. The inflate overloads finish in
 * DataBindingUtil.inflate with activity_topic_discuss_detail and substitute the default component
 * when none is given. bind wraps a root that is already inflated.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garravik.rsapp.R;

/**
 * Binding for activity_topic_discuss_detail: the title bar and the bottom player container.
 */
public abstract class ActivityTopicDiscussDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  protected ActivityTopicDiscussDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer) {
    // The subclass passes 0 here, as the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
  }

  @NonNull
  public static ActivityTopicDiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicDiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityTopicDiscussDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_topic_discuss_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDiscussDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicDiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the caller receives a detached root.
    return (ActivityTopicDiscussDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_topic_discuss_detail, null, false, component);
  }

  public static ActivityTopicDiscussDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_topic_discuss_detail.
   */
  public static ActivityTopicDiscussDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // This layout id selects the binding class that the cast expects.
    return (ActivityTopicDiscussDetailBinding)bind(component, view, R.layout.activity_topic_discuss_detail);
  }
}
