/*
 * Pairs a list index with a user entity, both supplied by the only constructor.
 */
package com.fenrenix.cheese.event;

import com.fenrenix.cheese.entity.UserEntity;

/**
 * 修改好友后刷新好友列表
 */
public class FriendChangeEvent {

    public int index;

    public UserEntity userEntity;

    public FriendChangeEvent(int index, UserEntity userEntity) {
        this.index = index;
        this.userEntity = userEntity;
    }
}
