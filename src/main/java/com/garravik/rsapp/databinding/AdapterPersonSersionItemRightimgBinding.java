/*
 * Declares the typed binding for the adapter_person_sersion_item_rightimg layout. It exposes the
 * rightImg and userIcon image views, the senTime text view and one bindable MsgImgRightViewModel
 * whose setter a subclass supplies. The inflate overloads create the layout's views, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component. The base keeps only the views and the model field; writing
 * model values into the views is left to the subclass.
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
import com.garravik.rsapp.ui.home.viewModel.MsgImgRightViewModel;

/**
 * Abstract so that change tracking and view updates live in a subclass; callers use this type for
 * view access and the model setter.
 */
public abstract class AdapterPersonSersionItemRightimgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightImg;
  @NonNull
  public final TextView senTime;
  @NonNull
  public final ImageView userIcon;

  @Bindable
  protected MsgImgRightViewModel mMsgImgRightViewModel;

  /**
   * Views arrive already located in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the base class may watch.
   */
  protected AdapterPersonSersionItemRightimgBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView rightImg, TextView senTime, ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightImg = rightImg;
    this.senTime = senTime;
    this.userIcon = userIcon;
  }

  public abstract void setMsgImgRightViewModel(@Nullable MsgImgRightViewModel msgImgRightViewModel);

  @Nullable
  public MsgImgRightViewModel getMsgImgRightViewModel() {
    return mMsgImgRightViewModel;
  }

  @NonNull
  public static AdapterPersonSersionItemRightimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPersonSersionItemRightimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing this class's own layout id to DataBindingUtil is what makes the cast to this type
    // hold.
    return (AdapterPersonSersionItemRightimgBinding)DataBindingUtil.<AdapterPersonSersionItemRightimgBinding>inflate(inflater, R.layout.adapter_person_sersion_item_rightimg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterPersonSersionItemRightimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPersonSersionItemRightimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must attach it.
    return (AdapterPersonSersionItemRightimgBinding)DataBindingUtil.<AdapterPersonSersionItemRightimgBinding>inflate(inflater, R.layout.adapter_person_sersion_item_rightimg, null, false, bindingComponent);
  }

  public static AdapterPersonSersionItemRightimgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterPersonSersionItemRightimgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the rightimg layout, because that layout id picks which binding
    // class is built for it.
    return (AdapterPersonSersionItemRightimgBinding)bind(bindingComponent, view, R.layout.adapter_person_sersion_item_rightimg);
  }
}
