package com.garravik.rsapp.common.eventbean;

/**
 * 底部播放器 无数据的事件
 */
public class BottomPlayerNoDataEvent {
}
