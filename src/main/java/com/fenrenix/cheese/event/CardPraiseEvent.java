/*
 * Carries a card, its list position and two flags, built either empty or with all four values in
 * field order.
 */
package com.fenrenix.cheese.event;

import com.fenrenix.cheese.entity.Card;

/**
 * 赞动radio后返回处理对应列表
 */
public class CardPraiseEvent {

    //判断是否是关注好友
    public boolean isFellow;
    public boolean isHot;
    public int position;
    public Card card;

    public CardPraiseEvent() {
    }

    /**
     * Parameter order matches field order, so isFellow comes before isHot.
     */
    public CardPraiseEvent(boolean isFellow, boolean isHot, int position, Card card) {
        this.isFellow = isFellow;
        this.isHot = isHot;
        this.position = position;
        this.card = card;
    }
}
