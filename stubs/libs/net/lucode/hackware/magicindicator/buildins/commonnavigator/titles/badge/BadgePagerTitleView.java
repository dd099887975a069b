/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator 1.5.x): not served here. Written from
 * the app's callers: only the members the app uses. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A title with a badge view laid over it, placed by the x and y rules against the title's text.
 * With auto-cancel, selecting the title removes the badge.
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {

    private IPagerTitleView innerPagerTitleView;
    private View badgeView;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;
    private boolean autoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (this.innerPagerTitleView instanceof View) {
            removeView((View) this.innerPagerTitleView);
        }
        this.innerPagerTitleView = innerPagerTitleView;
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** A null view removes the badge. */
    public void setBadgeView(View badgeView) {
        if (this.badgeView == badgeView) {
            return;
        }
        if (this.badgeView != null) {
            removeView(this.badgeView);
        }
        this.badgeView = badgeView;
        if (badgeView != null) {
            ViewGroup.LayoutParams lp = badgeView.getLayoutParams();
            addView(badgeView, lp != null ? new LayoutParams(lp) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setXBadgeRule(BadgeRule rule) {
        xBadgeRule = rule;
        requestLayout();
    }

    public void setYBadgeRule(BadgeRule rule) {
        yBadgeRule = rule;
        requestLayout();
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeBadge();
    }

    /**
     * Moves the badge to its rules, against the text as it is drawn now (scale included).
     */
    private void placeBadge() {
        if (badgeView == null || !(innerPagerTitleView instanceof View)) {
            return;
        }
        View title = (View) innerPagerTitleView;
        float centerX = title.getLeft() + title.getWidth() / 2f;
        float centerY = title.getTop() + title.getHeight() / 2f;
        float halfWidth = title.getWidth() / 2f;
        float halfHeight = title.getHeight() / 2f;
        if (title instanceof TextView) {
            TextView text = (TextView) title;
            Paint.FontMetrics metrics = text.getPaint().getFontMetrics();
            halfWidth = Math.min(halfWidth, text.getPaint().measureText(text.getText().toString()) / 2);
            halfHeight = Math.min(halfHeight, (metrics.descent - metrics.ascent) / 2);
        }
        halfWidth *= title.getScaleX();
        halfHeight *= title.getScaleY();
        if (xBadgeRule != null) {
            int x = (int) (anchor(xBadgeRule.getAnchor(), centerX, centerY, halfWidth, halfHeight)) + xBadgeRule.getOffset();
            badgeView.offsetLeftAndRight(x - badgeView.getLeft());
        }
        if (yBadgeRule != null) {
            int y = (int) (anchor(yBadgeRule.getAnchor(), centerX, centerY, halfWidth, halfHeight)) + yBadgeRule.getOffset();
            badgeView.offsetTopAndBottom(y - badgeView.getTop());
        }
        invalidate();
    }

    private static float anchor(BadgeAnchor anchor, float centerX, float centerY, float halfWidth, float halfHeight) {
        switch (anchor) {
            case CONTENT_RIGHT:
                return centerX + halfWidth;
            case CONTENT_TOP:
            default:
                return centerY - halfHeight;
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onSelected(index, totalCount);
        }
        if (autoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
        // The library's badge title only passes onLeave and onEnter on to the inner title. This
        // stub also re-places the badge on each call, so a badge follows the title's scale while
        // the pager scrolls.
        placeBadge();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
        placeBadge();
    }
}
