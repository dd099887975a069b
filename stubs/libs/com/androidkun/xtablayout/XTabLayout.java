/* Stand-in for XTabLayout (com.androidkun.xtablayout 1.1.x): not served here. Written from the app's
 * callers: the design library's TabLayout already does the work the app asks for. */
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * A tab strip bound to a ViewPager with {@link #setupWithViewPager}: one tab per page, titled by
 * the adapter's page titles.
 */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
