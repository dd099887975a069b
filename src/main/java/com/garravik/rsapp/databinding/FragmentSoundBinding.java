/*
 * Gives typed access to the fragment_sound layout. It holds a GridView, a LinearLayout and a
 * TextView from that layout and stores the bound SoundTrideViewModel. Static factories inflate the
 * layout or bind to an existing view. Overloads missing a DataBindingComponent supply
 * DataBindingUtil's default and forward, so every path goes through DataBindingUtil. setViewModel
 * is left abstract for the concrete subclass that DataBindingUtil returns.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.viewmodel.SoundTrideViewModel;

public abstract class FragmentSoundBinding extends ViewDataBinding {
  /**
   * Each view reference is set once in the constructor and never reassigned.
   */
  @NonNull
  public final GridView gridview;

  @NonNull
  public final LinearLayout lvWeekTitle;

  @NonNull
  public final TextView tvMonthSelected;

  /**
   * Read through getViewModel and written only by a subclass's setViewModel.
   */
  @Bindable
  protected SoundTrideViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the three views
   * follow in the same order as the fields they fill.
   */
  protected FragmentSoundBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GridView gridview, LinearLayout lvWeekTitle, TextView tvMonthSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
    this.lvWeekTitle = lvWeekTitle;
    this.tvMonthSelected = tvMonthSelected;
  }

  @Nullable
  public SoundTrideViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null; implementations store the model for later binding passes.
   */
  public abstract void setViewModel(@Nullable SoundTrideViewModel viewModel);

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot selects whether the tree joins root or root only supplies layout params.
    return DataBindingUtil.<FragmentSoundBinding>inflate(inflater, R.layout.fragment_sound, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and false, so the view is not attached and gets no parent layout
    // params.
    return DataBindingUtil.<FragmentSoundBinding>inflate(inflater, R.layout.fragment_sound, null, false, bindingComponent);
  }

  public static FragmentSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSoundBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id directs the base class to build the matching binding for view, which is then
    // cast to this type.
    return (FragmentSoundBinding)bind(component, view, R.layout.fragment_sound);
  }
}
