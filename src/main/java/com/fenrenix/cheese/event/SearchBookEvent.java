/*
 * Carries one input string, supplied through the only constructor.
 */
package com.fenrenix.cheese.event;

/**
 * 书籍短评@时输入搜索页面
 */
public class SearchBookEvent {

    public String content;

    public SearchBookEvent(String content) {
        this.content = content;
    }
}
