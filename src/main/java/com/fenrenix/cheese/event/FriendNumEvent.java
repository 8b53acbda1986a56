/*
 * The constructor sets only the type; showNum and reduce start at 0 and false.
 */
package com.fenrenix.cheese.event;

/**
 * 修改主界面好友列表显示用户好友个数
 */
public class FriendNumEvent {

    //1添加，2减少、3修改
    public int type;

    public int showNum;

    public boolean reduce;

    public FriendNumEvent(int type) {
        this.type = type;
    }
}
