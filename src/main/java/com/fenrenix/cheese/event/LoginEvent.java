package com.fenrenix.cheese.event;

/**
 * 登录注册成功Event
 */
public class LoginEvent {
}
