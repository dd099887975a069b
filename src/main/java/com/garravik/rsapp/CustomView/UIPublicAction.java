/*
 * Static UI helpers: one focuses an EditText and raises the soft keyboard, the other reveals a
 * TextView with a message.
 */
package com.garravik.rsapp.CustomView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 关于公有部分的UI方式
 *
 */

public class UIPublicAction {

    
    public static void setEditFocus(EditText view,Context context) {//显示键盘并获取焦点
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // The context must be an Activity, since it is cast before the service lookup.
        InputMethodManager m = (InputMethodManager) ((Activity)context).getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard for the view; one that is already shown stays shown.
        m.showSoftInput(view, 0);

    }
    public static void ShowErrorInfo(TextView tv,String sInfo){
        tv.setVisibility(View.VISIBLE);tv.setText(sInfo);
    }

}
