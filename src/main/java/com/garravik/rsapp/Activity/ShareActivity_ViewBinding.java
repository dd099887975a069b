/*
 * Looks up ShareActivity's views under a root view, stores them in the activity's fields and wires
 * clicks on seven of them to the activity's handler methods. The constructor also keeps each
 * clickable view in its own field so that unbind can detach the listeners later. unbind is the
 * only teardown step; it clears the target first, so a second call throws instead of running
 * twice.
 */
package com.garravik.rsapp.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garravik.rsapp.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private ShareActivity target;

  /**
   * Each of the seven view fields holds one clickable view only so unbind can remove its listener.
   */
  private View view2131493033;

  private View view2131493040;

  private View view2131493041;

  private View view2131493042;

  private View view2131493045;

  private View view2131493043;

  private View view2131493044;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The decor view is the window's root, so lookups search the whole content; setContentView
    // must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the text names the field and
    // method so the error points to this binding.
    view = Utils.findRequiredView(source, R.id.finish, "field 'mFinish' and method 'clickFinish'");
    // castView fails with the field text if the view found is not a LinearLayout.
    target.mFinish = Utils.castView(view, R.id.finish, "field 'mFinish'", LinearLayout.class);
    view2131493033 = view;
    // The debouncing listener ignores a rapid second tap, so clickFinish is not called twice for
    // one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    // The title has no click method, so no view field keeps it and unbind only nulls the
    // activity's field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_weibo, "field 'mBtnShareWeibo' and method 'clickShareWeibo'");
    target.mBtnShareWeibo = Utils.castView(view, R.id.btn_share_weibo, "field 'mBtnShareWeibo'", Button.class);
    view2131493040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareWeibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat, "field 'mBtnShareWechat' and method 'clickShareWeChat'");
    target.mBtnShareWechat = Utils.castView(view, R.id.btn_share_wechat, "field 'mBtnShareWechat'", Button.class);
    view2131493041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareWeChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_friends, "field 'mBtnShareFriends' and method 'clickShareFriends'");
    target.mBtnShareFriends = Utils.castView(view, R.id.btn_share_friends, "field 'mBtnShareFriends'", Button.class);
    view2131493042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareFriends();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'clickCancel'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view2131493045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_qq, "field 'mBtnShareQq' and method 'clickShareQQ'");
    target.mBtnShareQq = Utils.castView(view, R.id.btn_share_qq, "field 'mBtnShareQq'", Button.class);
    view2131493043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_qqzone, "field 'mBtnShareQqzone' and method 'clickShareQQZone'");
    target.mBtnShareQqzone = Utils.castView(view, R.id.btn_share_qqzone, "field 'mBtnShareQqzone'", Button.class);
    view2131493044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareQQZone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared before any work, so a repeated call fails at the
    // check instead of partly unbinding twice.
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views after unbind.
    target.mFinish = null;
    target.mTvTitle = null;
    target.mBtnShareWeibo = null;
    target.mBtnShareWechat = null;
    target.mBtnShareFriends = null;
    target.mBtnCancel = null;
    target.mBtnShareQq = null;
    target.mBtnShareQqzone = null;

    // Removing listeners matters because each anonymous listener captures target, so a view left
    // with one would keep the activity reachable.
    view2131493033.setOnClickListener(null);
    view2131493033 = null;
    view2131493040.setOnClickListener(null);
    view2131493040 = null;
    view2131493041.setOnClickListener(null);
    view2131493041 = null;
    view2131493042.setOnClickListener(null);
    view2131493042 = null;
    view2131493045.setOnClickListener(null);
    view2131493045 = null;
    view2131493043.setOnClickListener(null);
    view2131493043 = null;
    view2131493044.setOnClickListener(null);
    view2131493044 = null;
  }
}
