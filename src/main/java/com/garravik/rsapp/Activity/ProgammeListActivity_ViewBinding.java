/*
 * Connects ProgammeListActivity's annotated fields and click methods to views of its layout, and
 * disconnects them again. The constructor looks up each view by id through Utils, which fails with
 * the given description if a view is missing or of the wrong type, and stores it in the target's
 * field. For four ids it also installs a click listener that calls the matching activity method.
 * Those four views are kept here so that unbind can remove their listeners.
 */
package com.garravik.rsapp.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garravik.rsapp.R;

public class ProgammeListActivity_ViewBinding implements Unbinder {
  private ProgammeListActivity target;

  /**
   * The click views are held only so that unbind can clear their listeners.
   */
  private View view2131493024;

  private View view2131493026;

  private View view2131493027;

  private View view2131493028;

  @UiThread
  public ProgammeListActivity_ViewBinding(ProgammeListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgammeListActivity_ViewBinding(final ProgammeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.previous_day, "field 'mPreviousDay' and method 'previous_day'");
    target.mPreviousDay = Utils.castView(view, R.id.previous_day, "field 'mPreviousDay'", ImageView.class);
    view2131493024 = view;
    // The debouncing listener filters rapid repeated clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previous_day();
      }
    });
    // Views without click handlers are fetched and type-checked in a single call.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_day, "field 'mNextDay' and method 'next_day'");
    target.mNextDay = Utils.castView(view, R.id.next_day, "field 'mNextDay'", ImageView.class);
    view2131493026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_day();
      }
    });
    view = Utils.findRequiredView(source, R.id.programme927, "field 'mProgramme927' and method 'click927'");
    target.mProgramme927 = Utils.castView(view, R.id.programme927, "field 'mProgramme927'", TextView.class);
    view2131493027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click927();
      }
    });
    view = Utils.findRequiredView(source, R.id.programme1078, "field 'mProgramme1078' and method 'click1078'");
    target.mProgramme1078 = Utils.castView(view, R.id.programme1078, "field 'mProgramme1078'", TextView.class);
    view2131493028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1078();
      }
    });
    target.mImageChoosed = Utils.findRequiredViewAsType(source, R.id.image_choosed, "field 'mImageChoosed'", ImageView.class);
    target.mListContent927 = Utils.findRequiredViewAsType(source, R.id.list_content927, "field 'mListContent927'", ListView.class);
    target.mListContent1078 = Utils.findRequiredViewAsType(source, R.id.list_content1078, "field 'mListContent1078'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgammeListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviousDay = null;
    target.mDate = null;
    target.mNextDay = null;
    target.mProgramme927 = null;
    target.mProgramme1078 = null;
    target.mImageChoosed = null;
    target.mListContent927 = null;
    target.mListContent1078 = null;

    // Removing the listeners drops the references they hold to the activity.
    view2131493024.setOnClickListener(null);
    view2131493024 = null;
    view2131493026.setOnClickListener(null);
    view2131493026 = null;
    view2131493027.setOnClickListener(null);
    view2131493027 = null;
    view2131493028.setOnClickListener(null);
    view2131493028 = null;
  }
}
