/*
 * Declares the typed view references and the view-model slot for the activity_home_mine layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_home_mine. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel and the
 * rebinding logic, and callers reach the views through the public final fields.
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
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.HomeMineViewModel;

public abstract class ActivityHomeMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMinePic;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView personalTip;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final TextView tvMineAddress;

  @NonNull
  public final TextView tvMineBirthday;

  @NonNull
  public final TextView tvMineNickname;

  @NonNull
  public final TextView tvMinePersonalSign;

  @NonNull
  public final TextView tvMinePhone;

  @Bindable
  protected HomeMineViewModel mViewModel;

  /**
   * Stores each view the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable slots the subclass will register; ActivityHomeMineBindingImpl passes 6.
   */
  protected ActivityHomeMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomContainer, ImageView imgBack, ImageView imgMinePic,
      View line1, View line2, View line3, View line4, View line5, View line6, View line7,
      TextView personalTip, TextView phoneTip, TextView tvMineAddress, TextView tvMineBirthday,
      TextView tvMineNickname, TextView tvMinePersonalSign, TextView tvMinePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.imgBack = imgBack;
    this.imgMinePic = imgMinePic;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.personalTip = personalTip;
    this.phoneTip = phoneTip;
    this.tvMineAddress = tvMineAddress;
    this.tvMineBirthday = tvMineBirthday;
    this.tvMineNickname = tvMineNickname;
    this.tvMinePersonalSign = tvMinePersonalSign;
    this.tvMinePhone = tvMinePhone;
  }

  /**
   * The subclass stores the value, marks the binding dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable HomeMineViewModel viewModel);

  @Nullable
  public HomeMineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters to the inflated root.
   */
  @NonNull
  public static ActivityHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityHomeMineBinding)DataBindingUtil.inflate(inflater, R.layout.activity_home_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached.
   */
  @NonNull
  public static ActivityHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityHomeMineBinding)DataBindingUtil.inflate(inflater, R.layout.activity_home_mine, null, false, component);
  }

  /**
   * The view must come from activity_home_mine, because the result is cast to this type.
   */
  public static ActivityHomeMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityHomeMineBinding)bind(component, view, R.layout.activity_home_mine);
  }
}
