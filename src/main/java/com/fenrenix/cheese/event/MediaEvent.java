/*
 * The type code pairs with the book, video or music field; with no constructor, senders assign the
 * fields directly.
 */
package com.fenrenix.cheese.event;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.MusicEntity;
import com.fenrenix.cheese.entity.Video;

/**
 * 关闭播放页面
 */
public class MediaEvent {

    //1:书籍，2:视频，3:音频
    public int type;

    public BookEntity bookEntity;

    public Video video;

    public MusicEntity musicEntity;
}
