package com.fenrenix.cheese.event;

/*
 * 编辑用户信息的通知
 */
public class EditUserInfoEvent {
}
