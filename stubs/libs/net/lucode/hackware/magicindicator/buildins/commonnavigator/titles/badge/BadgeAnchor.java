/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator 1.5.x): not served here. Written from
 * the app's callers: only the members the app uses. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Edges of a title's text that a badge can be placed against.
 */
public enum BadgeAnchor {
    CONTENT_TOP,
    CONTENT_RIGHT
}
