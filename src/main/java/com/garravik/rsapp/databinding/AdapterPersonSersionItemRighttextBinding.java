/*
 * Declares the typed handle for layout adapter_person_sersion_item_righttext: two TextViews and an
 * ImageView fixed at construction, a bindable MsgTextRightViewModel slot, and static inflate and
 * bind factories. Every factory goes through DataBindingUtil or the base bind with that layout id
 * and casts the result. A subclass supplies the view-model setter and the code that pushes values
 * into the views.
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
import com.garravik.rsapp.ui.home.viewModel.MsgTextRightViewModel;

public abstract class AdapterPersonSersionItemRighttextBinding extends ViewDataBinding {
  @NonNull
  public final TextView rightContent;

  @NonNull
  public final TextView senTime;

  @NonNull
  public final ImageView userIcon;

  /**
   * Written only by a subclass's setMsgTextRightViewModel and read back unchanged by the getter;
   * stays null until a view model is set.
   */
  @Bindable
  protected MsgTextRightViewModel mMsgTextRightViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the three views are stored as final fields.
   */
  protected AdapterPersonSersionItemRighttextBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView rightContent, TextView senTime,
      ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightContent = rightContent;
    this.senTime = senTime;
    this.userIcon = userIcon;
  }

  public abstract void setMsgTextRightViewModel(@Nullable MsgTextRightViewModel msgTextRightViewModel);

  @Nullable
  public MsgTextRightViewModel getMsgTextRightViewModel() {
    return mMsgTextRightViewModel;
  }

  @NonNull
  public static AdapterPersonSersionItemRighttextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom binding component must be passed through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPersonSersionItemRighttextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if the layout resolves to a subclass of this type; a layout bound to
    // another class would throw ClassCastException here.
    return (AdapterPersonSersionItemRighttextBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_person_sersion_item_righttext, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPersonSersionItemRighttextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPersonSersionItemRighttextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the inflated root is not attached, so the caller must
    // add it to a parent itself.
    return (AdapterPersonSersionItemRighttextBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_person_sersion_item_righttext, null, false, component);
  }

  public static AdapterPersonSersionItemRighttextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterPersonSersionItemRighttextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the same cast
    // rule applies.
    return (AdapterPersonSersionItemRighttextBinding)bind(component, view, R.layout.adapter_person_sersion_item_righttext);
  }
}
