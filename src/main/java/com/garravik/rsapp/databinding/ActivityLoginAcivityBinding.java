/*
 * Declares typed view references and bindable state for the login layout, plus static factories
 * that inflate or bind that layout. Each view field is final and is filled once by the
 * constructor, which a subclass calls after finding the views. The view model and the login
 * activity are kept in protected fields that the abstract setters must assign and the getters
 * return. Overloads without a component use DataBindingUtil's default component, overloads without
 * a parent inflate detached, and every path ends in DataBindingUtil.inflate or bind with
 * R.layout.activity_login_acivity.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.login.LoginAcivity;
import com.garravik.rsapp.ui.login.viewModel.LoginViewModel;

public abstract class ActivityLoginAcivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView fogetPassWord;

  @NonNull
  public final TextView leftLine;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordTips;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView phoneNumTips;

  @NonNull
  public final TextView registNum;

  @NonNull
  public final TextView rightLine;

  @NonNull
  public final EditText seizee;

  @NonNull
  public final TextView seizet;

  @NonNull
  public final View statubar;

  @NonNull
  public final TextView textThirdLoginTip;

  @NonNull
  public final LinearLayout thirdLoginLV;

  @NonNull
  public final ImageView thirdLoginQQ;

  @NonNull
  public final RelativeLayout thirdLoginTip;

  @NonNull
  public final ImageView thirdLoginWB;

  @NonNull
  public final ImageView thirdLoginWhat;

  @NonNull
  public final TextView tvLoginBtn;

  /**
   * Read by getViewModel; stays null until setViewModel assigns it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Kept separate from mViewModel, so one subclass can send some clicks to the activity and others
   * to the view model.
   */
  @Bindable
  protected LoginAcivity mLogin;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view argument
   * must already be the found view, because the fields are final and are never reassigned.
   */
  protected ActivityLoginAcivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, TextView fogetPassWord, TextView leftLine, View line0,
      View line1, View line2, EditText password, TextView passwordTips, EditText phoneNum,
      TextView phoneNumTips, TextView registNum, TextView rightLine, EditText seizee,
      TextView seizet, View statubar, TextView textThirdLoginTip, LinearLayout thirdLoginLV,
      ImageView thirdLoginQQ, RelativeLayout thirdLoginTip, ImageView thirdLoginWB,
      ImageView thirdLoginWhat, TextView tvLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.fogetPassWord = fogetPassWord;
    this.leftLine = leftLine;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.password = password;
    this.passwordTips = passwordTips;
    this.phoneNum = phoneNum;
    this.phoneNumTips = phoneNumTips;
    this.registNum = registNum;
    this.rightLine = rightLine;
    this.seizee = seizee;
    this.seizet = seizet;
    this.statubar = statubar;
    this.textThirdLoginTip = textThirdLoginTip;
    this.thirdLoginLV = thirdLoginLV;
    this.thirdLoginQQ = thirdLoginQQ;
    this.thirdLoginTip = thirdLoginTip;
    this.thirdLoginWB = thirdLoginWB;
    this.thirdLoginWhat = thirdLoginWhat;
    this.tvLoginBtn = tvLoginBtn;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel reads that field
   * directly.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLogin(@Nullable LoginAcivity login);

  @Nullable
  public LoginAcivity getLogin() {
    return mLogin;
  }

  /**
   * Resolves the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityLoginAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes activity_login_acivity yields this binding type. When attachToRoot is
    // false, the parent only supplies layout parameters.
    return (ActivityLoginAcivityBinding)DataBindingUtil.<ActivityLoginAcivityBinding>inflate(inflater, R.layout.activity_login_acivity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginAcivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is attached nowhere and gets no parent
    // layout parameters.
    return (ActivityLoginAcivityBinding)DataBindingUtil.<ActivityLoginAcivityBinding>inflate(inflater, R.layout.activity_login_acivity, null, false, bindingComponent);
  }

  public static ActivityLoginAcivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginAcivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses ViewDataBinding's protected bind with this layout id, for a view already inflated from
    // the layout.
    return (ActivityLoginAcivityBinding)bind(bindingComponent, view, R.layout.activity_login_acivity);
  }
}
