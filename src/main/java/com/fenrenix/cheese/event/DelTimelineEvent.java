/*
 * Carries one timeline id string, supplied through the only constructor.
 */
package com.fenrenix.cheese.event;

/*
 * 书籍旅行删除的通知
 */
public class DelTimelineEvent {

    public String tId;

    public DelTimelineEvent(String tId) {
        this.tId = tId;
    }

}
