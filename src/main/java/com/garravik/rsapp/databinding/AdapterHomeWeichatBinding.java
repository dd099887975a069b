/*
 * Gives a typed handle on the adapter_home_weichat layout. It exposes the post list RecyclerView
 * as a public field and holds two variables, a plate name string and a HomeWeChatViewModel, whose
 * setters a subclass supplies. The inflate overloads all reach DataBindingUtil.inflate with this
 * layout, defaulting to the default component and a detached root. The bind overloads wrap views
 * that already exist.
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

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.HomeWeChatViewModel;

/**
 * Binding for the home wechat section: the plate title, the "more" arrow and the post list.
 */
public abstract class AdapterHomeWeichatBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass found for it.
   */
  @NonNull
  public final RecyclerView homeWeSpeakRcView;

  /**
   * Stored by the subclass's setPlateName and returned unchanged by getPlateName; null until set.
   */
  @Bindable
  protected String mPlateName;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; null until set.
   */
  @Bindable
  protected HomeWeChatViewModel mViewModel;

  /**
   * Takes the list view already found by the subclass and stores it after passing the field count
   * up.
   */
  protected AdapterHomeWeichatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeWeSpeakRcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeWeSpeakRcView = homeWeSpeakRcView;
  }

  public abstract void setPlateName(@Nullable String plateName);

  @Nullable
  public String getPlateName() {
    return mPlateName;
  }

  public abstract void setViewModel(@Nullable HomeWeChatViewModel viewModel);

  @Nullable
  public HomeWeChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterHomeWeichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeWeichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the section is added to root; with false, root only supplies layout
    // parameters.
    return (AdapterHomeWeichatBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_weichat, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeWeichatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeWeichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return (AdapterHomeWeichatBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_home_weichat, null, false, component);
  }

  public static AdapterHomeWeichatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated adapter_home_weichat.
   */
  public static AdapterHomeWeichatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The component is handed to the base bind unchanged.
    return (AdapterHomeWeichatBinding)bind(component, view, R.layout.adapter_home_weichat);
  }
}
