/*
 * Carries selected text and a detail-page flag, both supplied together by the only constructor.
 */
package com.fenrenix.cheese.event;

/**
 * 截取选中文本
 */
public class ContentCopyEvent {

    //选中文本
    public String content;

    //是否是卡片详情
    public boolean isDetail;

    public ContentCopyEvent(String content, boolean isDetail) {
        this.content = content;
        this.isDetail = isDetail;
    }
}
