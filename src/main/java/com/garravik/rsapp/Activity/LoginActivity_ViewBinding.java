/*
 * Connects LoginActivity's annotated fields and click methods to the views of its layout. The
 * constructor looks up each view by id in the given root, checks its type and stores it in the
 * activity field. For the seven clickable views it also attaches a listener that calls the
 * matching activity method, and it keeps those views in its own fields. unbind reverses this work
 * by clearing the activity fields and detaching each listener, and it may be called only once.
 */
package com.garravik.rsapp.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garravik.rsapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private LoginActivity target;

    /**
     * These clickable views are held so that unbind can remove their listeners after the activity
     * fields have been cleared.
     */
    private View view2131493014;
    private View view2131493015;
    private View view2131493016;
    private View view2131493017;
    private View view2131493018;
    private View view2131493019;
    private View view2131493010;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the exception thrown when the id is missing or the
        // view has the wrong type.
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'actionLogin'");
        target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
        view2131493014 = view;
        // A debouncing listener ignores clicks that follow the previous one too closely, so a
        // quick double tap calls actionLogin only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.register, "field 'mRegister' and method 'actionRegiser'");
        target.mRegister = Utils.castView(view, R.id.register, "field 'mRegister'", TextView.class);
        view2131493015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionRegiser();
            }
        });
        view = Utils.findRequiredView(source, R.id.forgetPassword, "field 'mForgetPassword' and method 'actionForgetPassword'");
        target.mForgetPassword = Utils.castView(view, R.id.forgetPassword, "field 'mForgetPassword'", TextView.class);
        view2131493016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionForgetPassword();
            }
        });
        // The layout container has no click method, so it is only looked up and type-checked, like
        // the input fields.
        target.mLoginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'mLoginLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.weibo_sign_in, "field 'mWeiboSignIn' and method 'weiboSignIn'");
        target.mWeiboSignIn = Utils.castView(view, R.id.weibo_sign_in, "field 'mWeiboSignIn'", ImageView.class);
        view2131493017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.weiboSignIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.weixin_sign_in, "field 'mWeixinSignIn' and method 'weixinLogin'");
        target.mWeixinSignIn = Utils.castView(view, R.id.weixin_sign_in, "field 'mWeixinSignIn'", ImageView.class);
        view2131493018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.weixinLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_sign_in, "field 'mQqSignIn' and method 'qqLogin'");
        target.mQqSignIn = Utils.castView(view, R.id.qq_sign_in, "field 'mQqSignIn'", ImageView.class);
        view2131493019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qqLogin();
            }
        });
        target.mPhonenum = Utils.findRequiredViewAsType(source, R.id.phonenum, "field 'mPhonenum'", EditText.class);
        target.mErrorInfo = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'mErrorInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_delete, "field 'mImageDelete' and method 'onClickClose'");
        target.mImageDelete = Utils.castView(view, R.id.image_delete, "field 'mImageDelete'", ImageView.class);
        view2131493010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Reading and then clearing target first makes a second call fail at once with
        // IllegalStateException instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the activity drop its view references once unbinding is done.
        target.mPassword = null;
        target.mTvLogin = null;
        target.mRegister = null;
        target.mForgetPassword = null;
        target.mLoginLayout = null;
        target.mWeiboSignIn = null;
        target.mWeixinSignIn = null;
        target.mQqSignIn = null;
        target.mPhonenum = null;
        target.mErrorInfo = null;
        target.mImageDelete = null;

        // Setting the listener to null removes the anonymous listener, which holds the activity
        // through the final target parameter.
        view2131493014.setOnClickListener(null);
        view2131493014 = null;
        view2131493015.setOnClickListener(null);
        view2131493015 = null;
        view2131493016.setOnClickListener(null);
        view2131493016 = null;
        view2131493017.setOnClickListener(null);
        view2131493017 = null;
        view2131493018.setOnClickListener(null);
        view2131493018 = null;
        view2131493019.setOnClickListener(null);
        view2131493019 = null;
        view2131493010.setOnClickListener(null);
        view2131493010 = null;
    }
}
