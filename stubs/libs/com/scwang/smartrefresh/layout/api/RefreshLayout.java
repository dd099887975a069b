/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh 1.1.x): not served here. Written from the
 * app's callers: only the members the app uses. */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh container as handed to the refresh and load-more listeners.
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
