package com.garravik.rsapp.common.eventbean;

/**
 * Tag: 回来后刷新事件
 */

public class RefreshEvent {
}
