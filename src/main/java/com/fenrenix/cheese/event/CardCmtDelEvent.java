/*
 * Payload for a deleted card short review: the review, its list position and three flags, filled
 * either by the all-field constructor or field by field after the empty one.
 */
package com.fenrenix.cheese.event;

import com.fenrenix.cheese.entity.CardCmt;

/**
 * 卡片列表删除短评刷新处理界面评论数
 */
public class CardCmtDelEvent {

	//删除的短评
	public CardCmt cardCmt;

	//位置
	public int position;

	//是否热门数据
	public boolean isHot;

	//是否显示删除提示
	public boolean showDialog;

	//是否是短评详情页面
	public boolean isCmtDetailFgm;

	/**
	 * Leaves the review null, the position 0 and every flag false until the sender assigns them.
	 */
	public CardCmtDelEvent() {

	}

	public CardCmtDelEvent(CardCmt cardCmt, int position, boolean isHot, boolean showDialog, boolean isCmtDetailFgm) {
		this.cardCmt = cardCmt;
		this.position = position;
		this.isHot = isHot;
		this.showDialog = showDialog;
		this.isCmtDetailFgm = isCmtDetailFgm;
	}
}
