/*
 * Connects InputPersonalInfoActivity's fields to views in its layout and sends clicks to its
 * handler methods. The constructor looks up nine required views by id under the given root (by
 * default the window's decor view) and assigns them to the activity's fields. Five of these views
 * are kept here and get a DebouncingOnClickListener that calls addPortrait, Submit,
 * chooseAnothorPortrait, chooseAddress or chooseBirthday. unbind reverses all of this and may run
 * only once.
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

import com.garravik.rsapp.CustomView.CircleImageView;
import com.garravik.rsapp.R;

public class InputPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private InputPersonalInfoActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener later.
   */
  private View viewLinAddPortrait;

  private View viewSubmit;

  private View viewImagePortrait;

  private View viewLocation;

  private View viewBirthday;

  @UiThread
  public InputPersonalInfoActivity_ViewBinding(InputPersonalInfoActivity target) {
    // Uses the decor view as the search root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPersonalInfoActivity_ViewBinding(final InputPersonalInfoActivity target,
          View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is absent, so a
    // layout that lacks one of these ids fails here at bind time.
    target.mBtnAddPortrait = Utils.findRequiredViewAsType(source, R.id.btn_add_portrait, "field 'mBtnAddPortrait'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_add_portrait, "field 'mLinAddPortrait' and method 'addPortrait'");
    target.mLinAddPortrait = Utils.castView(view, R.id.lin_add_portrait, "field 'mLinAddPortrait'", LinearLayout.class);
    viewLinAddPortrait = view;
    // The debouncing listener ignores a rapid repeat click, so a quick double tap triggers the
    // handler once; e.g. Submit is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPortrait();
      }
    });
    // The submit view is both stored in the activity's field and wired to Submit, so it goes
    // through the same find, cast, keep and listen steps as the portrait row.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'Submit'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_portrait, "field 'mImagePortrait' and method 'chooseAnothorPortrait'");
    target.mImagePortrait = Utils.castView(view, R.id.image_portrait, "field 'mImagePortrait'", CircleImageView.class);
    viewImagePortrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAnothorPortrait();
      }
    });
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.location, "field 'mLocation' and method 'chooseAddress'");
    target.mLocation = Utils.castView(view, R.id.location, "field 'mLocation'", EditText.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday, "field 'mBirthday' and method 'chooseBirthday'");
    target.mBirthday = Utils.castView(view, R.id.birthday, "field 'mBirthday'", EditText.class);
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBirthday();
      }
    });
    target.mSignature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'mSignature'", EditText.class);
    target.mErrorInfo = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'mErrorInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPersonalInfoActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbinding.
    target.mBtnAddPortrait = null;
    target.mLinAddPortrait = null;
    target.mSubmit = null;
    target.mImagePortrait = null;
    target.mNickName = null;
    target.mLocation = null;
    target.mBirthday = null;
    target.mSignature = null;
    target.mErrorInfo = null;

    // Removing each listener before dropping the view stops later clicks from reaching the
    // released target.
    viewLinAddPortrait.setOnClickListener(null);
    viewLinAddPortrait = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewImagePortrait.setOnClickListener(null);
    viewImagePortrait = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
  }
}
