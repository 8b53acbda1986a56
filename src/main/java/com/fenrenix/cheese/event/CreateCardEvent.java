/*
 * Carries one channel string, supplied through the only constructor.
 */
package com.fenrenix.cheese.event;

/**
 * 跳转短评投稿
 */
public class CreateCardEvent {

    public String channel;

    public CreateCardEvent(String channel) {
        this.channel = channel;
    }
}
