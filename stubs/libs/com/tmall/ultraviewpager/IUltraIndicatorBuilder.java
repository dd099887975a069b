/* Stand-in for UltraViewPager (com.tmall.ultraviewpager 1.0.7.x): not served here. Written from the
 * app's callers: only the members the app uses. */
package com.tmall.ultraviewpager;

/**
 * Settings of the page dots; {@link #build()} shows them.
 */
public interface IUltraIndicatorBuilder {

    IUltraIndicatorBuilder setOrientation(UltraViewPager.Orientation orientation);

    IUltraIndicatorBuilder setFocusColor(int focusColor);

    IUltraIndicatorBuilder setNormalColor(int normalColor);

    IUltraIndicatorBuilder setRadius(int radius);

    IUltraIndicatorBuilder setIndicatorPadding(int indicatorPadding);

    IUltraIndicatorBuilder setGravity(int gravity);

    void build();
}
