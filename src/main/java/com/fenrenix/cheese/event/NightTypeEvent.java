package com.fenrenix.cheese.event;

/**
 * 短评详情改变夜间模式
 */
public class NightTypeEvent {
}
