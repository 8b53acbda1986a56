/*
 * Carries an edited review with its list position and hot flag, built empty or with all three
 * values.
 */
package com.fenrenix.cheese.event;

import com.fenrenix.cheese.entity.CardCmt;

/**
 * 短评详情编辑后eventbus
 */
public class CardEditEvent {

    public boolean isHot;

    public int position;

    public CardCmt cardCmt;

    public CardEditEvent() {
    }

    /**
     * The comment parameter is stored in cardCmt.
     */
    public CardEditEvent(boolean isHot, int position, CardCmt comment) {
        this.isHot = isHot;
        this.position = position;
        this.cardCmt = comment;
    }
}
