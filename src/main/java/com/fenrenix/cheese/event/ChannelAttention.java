/*
 * Pairs a tag id with its new attention state; the only constructor sets both.
 */
package com.fenrenix.cheese.event;

/**
 * 标签关注状态改变Event
 */
public class ChannelAttention {

    //标签Id
    public String id;

    public boolean attention;

    public ChannelAttention(String id, boolean attention) {
        this.id = id;
        this.attention = attention;
    }
}
