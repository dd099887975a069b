/*
 * Feeds a ViewPager with banner images and keeps it turning. setList copies the items, rebuilds
 * the dots and jumps to a page showing the first item. Each page index maps back to an item by
 * taking it modulo the list size. One runnable on the main looper advances the pager and posts
 * itself again. It starts on attach and whenever a scroll settles, and is removed on detach. The
 * page change callbacks keep the dots and the dragging flag in step.
 */
package com.garravik.rsapp.common.view.loopPager;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garravik.rsapp.common.glide.HolderType;
import com.garravik.rsapp.common.glide.ImageLoader;
import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.ui.home.entity.LooperBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图
 * Pages through the list without end: the pager is given many copies of the list and starts in
 * the middle. It moves on by itself every AUTO_SCROLL_INTERVAL ms while attached and not being
 * dragged. The indicators view gets one dot per item; the current one is highlighted. Register the
 * adapter as the pager's OnPageChangeListener as well.
 */
public class LoopViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private static final int AUTO_SCROLL_INTERVAL = 4000;
    /**
     * With more than one item the pager gets 1000 copies, so 3 items give 3000 pages. A single
     * item gets one page and no loop.
     */
    private static final int LOOP_COPIES = 1000;

    private final ViewPager mViewPager;
    private final ViewGroup mIndicators;
    private final List<LooperBaseBean> mList = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LoopViewClickListener mClickListener;
    /**
     * True only while the user drags; a settling scroll counts as not dragging.
     */
    private boolean mDragging;

    private final Runnable mAutoScroll = new Runnable() {
        @Override
        public void run() {
            // Skipped ticks still repost, so the chain keeps running until detach removes it. A
            // list of one item or none, or a detached pager, never moves.
            if (mList.size() > 1 && !mDragging && mViewPager.getWindowToken() != null) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }
            mHandler.postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    public interface LoopViewClickListener {
        /**
         * @param position the index in the list given to setList
         */
        void onClick(int position);
    }

    public LoopViewPagerAdapter(ViewPager viewPager, ViewGroup indicators) {
        this.mViewPager = viewPager;
        this.mIndicators = indicators;
        // The attach listener starts and stops the timer along with the view. The direct check
        // below covers a pager that is already attached, since no attach callback will come for
        // it.
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startAutoScroll();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mHandler.removeCallbacks(mAutoScroll);
            }
        });
        if (viewPager.getWindowToken() != null) {
            startAutoScroll();
        }
    }

    public void setList(List<? extends LooperBaseBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // The pager learns the new page count here, before the jump below is made against it.
        notifyDataSetChanged();
        initIndicators();
        if (mList.size() > 1) {
            // Starts on the first item, far enough from both ends that they are never reached.
            int middle = getCount() / 2;
            // With 3 items there are 3000 pages; the middle is 1500, and 1500 - 1500 % 3 = 1500,
            // which shows item 0.
            mViewPager.setCurrentItem(middle - middle % mList.size(), false);
        }
        // A single item stays on page 0. An empty list passes 0, which highlights nothing because
        // there are no dots.
        updateIndicators(mList.isEmpty() ? 0 : mViewPager.getCurrentItem() % mList.size());
    }

    public void setLoopViewClickListener(LoopViewClickListener listener) {
        this.mClickListener = listener;
    }

    private void startAutoScroll() {
        // Removing first keeps only one pending tick, so repeated starts don't speed up the
        // rotation.
        mHandler.removeCallbacks(mAutoScroll);
        mHandler.postDelayed(mAutoScroll, AUTO_SCROLL_INTERVAL);
    }

    @Override
    public int getCount() {
        return mList.size() > 1 ? mList.size() * LOOP_COPIES : mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // For example, page 1502 with 3 items shows and reports item 2.
        final int index = position % mList.size();
        LooperBaseBean bean = mList.get(index);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A non-zero local resource takes precedence over the url.
        if (bean.getImgRes() != 0) {
            imageView.setImageResource(bean.getImgRes());
        } else {
            new ImageLoader(container.getContext(), imageView, bean.getImgUrl()).holderType(HolderType.HOLDER_RECTANGE).show();
        }
        imageView.setContentDescription(bean.getTile());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClick(index);
                }
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Makes notifyDataSetChanged rebuild the pages already shown.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    private void initIndicators() {
        if (mIndicators == null) {
            return;
        }
        mIndicators.removeAllViews();
        // No dots for one item or none, matching the pager, which doesn't loop then.
        if (mList.size() <= 1) {
            return;
        }
        int size = DensityUtil.dp2px(6);
        for (int i = 0; i < mList.size(); i++) {
            View dot = new View(mIndicators.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half-dot margins on both sides leave one dot width, 6dp, between neighbours.
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            mIndicators.addView(dot, params);
        }
    }

    private void updateIndicators(int selected) {
        if (mIndicators == null) {
            return;
        }
        for (int i = 0; i < mIndicators.getChildCount(); i++) {
            // Each dot gets a fresh oval: solid white when selected, translucent white otherwise.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mIndicators.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (!mList.isEmpty()) {
            updateIndicators(position % mList.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
        // After any swipe or automatic scroll settles, the timer restarts, so the next automatic
        // move comes a full interval later.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            startAutoScroll();
        }
    }
}
