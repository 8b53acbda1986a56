/*
 * Holds the id of a deleted card; the empty constructor leaves it null.
 */
package com.fenrenix.cheese.event;

/**
 * 标签卡片删除
 */
public class ChannelCardDelEvent {

    public String cardId;

    public ChannelCardDelEvent() {
    }

    public ChannelCardDelEvent(String cardId) {
        this.cardId = cardId;
    }
}
