/*
 * Event with no fields; receiving it alone signals a book refresh.
 */
package com.garravik.rsapp.common.eventbean;

/**
 * 刷新书籍信息
 */
public class PlayBookEvent {
    public PlayBookEvent() {

    }
}
