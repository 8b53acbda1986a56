/*
 * Carries one title mode code, supplied through the only constructor.
 */
package com.fenrenix.cheese.event;

/**
 *
 * 主界面Title控制
 */
public class HomeTitleEvent {

    //1:显示完整内容，2:显示切换按钮
    public int tp;

    public HomeTitleEvent(int tp) {
        this.tp = tp;
    }
}
