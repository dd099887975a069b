/*
 * Operations that LKBindingActivity forwards to a fragment implementing this interface.
 */
package com.garravik.rsapp.common.base;

import android.graphics.Bitmap;

import com.garravik.rsapp.common.base.model.DialogMessage;

public interface LKCommonInterface {
    void setFragmentCallback(LKFragmentCallback callback);

    void setTitleImage(Bitmap bitmap);

    void showDialog(DialogMessage dialogMessage);
}
