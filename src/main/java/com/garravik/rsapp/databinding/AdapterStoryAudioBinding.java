/*
 * Declares the binding for the adapter_story_audio layout. It exposes the audio text, a time icon,
 * a buffering progress bar and a play image as public fields, plus a bindable StoryAudioViewModel
 * that the implementing class sets. The static inflate and bind overloads go through
 * DataBindingUtil with this layout's id and use the default component when none is given.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.listenbook.viewmodel.StoryAudioViewModel;

public abstract class AdapterStoryAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioCount;

  @NonNull
  public final ImageView audioTimeIcon;

  @NonNull
  public final ProgressBar buffBar;

  @NonNull
  public final ImageView playImag;

  @Bindable
  protected StoryAudioViewModel mViewModel;

  /**
   * The subclass passes in views taken from its mapped bindings array, so these final fields are
   * set once and never reassigned.
   */
  protected AdapterStoryAudioBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView audioCount, ImageView audioTimeIcon, ProgressBar buffBar,
      ImageView playImag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCount = audioCount;
    this.audioTimeIcon = audioTimeIcon;
    this.buffBar = buffBar;
    this.playImag = playImag;
  }

  @Nullable
  public StoryAudioViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable StoryAudioViewModel viewModel);

  @NonNull
  public static AdapterStoryAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterStoryAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated row is added to root; with false, root is used only to
    // build its layout parameters.
    return DataBindingUtil.<AdapterStoryAudioBinding>inflate(inflater, R.layout.adapter_story_audio, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterStoryAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterStoryAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached and with no parent view.
    return DataBindingUtil.<AdapterStoryAudioBinding>inflate(inflater, R.layout.adapter_story_audio, null, false, bindingComponent);
  }

  public static AdapterStoryAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterStoryAudioBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for an existing view; the cast assumes that view was inflated from
    // adapter_story_audio.
    return (AdapterStoryAudioBinding)bind(bindingComponent, view, R.layout.adapter_story_audio);
  }
}
