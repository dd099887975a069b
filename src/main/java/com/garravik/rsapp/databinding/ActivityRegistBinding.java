/*
 * Base binding for the activity_regist layout. It holds final references to 21 of its views and
 * two bindable variables, a RegistActivity and a RegistViewModel, whose setters are abstract.
 * Every static inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.activity_regist. When no component is given, the overload uses
 * DataBindingUtil.getDefaultComponent(), and it casts the result to this type.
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
import com.garravik.rsapp.ui.login.RegistActivity;
import com.garravik.rsapp.ui.login.viewModel.RegistViewModel;

public abstract class ActivityRegistBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor from the mapped view array;
     * the NonNull annotations record that every one is expected to be present in the layout.
     */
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
    public final TextView loginBtn;

    @NonNull
    public final EditText passWord;

    @NonNull
    public final TextView passWordTips;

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
    public final TextView tvRegistBtn;

    @NonNull
    public final EditText validate;

    @NonNull
    public final TextView validateTips;

    /**
     * Getters return whatever the subclass setter last stored; both are null until a setter runs.
     */
    @Bindable
    protected RegistActivity mThirdLogin;

    @Bindable
    protected RegistViewModel mViewModel;

    /**
     * Parameter order fixes which array slot fills which field, so a subclass must pass views in
     * exactly this order.
     */
    protected ActivityRegistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomContainer
        , TextView leftLine
        , View line1
        , View line2
        , View line3
        , TextView loginBtn
        , EditText passWord
        , TextView passWordTips
        , EditText phoneNum
        , TextView phoneNumTips
        , TextView rightLine
        , View statubar
        , TextView textThirdLoginTip
        , TextView textTimeCountDowm
        , ImageView thirdLoginQQ
        , RelativeLayout thirdLoginTip
        , ImageView thirdLoginWB
        , ImageView thirdLoginWhat
        , TextView tvRegistBtn
        , EditText validate
        , TextView validateTips
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks
        // through onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.leftLine = leftLine;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.loginBtn = loginBtn;
        this.passWord = passWord;
        this.passWordTips = passWordTips;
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
        this.tvRegistBtn = tvRegistBtn;
        this.validate = validate;
        this.validateTips = validateTips;
    }

    /**
     * Declared abstract so the concrete binding can store the value and raise its own dirty bit
     * before requesting a rebind.
     */
    public abstract void setThirdLogin(@Nullable RegistActivity thirdLogin);

    @Nullable
    public RegistActivity getThirdLogin() {
        return mThirdLogin;
    }

    public abstract void setViewModel(@Nullable RegistViewModel viewModel);

    @Nullable
    public RegistViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only when activity_regist is bound to this binding type; otherwise it
        // throws ClassCastException.
        return (ActivityRegistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_regist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ActivityRegistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_regist, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_regist; it binds the view instead of inflating a
     * new one.
     */
    public static ActivityRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passing a view from a different layout makes the cast or the lookup fail.
        return (ActivityRegistBinding)bind(bindingComponent, view, R.layout.activity_regist);
    }
}
