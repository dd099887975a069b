/*
 * Implements ButterKnife's Unbinder for NewWebviewActivity. The constructor looks up the webview,
 * return button and title views under a root view and assigns them to the activity's fields.
 * unbind clears those fields again.
 */
package com.garravik.rsapp.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garravik.rsapp.CustomView.MyWebView;
import com.garravik.rsapp.R;

public class NewWebviewActivity_ViewBinding implements Unbinder {
  private NewWebviewActivity target;

  @UiThread
  public NewWebviewActivity_ViewBinding(NewWebviewActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWebviewActivity_ViewBinding(NewWebviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that message.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", MyWebView.class);
    target.mBtnReturn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'mBtnReturn'", Button.class);
    target.mTitleTextview = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWebviewActivity target = this.target;
    // unbind can run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mBtnReturn = null;
    target.mTitleTextview = null;
  }
}
