package com.garravik.rsapp.common.eventbean;

/**
 * Tag: 注册 登录页面注册完成
 */

public class RegistLoginEvent {
}
