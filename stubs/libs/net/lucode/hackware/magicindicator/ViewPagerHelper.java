/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator 1.5.x): not served here. Written from
 * the app's callers: only the members the app uses. */
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

/**
 * Joins a tab strip to a pager: the pager's page events move the strip. (The titles' click
 * listeners, set by the app, move the pager.)
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
