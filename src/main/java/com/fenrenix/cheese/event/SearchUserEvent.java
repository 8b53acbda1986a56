/*
 * Carries one search input string, set by the only constructor.
 */
package com.fenrenix.cheese.event;

/**
 * 输入内容，用户关注搜索
 */
public class SearchUserEvent {

    public String content;

    public SearchUserEvent(String content) {
        this.content = content;
    }
}
