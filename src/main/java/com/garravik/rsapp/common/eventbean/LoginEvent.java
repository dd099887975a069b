package com.garravik.rsapp.common.eventbean;

/**
 * Tag:  登录页面登录完成
 */

public class LoginEvent {
}
