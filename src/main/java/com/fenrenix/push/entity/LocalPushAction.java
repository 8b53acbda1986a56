package com.fenrenix.push.entity;

/**
 * What a local push does when due: tp 0 delivers it as a message, any other tp shows it as a
 * notification.
 */
public class LocalPushAction {

    private int tp;

    public LocalPushAction(int tp) {
        this.tp = tp;
    }

    public int getTp() {
        return tp;
    }
}
