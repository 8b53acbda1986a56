package com.fenrenix.cheese.event;

/**
 * 最新通知的消息标示，为了前台刷新显示小圆点
 */
public class NewNoticeEvent {

}
