/*
 * Carries the list position and hot flag of a deleted card; the empty constructor leaves the
 * position at 0 and the flag false.
 */
package com.fenrenix.cheese.event;

/**
 * 关注卡片删除后刷新关注列表
 */
public class FellowCardDelEvent {

    public boolean isHot;

    public int position;

    public FellowCardDelEvent() {
    }

    public FellowCardDelEvent(boolean isHot, int position) {
        this.isHot = isHot;
        this.position = position;
    }
}
