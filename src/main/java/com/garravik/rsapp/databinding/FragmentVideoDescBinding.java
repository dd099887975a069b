/*
 * Gives typed access to the single TextView of fragment_video_desc. The class has no bindable
 * variables, so any text is set on videoDesc directly. Instances come from the static inflate
 * overloads or from bind on a root that was already inflated, and a concrete subclass supplies the
 * view through the constructor.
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
import android.widget.TextView;

import com.garravik.rsapp.R;

/**
 * Binding for fragment_video_desc: the video description text.
 */
public abstract class FragmentVideoDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView videoDesc;

  /**
   * _localFieldCount is forwarded unchanged; it fixes how many observable slots ViewDataBinding
   * allocates.
   */
  protected FragmentVideoDescBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView videoDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoDesc = videoDesc;
  }

  @NonNull
  public static FragmentVideoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated root is already inside root, and getRoot() still
    // returns the inflated root, not the parent.
    return (FragmentVideoDescBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_video_desc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller decides where getRoot() goes; the cast throws
    // ClassCastException if the layout maps to another type.
    return (FragmentVideoDescBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_video_desc, null, false, component);
  }

  public static FragmentVideoDescBinding bind(@NonNull View view) {
    // Passes the default component, matching the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_video_desc.
   */
  public static FragmentVideoDescBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentVideoDescBinding)bind(component, view, R.layout.fragment_video_desc);
  }
}
