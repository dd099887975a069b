/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh 1.1.x): not served here. Written from the
 * app's callers: only the members the app uses. */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the content reaches its end (by scrolling, or by pulling up there).
 */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
