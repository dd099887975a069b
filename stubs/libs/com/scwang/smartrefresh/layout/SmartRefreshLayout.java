/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh 1.1.x): not served here. Written from the
 * app's callers: a FrameLayout around one list with pull-down refresh and load-more at the end. */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

/**
 * Wraps one content view (its first child from XML). Dragging down while the content is at its
 * top moves it down under a spinner; letting go past the header height starts a refresh, which
 * lasts until {@link #finishRefresh()}. Scrolling the content to its end (or pulling up there)
 * starts a load-more, which lasts until {@link #finishLoadMore()}. A refresh clears "no more data".
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private final ProgressBar header;
    private final ProgressBar footer;
    private final int spinnerSize;
    private final int headerHeight;
    private final int touchSlop;
    private float offset;
    private ValueAnimator animator;

    private float downX;
    private float downY;
    private boolean pulling;
    private boolean pulledUp;
    /** Set by a drag of the user, so that only the user's scrolling starts an automatic load. */
    private boolean userScrolled;
    private RecyclerView watchedList;

    private final ViewTreeObserver.OnScrollChangedListener treeScrollListener = this::checkAutoLoadMore;
    private final RecyclerView.OnScrollListener listScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                checkAutoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // The attributes go only to FrameLayout, so srl* attributes in the XML are ignored here;
        // SmartRefreshLayout reads them, such as srlEnableRefresh and srlEnableLoadMore.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        spinnerSize = (int) (32 * density);
        headerHeight = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header.getParent() == null) {
            addView(header, new LayoutParams(spinnerSize, spinnerSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            addView(footer, new LayoutParams(spinnerSize, spinnerSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        getViewTreeObserver().addOnScrollChangedListener(treeScrollListener);
        View target = scrollTarget();
        if (target instanceof RecyclerView) {
            watchedList = (RecyclerView) target;
            watchedList.addOnScrollListener(listScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(treeScrollListener);
        if (watchedList != null) {
            watchedList.removeOnScrollListener(listScrollListener);
            watchedList = null;
        }
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * With false, reaching the end by scrolling loads nothing; only a pull up at the end does.
     */
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData) {
            finishLoadMore();
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        animateTo(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = false;
                pulledUp = false;
                // Keeps the gesture even over a part of the content that takes no touches.
                return super.dispatchTouchEvent(ev) || canPullDown();
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = Math.abs(ev.getX() - downX);
                if (pulling) {
                    // The pull is half the drag beyond the touch slop, cut off at twice
                    // headerHeight; SmartRefreshLayout damps the drag instead, with a default
                    // limit of 2.5 header heights.
                    moveTo(Math.max(0, Math.min(2 * headerHeight, (dy - touchSlop) / 2)));
                    return true;
                }
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > dx) {
                    userScrolled = true;
                    if (dy > 0 && canPullDown() && !canScroll(-1)) {
                        // The content gives up this gesture: it is a pull of the whole layout now.
                        pulling = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                    // Here any upward drag past the touch slop at the end starts the load at once,
                    // without moving the content; SmartRefreshLayout drags the footer into view
                    // and loads on release past its height.
                    if (dy < 0 && !pulledUp && !canScroll(1)) {
                        pulledUp = true;
                        loadMore();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (offset >= headerHeight) {
                        refresh();
                    } else {
                        animateTo(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canPullDown() {
        return enableRefresh && refreshListener != null && !refreshing && !loading;
    }

    private void refresh() {
        refreshing = true;
        noMoreData = false;
        animateTo(headerHeight);
        refreshListener.onRefresh(this);
    }

    private void loadMore() {
        if (enableLoadMore && loadMoreListener != null && !loading && !refreshing && !noMoreData) {
            loading = true;
            userScrolled = false;
            footer.setVisibility(VISIBLE);
            footer.bringToFront();
            loadMoreListener.onLoadMore(this);
        }
    }

    private void checkAutoLoadMore() {
        if (enableAutoLoadMore && userScrolled && isShown() && canScroll(-1) && !canScroll(1)) {
            loadMore();
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveTo((Float) a.getAnimatedValue()));
        animator.start();
    }

    /**
     * Moves the content down by the given pull and centres the spinner in the gap above it.
     */
    private void moveTo(float pull) {
        offset = pull;
        View content = content();
        if (content != null) {
            content.setTranslationY(pull);
        }
        header.setVisibility(pull > 0 ? VISIBLE : GONE);
        header.setTranslationY((pull - spinnerSize) / 2);
    }

    private boolean canScroll(int direction) {
        View target = scrollTarget();
        return target != null && target.canScrollVertically(direction);
    }

    private View content() {
        // The first child other than the two spinners is the content, whatever its type;
        // SmartRefreshLayout takes RefreshHeader and RefreshFooter children as its header and
        // footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /**
     * The view that scrolls: the content itself, or else the nearest scrolling view inside it.
     */
    private View scrollTarget() {
        View content = content();
        ArrayDeque<View> queue = new ArrayDeque<>();
        if (content != null) {
            queue.add(content);
        }
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof ScrollingView || view instanceof AbsListView
                    || view instanceof ScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }
}
