/*
 * Wraps a single book review entity supplied through the only constructor.
 */
package com.fenrenix.cheese.event;

import com.fenrenix.cheese.entity.BookCmt;

/**
 * 短评编辑后显示
 */
public class CmtEditEvent {

	public BookCmt bookCmt;

	public CmtEditEvent(BookCmt bookCmt) {
		this.bookCmt = bookCmt;
	}
}
