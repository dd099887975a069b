package com.garravik.rsapp.common.eventbean;

/**
 * Tag: 重新登录获取的新token
 */

public class TokenEvent {
}
