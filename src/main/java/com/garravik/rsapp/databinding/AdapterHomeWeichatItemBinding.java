/*
 * Gives a typed handle on one wechat post layout. It exposes five views as fields, among them the
 * nested LayoutVoicePlayBinding for the voice bubble. It holds two variables, a VoicePlayViewModel
 * and a HomeWeChatViewModel, whose setters a subclass supplies. The constructor stores the views
 * and registers the nested binding with this one. The inflate and bind overloads create or wrap
 * the layout the same way as the other home row bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.HomeWeChatViewModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

/**
 * Binding for one home wechat post: author, text, pictures, the voice bubble and the linked activity.
 */
public abstract class AdapterHomeWeichatItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final TextView homeWeChatContent;

  @NonNull
  public final RecyclerView weImgRcView;

  @NonNull
  public final ImageView weUserImg;

  /**
   * A whole binding for the included voice-player layout rather than a plain view; it is
   * registered as contained in the constructor.
   */
  @NonNull
  public final LayoutVoicePlayBinding wechatAudio;

  /**
   * Stored by the subclass's setVoiceViewModel and returned unchanged by getVoiceViewModel; null
   * until set.
   */
  @Bindable
  protected VoicePlayViewModel mVoiceViewModel;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; null until set.
   */
  @Bindable
  protected HomeWeChatViewModel mViewModel;

  /**
   * Receives the five views already found by the subclass; they are stored here and are final.
   */
  protected AdapterHomeWeichatItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityRoot,
      TextView homeWeChatContent,
      RecyclerView weImgRcView,
      ImageView weUserImg,
      LayoutVoicePlayBinding wechatAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.homeWeChatContent = homeWeChatContent;
    this.weImgRcView = weImgRcView;
    this.weUserImg = weUserImg;
    this.wechatAudio = wechatAudio;
    // Registers the included binding as a child of this one, so its bindings run when this binding
    // executes; it must come after the field is set.
    setContainedBinding(this.wechatAudio);
  }

  public abstract void setVoiceViewModel(@Nullable VoicePlayViewModel voiceViewModel);

  @Nullable
  public VoicePlayViewModel getVoiceViewModel() {
    return mVoiceViewModel;
  }

  public abstract void setViewModel(@Nullable HomeWeChatViewModel viewModel);

  @Nullable
  public HomeWeChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterHomeWeichatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeWeichatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the post is added to root; with false, root only supplies layout
    // parameters.
    return (AdapterHomeWeichatItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_weichat_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeWeichatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeWeichatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a
    // container.
    return (AdapterHomeWeichatItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_weichat_item, null, false, component);
  }

  public static AdapterHomeWeichatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_home_weichat_item.
   */
  public static AdapterHomeWeichatItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The component is handed to the base bind unchanged.
    return (AdapterHomeWeichatItemBinding)bind(component, view, R.layout.adapter_home_weichat_item);
  }
}
