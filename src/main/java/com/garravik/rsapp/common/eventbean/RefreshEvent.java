package com.garravik.rsapp.common.eventbean;

/**
 * Tag: 回来后刷新事件
 */

public class RefreshEvent {
    /** Posts added since the list was loaded: one after a publish, none on a return from a post. */
    public final int newPosts;

    public RefreshEvent() {
        this(0);
    }

    public RefreshEvent(int newPosts) {
        this.newPosts = newPosts;
    }
}
