/*
 * Keeps a content view above the soft keyboard by padding its bottom. enable() registers a layout
 * listener on the decor view, and on each layout the listener pads the content view by the gap
 * between the portrait screen height and the bottom of the visible window frame. When the gap
 * drops to the keyboard limit or below and padding is cleared, the listener unregisters itself, so
 * enable() must be called again for the next keyboard.
 */
package com.garravik.rsapp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.garravik.rsapp.common.base.LKBindingActivity;

public class AdjustResizeHelper {

    private View decorView;
    private View contentView;
    private boolean isEnabled = false;
    private Activity activity;

    public AdjustResizeHelper(View decorView, View contentView, Activity activity) {
        this.decorView = decorView;
        this.contentView = contentView;
        this.activity = activity;
    }

    /**
     * isEnabled stops the listener from being added twice, and below KitKat nothing is registered.
     */
    public synchronized void enable() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (!isEnabled) {
                    LogUtil.e("@@@@ enable");
                    decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                    isEnabled = true;
                }
            }
        } catch (Throwable e) {
        }
    }

    private synchronized void disable() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                LogUtil.e("@@@@ disable");
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                isEnabled = false;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * previousDiff lets each layout pass with an unchanged gap return early, and r is reused on
     * every callback.
     */
    int previousDiff = 0;
    Rect r = new Rect();

    final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {

            r.setEmpty();
            decorView.getWindowVisibleDisplayFrame(r);

            int diff = 0;

            // height hidden below the visible frame, i.e. taken by the keyboard
            diff = DensityUtil.portraitScreenHeight - r.bottom;


            if (previousDiff == diff)
                return;
            else
                previousDiff = diff;

            // For example, a screen height of 1920 and an r.bottom of 1100 give a diff of 820, and
            // if that is above the limit the bottom padding becomes 820.
            if (diff > DensityUtil.portraitKeyboardLimit) {
                 if (contentView.getPaddingBottom() != diff) {
                    contentView.setPadding(0, 0, 0, diff);
                }
            } else {
                if (contentView.getPaddingBottom() != 0) {
                    contentView.setPadding(0, 0, 0, 0);

                    // Runs only when padding was actually cleared, and resets isEnabled so a later
                    // enable() can register again.
                    disable();// disable resize listener
                }
            }

        }
    };

    /**
     * Needs a focused view because its window token identifies the window.
     */
    public static void hideKeyboard(Activity act) {
        if (act != null && act.getCurrentFocus() != null) {
            ((InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Does nothing unless act is a non-finishing LKBindingActivity.
     */
    public static void adjustKeyboardResize(Activity act) {
        if(act != null && !ActivityUtil.isFinishing(act) && act instanceof LKBindingActivity){
            ((LKBindingActivity)act).adjustKeyboardResize();
        }
    }

}
