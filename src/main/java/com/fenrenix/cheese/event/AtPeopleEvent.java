/*
 * Carries one user entity, supplied through the only constructor, as the event's entire payload.
 */
package com.fenrenix.cheese.event;

import com.fenrenix.cheese.entity.UserEntity;

/**
 * 书籍短评页面，@好友好友后返回添加到短评输入框
 */
public class AtPeopleEvent {

    public UserEntity userEntity;

    public AtPeopleEvent(UserEntity userEntity) {
        this.userEntity = userEntity;
    }
}
