/*
 * Two flags; the one-argument constructor sets only showChannel, leaving signFinish false unless
 * it is assigned afterward.
 */
package com.fenrenix.cheese.event;

/**
 * 编辑关注完成后处理标签轮播和卡片列表
 */
public class IntegrateFinishEvent {

    public boolean showChannel;

    public boolean signFinish;

    public IntegrateFinishEvent() {
    }

    public IntegrateFinishEvent(boolean showChannel) {
        this.showChannel = showChannel;
    }
}
