/*
 * Field-only payload with no constructor, so senders assign the user id and attention code
 * directly.
 */
package com.fenrenix.cheese.event;

/**
 *
 * 从他人主页返回时设置关注/好友状态
 */
public class AttentionEvent {

    public String uId;

    //1:关注，2:好友 ，0:未关注
    public int attention;

}
