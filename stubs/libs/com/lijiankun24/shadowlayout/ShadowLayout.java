/* Stand-in for ShadowLayout (com.lijiankun24.shadowlayout 1.1.x): not served here. The app uses it
 * only as the root of a list item layout. */
package com.lijiankun24.shadowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame around one item; the shadow is left to the item's own background.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
