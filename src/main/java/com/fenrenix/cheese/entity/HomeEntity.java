/*
 * Models a home page category and its ordered sections. It loads either a whole page or one more
 * section from the API and passes the result to a callback. Each Section's data holds lists of its
 * content, and page lists contain further HomeEntity objects, so the structure nests. Failures
 * reach callbacks as false with a null object.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeEntity
{
	/**
	 * Section type codes 1 to 10. The pairs 5 and 7, and 6 and 8, carry the same description and
	 * are told apart only by number.
	 */
	public static final int SECTION_TP_PAGE        = 1; // 小程序
	public static final int SECTION_TP_NOTICE      = 2; // 通告
	public static final int SECTION_TP_BANNER_SLIDE = 3;// 列表轮播（小幅）
	public static final int SECTION_TP_BANNER_TILE = 4; // 平铺轮播（大幅）
	public static final int SECTION_TP_BOOK_LIMIT  = 5; // 书籍限制
	public static final int SECTION_TP_BOOK_SMART  = 6; // 智能推荐书籍
	public static final int SECTION_TP_BOOK_H_LIMIT= 7; // 书籍限制
	public static final int SECTION_TP_BOOK_H_SMART= 8; // 智能推荐书籍
	public static final int SECTION_TP_COLUMN_LIMIT = 9;// 专栏限制
	public static final int SECTION_TP_COLUMN_SMART = 10;// 智能推荐专栏
	
	public String        id;
	public String        name;
	public int           sort;
	public int           tp;           // type 栏目的类型
	public String        img;          // 类目封面

	public List<Section> sections;

	public static HomeEntity getEntityByJson(String data)
	{
		return JsonUtil.fromJson(data, HomeEntity.class);
	}
	
	public static Section getSectionByJson(String data)
	{
		return JsonUtil.fromJson(data, Section.class);
	}

	public static void getHomeList(final Context context, String id, View lock, int type, final HomeCallBack callBack)
	{
		ApiClient client = ApiClient.getInstance();
		client.loadHome(context, id, lock, type, new RequestManager.RequestCallback()
		{
			@Override
			public void requestCallBack(boolean flag, int code, String data)
			{
				// Only an HTTP 200 with a body is parsed. Otherwise the callback gets false and
				// null, whatever flag the request reported.
				if(code == 200 && !StringUtil.isEmpty(data))
				{
					HomeEntity hEntity = HomeEntity.getEntityByJson(data);
					callBack.requestCallBack(flag, hEntity);
				}
				else
					callBack.requestCallBack(false, null);
			}
		});
	}
	
	/*
	 * 加载更多section内容
	 */
	public static void getMoreSection(final Context context, String id, View lock, int showType, final HomeSectionCallBack callBack)
	{
		ApiClient client = ApiClient.getInstance();
		// Fetches one section by id with the given showType and parses the body as a single
		// Section. It applies the same 200 and non-empty check as getHomeList.
		client.loadSection(context, id, lock, showType, new RequestManager.RequestCallback()
		{
			@Override
			public void requestCallBack(boolean flag, int code, String data)
			{
				if(code == 200 && !StringUtil.isEmpty(data))
				{
					Section hEntity = HomeEntity.getSectionByJson(data);
					callBack.requestCallBack(flag, hEntity);
				}
				else
					callBack.requestCallBack(false, null);
			}
		});
	}

	public interface HomeSectionCallBack
	{
		void requestCallBack(boolean flag, Section section);
	}

	public interface HomeCallBack
	{
		void requestCallBack(boolean flag, HomeEntity entity);
	}

	public static class Section
	{
		public String  id;
		public String  name;
		public String  desc;
		public int     sort;
		public int     tp;           // type section的类型
		public Data    data;         // section数据
		
		/**
		 * Each getter returns the server's list itself when present, but a new empty list when
		 * data or the list is missing. So it never returns null, and items added to that empty
		 * list are not kept.
		 */
		public List<HomeEntity> getPages()
		{
			return data == null || StringUtil.isEmpty(data.pages) ? new ArrayList<HomeEntity>() : data.pages;
		}
		
		public List<NoticeBar> getNotices()
		{
			return data == null || StringUtil.isEmpty(data.notices) ? new ArrayList<NoticeBar>() : data.notices;
		}
		
		public List<BannerEntity> getBanners()
		{
			return data == null || StringUtil.isEmpty(data.banners) ? new ArrayList<BannerEntity>() : data.banners;
		}
		
		public List<BookEntity> getBooks()
		{
			return data == null || StringUtil.isEmpty(data.books) ? new ArrayList<BookEntity>() : data.books;
		}
		
		public List<ColumnEntity> getColumns()
		{
			return data == null || StringUtil.isEmpty(data.columns) ? new ArrayList<ColumnEntity>() : data.columns;
		}
	}
	
	/**
	 * Holds every list kind a section may carry. The Section getters read it and guard against it
	 * being null.
	 */
	public static class Data
	{
		public List<HomeEntity> pages;
		public List<NoticeBar> notices;
		public List<BannerEntity> banners;
		public List<BookEntity> books;
		public List<ColumnEntity> columns;
	}
}
