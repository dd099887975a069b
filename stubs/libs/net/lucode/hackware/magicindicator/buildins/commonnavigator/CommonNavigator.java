/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator 1.5.x): not served here. Written from
 * the app's callers: only the members the app uses. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles with an indicator drawn over it. In adjust mode the titles share the width by
 * their weights; otherwise they keep their own width and the row scrolls to show the current one.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<Rect> titleBounds = new ArrayList<>();
    private int currentIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private float lastScroll;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        init();
    }

    /**
     * Unlike the library, where setAdjustMode only stores the flag and the titles are built when
     * the navigator is attached to a MagicIndicator, this stub rebuilds at once, here and in
     * setAdapter. Changing the mode later therefore takes effect straight away, and currentIndex
     * carries over into the rebuilt row.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        init();
    }

    private void init() {
        removeAllViews();
        titles.clear();
        titleBounds.clear();
        indicator = null;
        scrollView = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout box = new FrameLayout(context);
        if (adjustMode) {
            addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        box.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i))
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            box.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (currentIndex >= count) {
            currentIndex = Math.max(0, count - 1);
        }
        select(currentIndex);
        showFully(currentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        List<Rect> bounds = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            bounds.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        if (!bounds.equals(titleBounds)) {
            titleBounds.clear();
            titleBounds.addAll(bounds);
            if (indicator != null) {
                indicator.onPositionDataProvide(bounds);
            }
            scrollToTitle(currentIndex, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.size();
        if (count == 0) {
            return;
        }
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= lastScroll;
        lastScroll = scroll;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titles.get(i);
            if (i == position) {
                title.onLeave(i, count, positionOffset, leftToRight);
            } else if (i == position + 1) {
                title.onEnter(i, count, positionOffset, leftToRight);
            } else {
                title.onLeave(i, count, 1, leftToRight);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle(position, positionOffset);
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        select(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        // While the pager scrolls, its scroll events bring the titles to the new page.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            showFully(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void select(int position) {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                titles.get(i).onSelected(i, count);
            } else {
                titles.get(i).onDeselected(i, count);
            }
        }
    }

    private void showFully(int position) {
        int count = titles.size();
        if (position < 0 || position >= count) {
            return;
        }
        lastScroll = position;
        for (int i = 0; i < count; i++) {
            if (i == position) {
                titles.get(i).onEnter(i, count, 1, true);
            } else {
                titles.get(i).onLeave(i, count, 1, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, 0, 0);
        }
        scrollToTitle(position, 0);
    }

    /**
     * Scrolls the row so that the title at the given pager position sits in the middle.
     */
    private void scrollToTitle(int position, float positionOffset) {
        if (scrollView == null || titleBounds.isEmpty() || position < 0) {
            return;
        }
        Rect current = titleBounds.get(Math.min(position, titleBounds.size() - 1));
        Rect next = titleBounds.get(Math.min(position + 1, titleBounds.size() - 1));
        float center = current.exactCenterX() + (next.exactCenterX() - current.exactCenterX()) * positionOffset;
        scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
    }
}
