/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh 1.1.x): not served here. Written from the
 * app's callers: only the members the app uses. */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls the content down past the header and lets go.
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
