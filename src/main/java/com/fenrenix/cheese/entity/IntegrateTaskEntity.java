/*
 * Models a points task and loads the task list, together with the user's task point total, into an
 * IntegrateTaskCallBack. The response is an object whose data field carries the task array as text
 * and whose point field carries the total.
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

import org.json.JSONObject;

public class IntegrateTaskEntity implements Serializable
{
	public String id;
	public String name; // 标题
	public String html;// 描述
	public int    point;// 积分
	public int    finish;// 是否完成
	public int    tp; // 类型
	public int    signDays; // 签到天数

	public String getName()
	{
		return StringUtil.isEmpty(name) ? "" : name;
	}
	
	public String getHtml()
	{
		return StringUtil.isEmpty(html) ? "" : html;
	}
	
	public String getPoint()
	{
		// Positive points get a plus sign, so 5 shows as +5; zero or negative points all show as
		// 0.
		return point > 0 ? "+"+point : "0";
	}
	
	public static List<IntegrateTaskEntity> getPointListByJson(String data)
	{
		return JsonUtil.fromJsonList(data, new TypeToken<List<IntegrateTaskEntity>>(){});
	}
	
	public static void getTaskList(final Context context, View lock, final IntegrateTaskCallBack callBack)
	{
		ApiClient.getInstance().loadTasks(context, lock, new RequestManager.RequestCallback()
		{
			@Override
			public void requestCallBack(boolean flag, int code, String data)
			{
				// Any failure, here or in the JSON parse below, reports the request's flag with
				// zero points and a new empty list, never null.
				if(code != 200 || StringUtil.isEmpty(data))
				{
					callBack.requestCallBack(flag, 0, new ArrayList<IntegrateTaskEntity>());
					return;
				}
				
				int taskPoint = 0;
				String resultData = "";
				try
				{
					JSONObject obj = new JSONObject(data);
					resultData = obj.optString("data");
					// optInt gives 0 when point is missing or not a number.
					taskPoint = obj.optInt("point");
				}
				catch (Throwable e)
				{
					callBack.requestCallBack(flag, 0, new ArrayList<IntegrateTaskEntity>());
					return;
				}
				
				List<IntegrateTaskEntity> list = IntegrateTaskEntity.getPointListByJson(resultData);
				callBack.requestCallBack(flag, taskPoint, list);
			}
		});
	}

	/**
	 * Subclasses override requestCallBack; the default body ignores the result.
	 */
	public static abstract class IntegrateTaskCallBack
	{
		public void requestCallBack(boolean flag, int taskPoint, List<IntegrateTaskEntity> tasks)
		{
		}
	}
}
