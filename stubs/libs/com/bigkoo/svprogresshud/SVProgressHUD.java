/* Stand-in for SVProgressHUD (com.bigkoo:svprogresshud 1.0.x): not served here. The app uses it as
 * a loading indicator with a status text. */
package com.bigkoo.svprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner with the status text, over the screen it was made for.
 */
public class SVProgressHUD {

    private final ProgressDialog mDialog;

    public SVProgressHUD(Context context) {
        mDialog = new ProgressDialog(context);
        mDialog.setCancelable(false);
    }

    public void showWithStatus(String status) {
        mDialog.setMessage(status);
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
