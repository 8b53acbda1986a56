/*
 * Carries a change type and a count; the one-argument constructor leaves num at 0.
 */
package com.fenrenix.cheese.event;

//书架显示书籍数量
public class BookshelfNumEvent {
	public int type;  // 1添加，2减少、3修改
	public int num;
	
	public BookshelfNumEvent(int type) {
		this.type = type;
	}
	
	public BookshelfNumEvent(int type, int num) {
		this.type = type;
		this.num = num;
	}
}
