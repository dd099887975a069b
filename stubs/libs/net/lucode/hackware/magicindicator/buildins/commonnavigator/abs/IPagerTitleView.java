/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator 1.5.x): not served here. Written from
 * the app's callers: only the members the app uses. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of the strip. A percent of 1 means fully entered (selected look) or fully left.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
