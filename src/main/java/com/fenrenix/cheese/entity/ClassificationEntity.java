/*
 * Models a classification that can hold child classifications, and loads a list of them from the
 * server. getClassification passes the whole response body to getFoundListByJson and hands the
 * parsed list to a ClassificationEntityCallBack. That callback carries no success flag: a failure
 * arrives as an empty list, so callers cannot tell an error from an empty result.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassificationEntity implements Serializable {
	public String id;

	public String img;
	
	public String label;
	
	public String nums;
	
	public boolean select;
	
	/**
	 * Child classifications; getTwoLabel reads only their label fields.
	 */
	public List<ClassificationEntity> classifications;
	
	public String getTwoLabel()
	{
		String str;
		
		// A children list that StringUtil.isEmpty judges empty gives "".
		if(StringUtil.isEmpty(classifications))
		{
			str = "";
		}
		else
		{
			StringBuffer labels = new StringBuffer("");
			
			for(int i = 0 ; i < classifications.size() ; i++)
			{
				// Every label except the last gets a trailing "、". Labels A, B, C therefore give
				// "A、B、C", and a single label gives just that label. A null label is appended as
				// the text "null".
				labels.append(i  == classifications.size() - 1 ? classifications.get(i).label : classifications.get(i).label + "、");
			}
			
			str = labels.toString();
		}
		
		return str;
	}
	/********************************************************************************
	 *** static 方法.
	 ********************************************************************************/
	
	public static List<ClassificationEntity> getFoundListByJson(String json) {
		return JsonUtil.fromJsonList(json, new TypeToken<List<ClassificationEntity>>(){});
	}
	
	public static void getClassification(Context pContext,int type , int size, final ClassificationEntityCallBack back) {
		ApiClient.getInstance().loadClassifications(pContext, type, size, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code,String message) {
				if(code == 200 && !StringUtil.isEmpty(message))
				{
					// The body is parsed as a bare JSON array, not unwrapped from a "data" field.
					List<ClassificationEntity> list = getFoundListByJson(message);
					back.requestCallBack(list);
				}
				else
					back.requestCallBack(new ArrayList<ClassificationEntity>());
			}
		});
	}

	/********************************************************************************
	 *** class回调
	 ********************************************************************************/
	public static interface ClassificationEntityCallBack {
		public void requestCallBack(List<ClassificationEntity> list);
	}
	
}
