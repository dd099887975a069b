/*
 * Holds typed references to the twenty views of the activity_fogot_pass_word layout and two
 * bindable variables: a FogotPassWordActivity stored as thirdLogin, and a FogotPassWordViewModel.
 * It also provides static factories for a binding. The inflate overloads that take no component
 * pass DataBindingUtil's default component, and every factory names
 * R.layout.activity_fogot_pass_word so the data binding library can build the concrete subclass.
 * The setters are abstract, so the subclass decides which views refresh when a variable changes;
 * the getters only return the stored fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.login.FogotPassWordActivity;
import com.garravik.rsapp.ui.login.viewModel.FogotPassWordViewModel;

public abstract class ActivityFogotPassWordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView leftLine;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final EditText newPassWord;

  @NonNull
  public final TextView newPassWordTips;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView phoneNumTips;

  @NonNull
  public final TextView rightLine;

  @NonNull
  public final View statubar;

  @NonNull
  public final TextView textThirdLoginTip;

  @NonNull
  public final TextView textTimeCountDowm;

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

  @NonNull
  public final EditText validate;

  @NonNull
  public final TextView validateTips;

  /**
   * Null until setThirdLogin runs; getThirdLogin returns it unchanged.
   */
  @Bindable
  protected FogotPassWordActivity mThirdLogin;

  /**
   * Null until setViewModel runs; the subclass reads text fields and click targets from it.
   */
  @Bindable
  protected FogotPassWordViewModel mViewModel;

  /**
   * The subclass resolves each view from its bindings array before calling this. The parameter
   * order must match that call, because several parameters share a type (TextView, View, EditText,
   * ImageView), so a swapped argument would compile and cast without error yet bind the wrong
   * view.
   */
  protected ActivityFogotPassWordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomContainer, TextView leftLine, View line1, View line2,
      View line3, EditText newPassWord, TextView newPassWordTips, EditText phoneNum,
      TextView phoneNumTips, TextView rightLine, View statubar, TextView textThirdLoginTip,
      TextView textTimeCountDowm, ImageView thirdLoginQQ, RelativeLayout thirdLoginTip,
      ImageView thirdLoginWB, ImageView thirdLoginWhat, TextView tvLoginBtn, EditText validate,
      TextView validateTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.leftLine = leftLine;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.newPassWord = newPassWord;
    this.newPassWordTips = newPassWordTips;
    this.phoneNum = phoneNum;
    this.phoneNumTips = phoneNumTips;
    this.rightLine = rightLine;
    this.statubar = statubar;
    this.textThirdLoginTip = textThirdLoginTip;
    this.textTimeCountDowm = textTimeCountDowm;
    this.thirdLoginQQ = thirdLoginQQ;
    this.thirdLoginTip = thirdLoginTip;
    this.thirdLoginWB = thirdLoginWB;
    this.thirdLoginWhat = thirdLoginWhat;
    this.tvLoginBtn = tvLoginBtn;
    this.validate = validate;
    this.validateTips = validateTips;
  }

  public abstract void setViewModel(@Nullable FogotPassWordViewModel viewModel);

  @Nullable
  public FogotPassWordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the subclass, a non-null activity gives the switcher image a click listener, and null
   * removes it.
   */
  public abstract void setThirdLogin(@Nullable FogotPassWordActivity thirdLogin);

  @Nullable
  public FogotPassWordActivity getThirdLogin() {
    return mThirdLogin;
  }

  @NonNull
  public static ActivityFogotPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFogotPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters, as LayoutInflater does.
    return DataBindingUtil.<ActivityFogotPassWordBinding>inflate(inflater, R.layout.activity_fogot_pass_word, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFogotPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFogotPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree.
    return DataBindingUtil.<ActivityFogotPassWordBinding>inflate(inflater, R.layout.activity_fogot_pass_word, null, false, bindingComponent);
  }

  public static ActivityFogotPassWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFogotPassWordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only on a view inflated from activity_fogot_pass_word, because the cast relies on the
    // binding created for that layout id.
    return (ActivityFogotPassWordBinding)bind(bindingComponent, view, R.layout.activity_fogot_pass_word);
  }
}
