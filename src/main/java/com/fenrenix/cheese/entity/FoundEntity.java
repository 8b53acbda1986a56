/*
 * Models one discovery item: a type code plus a book or a column. It also loads the book items of
 * a column and hands them to a FoundEntityCallBack.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FoundEntity
{
	public int         tp;
	public BookEntity book;
	public ColumnEntity column;
	
	public static List<FoundEntity> getFoundListByJson(String data)
	{
		return JsonUtil.fromJsonList(data, new TypeToken<List<FoundEntity>>()
		{
		});
	}
	
	public static void getColumnbook(Context context, int column_id, final FoundEntityCallBack callBack)
	{
		ApiClient.getInstance().loadColumnBooks(context, column_id, new RequestManager.RequestCallback()
		{
			@Override
			public void requestCallBack(boolean flag, int code, String data)
			{
				// A failed or empty response gives the callback a new empty list rather than null.
				// The server's flag is not passed on in either case.
				if (code != 200 || StringUtil.isEmpty(data))
				{
					callBack.requestCallBack(new ArrayList<FoundEntity>());
					return;
				}
				
				List<FoundEntity> list = getFoundListByJson(data);
				callBack.requestCallBack(list);
			}
		});
	}
	
	public interface FoundEntityCallBack
	{
		public void requestCallBack(List<FoundEntity> founds);
	}

}
