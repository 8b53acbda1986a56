/*
 * Wraps one long-review entity, supplied through the only constructor, as the event payload.
 */
package com.fenrenix.cheese.event;

import com.fenrenix.cheese.entity.LongCmtEntity;

/**
 * 长评滑动去顶部
 */
public class LongCmtEvent {

    public LongCmtEntity longCmtEntity;

    public LongCmtEvent(LongCmtEntity longCmtEntity) {
        this.longCmtEntity = longCmtEntity;
    }
}
