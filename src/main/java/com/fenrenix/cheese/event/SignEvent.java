package com.fenrenix.cheese.event;

/**
 * 签到成功刷新用户信息Event
 */
public class SignEvent {
}
