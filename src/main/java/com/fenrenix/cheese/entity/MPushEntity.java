/*
 * Models a push message parsed from JSON: a title and content plus an ex block whose msgType is
 * compared against the type constants declared here, together with a message id.
 */
package com.fenrenix.cheese.entity;

import com.fenrenix.cheese.util.JsonUtil;

public class MPushEntity {

    public static final int MSG_TYPE_SYS_BOOK = 2; // 系统书评
    public static final int MSG_TYPE_NOTICE_SIGNUP = 3; // 通知 报名
    public static final int MSG_TYPE_NOTICE_ATTENTION = 4; // 通知 关注
    public static final int MSG_TYPE_NOTICE_ATTENTION_CANCEL = 5; // 通知 取消关注
    public static final int MSG_TYPE_MSG = 6; // 讨论组消息
    public static final int MSG_TYPE_AT = 8;// 讨论组at

    public static final int MSG_TYPE_POST_CMT_AT = 9; // 帖子评论@
    public static final int MSG_TYPE_POST_CMT = 10; // 评论帖子
    public static final int MSG_TYPE_POST_PRAISE = 11; // 点赞帖子
    public static final int MSG_TYPE_POST_AT = 12;// 帖子@

    public static final int MSG_TYPE_CARD_AT = 13;// 卡片@
    public static final int MSG_TYPE_CARD_FELLOW = 14;// 卡片follow
    public static final int MSG_TYPE_CARD_PRAISE = 15;// 卡片点赞

    /**
     * These NOTICE_TP_ values carry on the same numbering as the MSG_TYPE_ constants, so one int
     * field can be checked against both sets.
     */
    public static final int NOTICE_TP_CARD_CMT = 16;//    帖子评论
    public static final int NOTICE_TP_CARD_CMT_AT = 17;//    帖子评论@
    public static final int NOTICE_TP_CHANNEL_PASS = 18;//    加入频道审核通过
    public static final int NOTICE_TP_CHANNEL_FAIL = 19;//     加入频道审核不通过
    public static final int NOTICE_TP_CHANNEL_CHANGE = 20;//  转让频道
    public static final int NOTICE_TP_CARD_ESSENCE = 21;//    新增精贴

    public String id; // 通知消息id
    public String title;// 通知标题
    public String content;// 通知内容
    public MPushEntityEx ex;

    /**
     * Only delegates to JsonUtil. Nothing here checks msgType, so a value that matches no constant
     * passes through unchanged.
     */
    public static MPushEntity getMpushByJson(String json) {
        return JsonUtil.fromJson(json, MPushEntity.class);
    }

    public static class MPushEntityEx {

        public int msgType;       //消息类型
        public String msgId;  // 消息id

    }
}
