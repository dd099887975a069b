/*
 * Event with no fields; its type alone signals the live page update.
 */
package com.garravik.rsapp.common.eventbean;

/**
 * 双击直播item 直播页更新数据
 */

public class LivePlayProgramEvent {
    public LivePlayProgramEvent(){

    }
}
