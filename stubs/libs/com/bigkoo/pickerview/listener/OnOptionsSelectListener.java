/* Stand-in for Android-PickerView (com.bigkoo.pickerview 4.1.x): not served here. Written from the
 * app's callers: only the members the app uses. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the chosen index of each of the three lists when the user confirms.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
