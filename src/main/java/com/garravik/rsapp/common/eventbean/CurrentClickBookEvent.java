/*
 * Event for a clicked book, carrying one name string, proName.
 */
package com.garravik.rsapp.common.eventbean;

/**
 * 当前点击了某一本书
 */
public class CurrentClickBookEvent {
    public String proName; //主播名称
    public CurrentClickBookEvent(String proName) {
        this.proName = proName;
    }
}
