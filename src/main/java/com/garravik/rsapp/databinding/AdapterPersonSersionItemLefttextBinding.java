/*
 * Declares the typed binding for the adapter_person_sersion_item_lefttext layout. It holds the
 * layout's three child views and one bindable MsgTextLeftViewModel, and leaves the model setter to
 * a subclass. Callers get an instance from the inflate overloads, which create the layout's views,
 * or from the bind overloads, which wrap a view already inflated from that layout. Overloads
 * without a component argument pass DataBindingUtil's default component. Once the caller sets the
 * model, the subclass writes its values into the views.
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
import com.garravik.rsapp.ui.home.viewModel.MsgTextLeftViewModel;

/**
 * Abstract so that change tracking and view updates live in a subclass; this base only exposes the
 * views and the model field to callers.
 */
public abstract class AdapterPersonSersionItemLefttextBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftContent;
  @NonNull
  public final ImageView otherUserIcon;
  @NonNull
  public final TextView senTime;

  @Bindable
  protected MsgTextLeftViewModel mMsgTextLeftViewModel;

  /**
   * The views arrive already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable slots it may register listeners for.
   */
  protected AdapterPersonSersionItemLefttextBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView leftContent, ImageView otherUserIcon,
      TextView senTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContent = leftContent;
    this.otherUserIcon = otherUserIcon;
    this.senTime = senTime;
  }

  public abstract void setMsgTextLeftViewModel(@Nullable MsgTextLeftViewModel msgTextLeftViewModel);

  @Nullable
  public MsgTextLeftViewModel getMsgTextLeftViewModel() {
    return mMsgTextLeftViewModel;
  }

  @NonNull
  public static AdapterPersonSersionItemLefttextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPersonSersionItemLefttextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil returns the binding for whatever layout id it is given; passing this class's
    // own layout id is what makes the cast hold.
    return (AdapterPersonSersionItemLefttextBinding)DataBindingUtil.<AdapterPersonSersionItemLefttextBinding>inflate(inflater, R.layout.adapter_person_sersion_item_lefttext, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterPersonSersionItemLefttextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPersonSersionItemLefttextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return (AdapterPersonSersionItemLefttextBinding)DataBindingUtil.<AdapterPersonSersionItemLefttextBinding>inflate(inflater, R.layout.adapter_person_sersion_item_lefttext, null, false, bindingComponent);
  }

  public static AdapterPersonSersionItemLefttextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterPersonSersionItemLefttextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from the lefttext layout, because that layout id is what
    // the base bind uses to pick the binding class.
    return (AdapterPersonSersionItemLefttextBinding)bind(bindingComponent, view, R.layout.adapter_person_sersion_item_lefttext);
  }
}
