/*
 * Holds the columns and books that getBookByJson parses together from one JSON object.
 */
package com.fenrenix.cheese.entity;

import com.fenrenix.cheese.util.JsonUtil;

import java.util.List;

public class ColumnbookEntity {
	public List<ColumnEntity> columns;
	
	public List<BookEntity> books;
	
	public static ColumnbookEntity getBookByJson(String str)
	{
		return JsonUtil.fromJson(str, ColumnbookEntity.class);
	}
}
