/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator 1.5.x): not served here. Written from
 * the app's callers: only the members the app uses. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Puts the badge's left (or top) edge at the anchor, moved by offset pixels.
 */
public class BadgeRule {

    private final BadgeAnchor anchor;
    private final int offset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    public BadgeAnchor getAnchor() {
        return anchor;
    }

    public int getOffset() {
        return offset;
    }
}
