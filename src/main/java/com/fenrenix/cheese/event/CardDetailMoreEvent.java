/*
 * Field-only payload with no constructor: a card, its list position and a hot flag.
 */
package com.fenrenix.cheese.event;

import com.fenrenix.cheese.entity.Card;

/**
 * 卡片详情更多对话框
 */
public class CardDetailMoreEvent {

    public boolean isHot;

    //是所在列表的position
    public int position;

    public Card card;
}
