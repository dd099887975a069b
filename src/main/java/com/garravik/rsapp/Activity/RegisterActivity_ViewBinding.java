/*
 * Connects RegisterActivity's fields to the views found by id in a source view. It attaches the
 * two click listeners that call submit and getVerifyCode, and unbind reverses all of it. The
 * one-argument constructor uses the activity window's decor view as the source. Each lookup is
 * required, so an id that is absent or of the wrong view type fails while binding rather than
 * later.
 */
package com.garravik.rsapp.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garravik.rsapp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept so unbind can detach the listeners after the target's fields have been cleared.
   */
  private View submitView;
  private View getVerifyCodeView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mPhonenum = Utils.findRequiredViewAsType(source, R.id.phonenum, "field 'mPhonenum'", EditText.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'mVerifyCode'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    // One lookup serves both the mSubmit field and the click handler.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submit'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a double
    // tap does not run submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_verifycode, "field 'mGetVerifycode' and method 'getVerifyCode'");
    target.mGetVerifycode = Utils.castView(view, R.id.get_verifycode, "field 'mGetVerifycode'", TextView.class);
    getVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    target.mErrorInfo = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'mErrorInfo'", TextView.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
    target.mTvSucessInfo = Utils.findRequiredViewAsType(source, R.id.tv_sucess_info, "field 'mTvSucessInfo'", TextView.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.login, "field 'mLogin'", TextView.class);
    target.mLinSuccessInfo = Utils.findRequiredViewAsType(source, R.id.lin_success_info, "field 'mLinSuccessInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhonenum = null;
    target.mVerifyCode = null;
    target.mPassword = null;
    target.mSubmit = null;
    target.mGetVerifycode = null;
    target.mErrorInfo = null;
    target.mLinContent = null;
    target.mTvSucessInfo = null;
    target.mLogin = null;
    target.mLinSuccessInfo = null;

    // Removing the listeners drops the views' references to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
  }
}
