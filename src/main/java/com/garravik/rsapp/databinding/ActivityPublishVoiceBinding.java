/*
 * Typed handle to the activity_publish_voice layout, exposing its bottom containers, two circle
 * images, a microphone image, a state text and an included voice-play layout held as its own
 * binding. Two separate nullable variables are declared, a PublishVoiceVieModel and a
 * VoicePlayViewModel, each with an abstract setter left to a subclass and a plain getter. Inflate
 * overloads build the tree from this layout and bind overloads wrap an existing one.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;
import com.garravik.rsapp.ui.publish.viewModel.PublishVoiceVieModel;

public abstract class ActivityPublishVoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RelativeLayout bottomRoot;

  @NonNull
  public final ImageView innerCircle;

  @NonNull
  public final ImageView microphone;

  @NonNull
  public final ImageView outCircle;

  @NonNull
  public final TextView textState;

  /**
   * Binding of the included voice-play layout rather than a plain view.
   */
  @NonNull
  public final LayoutVoicePlayBinding voicePlay;

  /**
   * Changed only through setViewModel and null until one is set.
   */
  @Bindable
  protected PublishVoiceVieModel mViewModel;

  /**
   * Independent of mViewModel, so either may be null while the other is set.
   */
  @Bindable
  protected VoicePlayViewModel mVoiceViewModel;

  protected ActivityPublishVoiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomContainer, RelativeLayout bottomRoot,
      ImageView innerCircle, ImageView microphone, ImageView outCircle, TextView textState,
      LayoutVoicePlayBinding voicePlay) {
    // Each view argument comes from the subclass's mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.bottomRoot = bottomRoot;
    this.innerCircle = innerCircle;
    this.microphone = microphone;
    this.outCircle = outCircle;
    this.textState = textState;
    this.voicePlay = voicePlay;
    // The included layout is a binding, so the constructor ties it to this one as its container.
    setContainedBinding(this.voicePlay);
  }

  /**
   * Left to a subclass, which is expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PublishVoiceVieModel viewModel);

  @Nullable
  public PublishVoiceVieModel getViewModel() {
    return mViewModel;
  }

  /**
   * Separate setter, so the voice-play model can be replaced without touching mViewModel.
   */
  public abstract void setVoiceViewModel(@Nullable VoicePlayViewModel voiceViewModel);

  @Nullable
  public VoicePlayViewModel getVoiceViewModel() {
    // Returns null until setVoiceViewModel has been given a non-null model.
    return mVoiceViewModel;
  }

  @NonNull
  public static ActivityPublishVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the layout id mapping to this binding type.
    return (ActivityPublishVoiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_publish_voice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPublishVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller adds the root view itself.
    return (ActivityPublishVoiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_publish_voice, null, false, bindingComponent);
  }

  public static ActivityPublishVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublishVoiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout.
    return (ActivityPublishVoiceBinding)bind(bindingComponent, view, R.layout.activity_publish_voice);
  }
}
