package com.garravik.rsapp.common.eventbean;

/**
 * Tag: 我的页面 消息点击刷新
 */

public class MineMsgEvent {
}
