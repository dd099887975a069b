/*
 * Event object carrying a single integer buffer state, buffStata.
 */
package com.garravik.rsapp.common.eventbean;

/**
 * Tag: 缓存过载
 */

public class BuffOverEvent {
    public int buffStata;

    public BuffOverEvent(int buffStata) {
        this.buffStata = buffStata;
    }
}
