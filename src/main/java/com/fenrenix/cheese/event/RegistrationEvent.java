package com.fenrenix.cheese.event;

//注册成功EventObject和密码重置成功
public class RegistrationEvent {
}
