/*
 * Declares the typed handle for layout adapter_person_sersion_item_rightvoice: a send-time
 * TextView, an avatar ImageView and a nested LayoutVoicePlayRightBinding for an included layout.
 * Two bindable slots, MsgVoiceRightViewModel and VoicePlayViewModel, are held here, and a subclass
 * supplies their abstract setters. The static inflate and bind factories all route through
 * DataBindingUtil or the base bind with this layout id and cast the result to this type.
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
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.MsgVoiceRightViewModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

public abstract class AdapterPersonSersionItemRightvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView senTime;

  @NonNull
  public final ImageView userIcon;

  /**
   * The included layout gets its own binding object, and is not a plain view, so values meant for
   * it are set through that binding.
   */
  @NonNull
  public final LayoutVoicePlayRightBinding voicePlayRight;

  /**
   * Only a subclass's setMsgVoiceRightViewModel writes this field; the getter returns it unchanged
   * and it is null until set.
   */
  @Bindable
  protected MsgVoiceRightViewModel mMsgVoiceRightViewModel;

  /**
   * A second, independent slot for voice playback state, written by setVoiceViewModel and null
   * until set.
   */
  @Bindable
  protected VoicePlayViewModel mVoiceViewModel;

  protected AdapterPersonSersionItemRightvoiceBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView senTime, ImageView userIcon,
      LayoutVoicePlayRightBinding voicePlayRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.senTime = senTime;
    this.userIcon = userIcon;
    this.voicePlayRight = voicePlayRight;
    // Registers this binding as the container of voicePlayRight, so the included layout's rebind
    // requests go through this binding and are not scheduled on their own.
    setContainedBinding(this.voicePlayRight);
  }

  public abstract void setMsgVoiceRightViewModel(@Nullable MsgVoiceRightViewModel msgVoiceRightViewModel);

  @Nullable
  public MsgVoiceRightViewModel getMsgVoiceRightViewModel() {
    return mMsgVoiceRightViewModel;
  }

  public abstract void setVoiceViewModel(@Nullable VoicePlayViewModel voiceViewModel);

  @Nullable
  public VoicePlayViewModel getVoiceViewModel() {
    return mVoiceViewModel;
  }

  @NonNull
  public static AdapterPersonSersionItemRightvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; pass one explicitly through the four-argument overload
    // to use another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPersonSersionItemRightvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast only succeeds when this layout id maps to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (AdapterPersonSersionItemRightvoiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_person_sersion_item_rightvoice, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPersonSersionItemRightvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPersonSersionItemRightvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller has to place the returned
    // root in a container.
    return (AdapterPersonSersionItemRightvoiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_person_sersion_item_rightvoice, null, false, component);
  }

  public static AdapterPersonSersionItemRightvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterPersonSersionItemRightvoiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view that was already inflated from this layout, under the same cast rule as
    // inflate.
    return (AdapterPersonSersionItemRightvoiceBinding)bind(component, view, R.layout.adapter_person_sersion_item_rightvoice);
  }
}
