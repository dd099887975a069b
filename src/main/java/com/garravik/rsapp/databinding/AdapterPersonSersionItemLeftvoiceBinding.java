/*
 * Declares the typed binding for the adapter_person_sersion_item_leftvoice layout. It holds two
 * direct views, a nested LayoutVoicePlayBinding for an included layout, and two bindable models, a
 * MsgVoiceLeftViewModel and a VoicePlayViewModel. A subclass supplies the setters for both models.
 * Instances come from the inflate overloads, which create the views, or from the bind overloads,
 * which wrap an already inflated view. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.garravik.rsapp.ui.home.viewModel.MsgVoiceLeftViewModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

public abstract class AdapterPersonSersionItemLeftvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView otherUserIcon;
  @NonNull
  public final TextView senTime;
  /**
   * A whole binding for the included voice-play layout, not a plain view; it has its own views and
   * variables.
   */
  @NonNull
  public final LayoutVoicePlayBinding voicePlayLeft;

  /**
   * Supplies the icon and time shown directly in this layout.
   */
  @Bindable
  protected MsgVoiceLeftViewModel mMsgVoiceLeftViewModel;

  /**
   * Kept separate from the message model because the subclass passes it down to voicePlayLeft
   * instead of reading it here.
   */
  @Bindable
  protected VoicePlayViewModel mVoiceViewModel;

  protected AdapterPersonSersionItemLeftvoiceBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView otherUserIcon, TextView senTime,
      LayoutVoicePlayBinding voicePlayLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherUserIcon = otherUserIcon;
    this.senTime = senTime;
    this.voicePlayLeft = voicePlayLeft;
    // Makes this binding the container of the nested one, so a rebind requested by voicePlayLeft
    // is routed through this binding.
    setContainedBinding(this.voicePlayLeft);
  }

  public abstract void setMsgVoiceLeftViewModel(@Nullable MsgVoiceLeftViewModel msgVoiceLeftViewModel);

  @Nullable
  public MsgVoiceLeftViewModel getMsgVoiceLeftViewModel() {
    return mMsgVoiceLeftViewModel;
  }

  public abstract void setVoiceViewModel(@Nullable VoicePlayViewModel voiceViewModel);

  @Nullable
  public VoicePlayViewModel getVoiceViewModel() {
    return mVoiceViewModel;
  }

  @NonNull
  public static AdapterPersonSersionItemLeftvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPersonSersionItemLeftvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing this class's own layout id to DataBindingUtil is what makes the cast to this type
    // hold.
    return (AdapterPersonSersionItemLeftvoiceBinding)DataBindingUtil.<AdapterPersonSersionItemLeftvoiceBinding>inflate(inflater, R.layout.adapter_person_sersion_item_leftvoice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterPersonSersionItemLeftvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPersonSersionItemLeftvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return (AdapterPersonSersionItemLeftvoiceBinding)DataBindingUtil.<AdapterPersonSersionItemLeftvoiceBinding>inflate(inflater, R.layout.adapter_person_sersion_item_leftvoice, null, false, bindingComponent);
  }

  public static AdapterPersonSersionItemLeftvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterPersonSersionItemLeftvoiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the leftvoice layout, since that layout id selects the binding
    // class.
    return (AdapterPersonSersionItemLeftvoiceBinding)bind(bindingComponent, view, R.layout.adapter_person_sersion_item_leftvoice);
  }
}
