/*
 * Holds typed references to the views of one list row and the four values its layout binds: a
 * voice view model, an int type, a click view model and a column view model. A subclass
 * constructor hands in the views, and two of them are bindings of included layouts, which the
 * constructor attaches to this binding. Each setter is abstract, so a getter only reflects a value
 * once a subclass setter has stored it in the protected field. The static inflate and bind methods
 * turn a layout inflater, or an existing root view, into an instance through DataBindingUtil.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.view.ExpandableTextView;
import com.garravik.rsapp.common.view.MaxRecyclerView;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

/**
 * Binding for one post in a community or presenter list: author, text, pictures, voice and counters.
 */
public abstract class AdapterWechatListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final MaxRecyclerView dynamicImgRcView;

  @NonNull
  public final ImageView hostDynamicUserImg;

  @NonNull
  public final ExpandableTextView idExpandImageviewlayout;

  @NonNull
  public final TextView idExpandTextview;

  @NonNull
  public final TextView idSourceTextview;

  @NonNull
  public final LinearLayout lvRoot;

  /**
   * This is the binding of an included layout rather than a plain view, and the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final LayoutPublicNumberBinding publicNumberLayout;

  @NonNull
  public final ImageView sendWeChatImg;

  @NonNull
  public final LayoutVoicePlayBinding voicePlay;

  /**
   * Stays null until setVoiceViewModel runs; getVoiceViewModel returns whatever is stored here and
   * never creates a model.
   */
  @Bindable
  protected VoicePlayViewModel mVoiceViewModel;

  /**
   * Keeps the Java default of 0 until setType runs, so a row bound without a type reads as 0.
   */
  @Bindable
  protected int mType;

  @Bindable
  protected ColumnOrHostClickViewModel mClickViewModel;

  @Bindable
  protected ColumnViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots this
   * binding can watch.
   */
  protected AdapterWechatListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityRoot,
      MaxRecyclerView dynamicImgRcView,
      ImageView hostDynamicUserImg,
      ExpandableTextView idExpandImageviewlayout,
      TextView idExpandTextview,
      TextView idSourceTextview,
      LinearLayout lvRoot,
      LayoutPublicNumberBinding publicNumberLayout,
      ImageView sendWeChatImg,
      LayoutVoicePlayBinding voicePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.dynamicImgRcView = dynamicImgRcView;
    this.hostDynamicUserImg = hostDynamicUserImg;
    this.idExpandImageviewlayout = idExpandImageviewlayout;
    this.idExpandTextview = idExpandTextview;
    this.idSourceTextview = idSourceTextview;
    this.lvRoot = lvRoot;
    this.publicNumberLayout = publicNumberLayout;
    // Marks the included binding as contained in this one, so a rebind it requests is routed
    // through this binding.
    setContainedBinding(this.publicNumberLayout);
    this.sendWeChatImg = sendWeChatImg;
    this.voicePlay = voicePlay;
    // The voice-play include gets the same registration, so its rebind requests are scheduled
    // through this binding too.
    setContainedBinding(this.voicePlay);
  }

  public abstract void setVoiceViewModel(@Nullable VoicePlayViewModel voiceViewModel);

  @Nullable
  public VoicePlayViewModel getVoiceViewModel() {
    return mVoiceViewModel;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  public abstract void setClickViewModel(@Nullable ColumnOrHostClickViewModel clickViewModel);

  @Nullable
  public ColumnOrHostClickViewModel getClickViewModel() {
    return mClickViewModel;
  }

  public abstract void setViewModel(@Nullable ColumnViewModel viewModel);

  @Nullable
  public ColumnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterWechatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterWechatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if DataBindingUtil maps adapter_wechat_list_item to this type; otherwise
    // it throws ClassCastException. Pass attachToRoot false when root is a RecyclerView, which
    // adds item views itself.
    return (AdapterWechatListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_wechat_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWechatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterWechatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's layout_width and layout_height cannot be turned into layout
    // params, so the overload that takes root suits list rows better.
    return (AdapterWechatListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_wechat_list_item, null, false, component);
  }

  public static AdapterWechatListItemBinding bind(@NonNull View view) {
    // Passes the default component, so it behaves like the inflate overloads that take no
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_wechat_list_item.
   */
  public static AdapterWechatListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AdapterWechatListItemBinding)bind(component, view, R.layout.adapter_wechat_list_item);
  }
}
