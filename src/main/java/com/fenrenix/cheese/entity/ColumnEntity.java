/*
 * Models a column that can nest child columns and books, and loads columns through ApiClient.
 * getColumn parses the body as a JSON array and getColumnById parses it as a single object,
 * neither unwrapping a "data" field. Each reports through its own overload of
 * ColumnEntityCallBack. On a non-200 code or empty body, the list request yields an empty list and
 * the single request yields false with a null column.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ColumnEntity implements Serializable {
	public String id;

	public String txt;

	public String name;

	public String intro;

	public String imgUrl;
	
	public int tp;
	
	public int sort;
	
	public long ct;
	
	public String questionUrl;
	
	public int timeline;
	
	public int hasStored;
	
	public int booksCount;

	/**
	 * Nested child columns and books, populated by JsonUtil from the same JSON object as the
	 * parent.
	 */
	public List<ColumnEntity> column;

	public List<BookEntity> book;

	/*********************************************************************
	 ** static 方法
	 *********************************************************************/

	public static List<ColumnEntity> getColumnListByJson(String json) {
		return JsonUtil.fromJsonList(json, new TypeToken<List<ColumnEntity>>() {
		});
	}

	public static ColumnEntity getColumnByJson(String json) {
		return JsonUtil.fromJson(json, ColumnEntity.class);
	}

	public static void getColumn(Context pContext, int page, int size, String pid, View view,
			final ColumnEntityCallBack back) {
		ApiClient.getInstance().loadUserColumns(pContext, page, size, pid, view, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code, String message) {
				if (code == 200 && !StringUtil.isEmpty(message)) {
					List<ColumnEntity> list = getColumnListByJson(message);

					// Uses the two-argument overload with a null column. No success flag is
					// reported, so a failure shows only as an empty list.
					back.requestCallBack(null, list);
				} else
					back.requestCallBack(null, new ArrayList<ColumnEntity>());
			}
		});
	}

	public static void getColumnById(Context pContext, String pid, View view, final ColumnEntityCallBack back) {
		ApiClient.getInstance().loadColumn(pContext, pid, view, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code, String message) {
				if (code == 200 && !StringUtil.isEmpty(message)) {
					ColumnEntity entity = getColumnByJson(message);

					// Uses the three-argument overload; isSuccess is forwarded on success, while
					// the failure branch below forces false.
					back.requestCallBack(isSuccess, entity, null);
				} else
					back.requestCallBack(false, null, null);
			}
		});
	}

	/**************************************************************************
	 ** class.
	 **************************************************************************/
	public static class ColumnEntityCallBack {
		/**
		 * Concrete class with empty bodies. Callers override the overload matching their request:
		 * the two-argument one for getColumn, the three-argument one for getColumnById.
		 */
		public void requestCallBack(ColumnEntity column, List<ColumnEntity> list){}
		
		public void requestCallBack(boolean isSuccess, ColumnEntity column, List<ColumnEntity> list){}
	}
}
