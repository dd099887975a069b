/*
 * Shows short, long or centred toasts built from the layout_toast view and the application
 * instance from App.getInstance, so no Activity is needed. All three public methods delegate to
 * one private builder.
 */
package com.garravik.rsapp.common.utils;

import android.app.Application;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garravik.rsapp.App;
import com.garravik.rsapp.R;

public class ToastUtil {

    public static void show(String content) {
        show(content, Toast.LENGTH_SHORT, false);
    }

    public static void showCenter(String content) {
        show(content, Toast.LENGTH_SHORT, true);
    }

    public static void showLong(String content) {
        show(content, Toast.LENGTH_LONG, false);
    }

    /**
     * Inflates a new view and creates a new Toast on every call. center only adds CENTER gravity
     * with zero offsets.
     */
    private static void show(String content, int duration, boolean center) {
        Application app = App.getInstance();
        View v = LayoutInflater.from(app).inflate(R.layout.layout_toast, null);
        TextView toastText = (TextView) v.findViewById(R.id.toast_tv);
        toastText.setText(content);
        Toast toast = new Toast(app);
        if (center)
            toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(v);
        toast.show();
    }
}
