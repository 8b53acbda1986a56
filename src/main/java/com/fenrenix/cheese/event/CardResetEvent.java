package com.fenrenix.cheese.event;

/**
 * 短评投稿卡片删除刷新标示
 */
public class CardResetEvent {

    //0：热门/关注，1：标签
    public int createType;

}
