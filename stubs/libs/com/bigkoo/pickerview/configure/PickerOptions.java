/* Stand-in for Android-PickerView (com.bigkoo.pickerview 4.1.x): not served here. Written from the
 * app's callers: only the members the app uses. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * The settings an options picker is built with. Text sizes are in sp.
 */
public class PickerOptions {

    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    public String textContentConfirm = "OK";
    public String textContentCancel = "Cancel";
    public String textContentTitle = "";
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = Color.BLUE;
    public int textColorCancel = Color.BLUE;
    public boolean cancelable = true;
    public int dividerColor = Color.LTGRAY;
    public int[] xOffsets = {0, 0, 0};
    public int textColorCenter = Color.BLACK;
    public int textColorOut = Color.GRAY;

    public PickerOptions(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }
}
