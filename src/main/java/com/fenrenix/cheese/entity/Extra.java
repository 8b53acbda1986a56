/*
 * Shared constants: theme modes, request and filter type codes, page size, section and card type
 * codes, local storage keys and display format strings. The numbers are distinct only within one
 * group; PERFECT_INFO, ATTENTION_CHANNEL, RANK_HOT and HTML_TYPE are all 1, for example. A value
 * therefore means something only next to the field it is compared with.
 */
package com.fenrenix.cheese.entity;

public class Extra
{
	/**
	 * Day and night theme mode values; THEME_TYPE is the matching key name.
	 */
	public static final int THEME_TYPE_DAY   = 0;
	public static final int THEME_TYPE_NIGHT = 1;

	public static final String THEME_TYPE = "theme_type";


	public static final int SHOW_NIGHT_TYPE_NOTICE = 0;
	public static final String NIGHT_TYPE_NOTICE = "night_type_notice";

	/* 首页任务 */
	public static final int PERFECT_INFO = 1;//完善资料
	public static final int CREATE_CHANNEL = 2;//创建专属电台
	public static final int ATTENTION_CHANNEL = 1;//关注用户渠道

	/* 分享标语 */
	public static final String CHEESE_SLOGAN = "阅读是种欲望,芝士就是力量";

	/* 分页加载个数 */
	public static final int PAGE = 20;

	/* 排行模块标记 */
	public static final int RANK_HOT = 1;
	public static final int RANK_NEW = 2;

	/* 作者模块标记 */
	public static final int AUTHOR_HOT = 1;
	public static final int AUTHOR_NEW = 2;

	/* 入口请求接口 */
	public static final String CHEESE_URL = "cheeseUrl";
	public static final String APP_STORE = "appStore";// 应用商城地址
	public static final String WRITE_SUMMARY = "writeSummary";// 摘录模块
	public static final String USER_REPORT = "userReport";// 用户举报

	/* 启动APP的广播标记 */
	public static final String ACT_LAUNCHER = "act_launcher";

	/* 分享卡片路径 */
	public static final String CARD_SHARE_URL = "http://www.books.example/home/#/h5/card/%s";

	/* 用户签到数 (user_sign_num)*/
	public static final int USER_SIGN_NUM = 1;

	/* 新的tab界面 用户是否已经签到 */
	public static final String USER_SIGN = "user_sign";
	public static final int SING_IN = 2;

	/* 用户请求类型 */
	public static final int INFO_TYPE_NAME = 1;//完善用户名字
	public static final int INFO_TYPE_SING = 2;//完善用户签到
	public static final int INFO_TYPE_LIKE = 3;//完善用户喜好

	/* 积分类型 */
	public static final int POINT_TP_INFO         = 1;
	public static final int POINT_TP_SIGN         = 2;
	public static final int POINT_TP_CARD_HOT     = 4;
	public static final int POINT_TP_FOLLOW_HOT   = 5;
	public static final int POINT_TP_CARD_ESSENCE = 8;

	/* 好友搜索类型 */
	public static final int FRIEND_SEARCH_TYPE_ALL       = 0;
	public static final int FRIEND_SEARCH_TYPE_ATTENTION = 1;
	public static final int FRIEND_SEARCH_TYPE_FANS      = 2;

	/* 分节显示类型 (section_show_size)*/
	public static final int SECTION_SHOW_V    = 1;
	public static final int SECTION_SHOW_H    = 2;
	public static final int SECTION_SHOW_GRID = 3;

	/* 分组显示向量类型 (section_type)*/
	public static final int SECTION_TP_CONTAINER = 11; // 容器，内部嵌套其他类型的节controller
	public static final int SECTION_TP_AUTHOR    = 12; // 作者
	public static final int SECTION_TP_TAG       = 13; // 专业领域controller
	public static final int SECTION_TP_RANK      = 14;//排行 
	public static final int SECTION_TP_BOOK      = 5; // 书籍/书影音的controller

	/* 书籍筛选类型 */
	public static final int BOOK_WANT_READ = 1;
	public static final int BOOK_READ      = 2;
	public static final int BOOK_ALL       = 0;
	public static final int BOOK_TYPE      = 3;

	/* 分组显示向量类型 (tp)*/
	public static final int HTML_TYPE      = 1;//默认
	public static final int PIC_WORD_TYPE  = 2;//图文
	public static final int DIGEST_TYPE    = 1;//摘录
	public static final int HOT_TYPE       = 0;//热门
	public static final int CONSTELLATION_TYPE = 1;//星座
	public static final int VIDEO_TYPE     = 4;//视频
	public static final int MUSIC_TYPE     = 5;//音乐

	/**
	 * The card channel, card type, store filter, sort order and scheme codes that follow reuse 0,
	 * 1 and 2 from group to group, so only the field name tells them apart.
	 */
	public static final int CHANNEL_TIME_CARD            = 0; // 首页最时间流卡片
	public static final int CHANNEL_HOT_CARD             = 1; // 首页最热门卡片渠道
    public static final int HOT_CARD_TYPE                = 1; // 首页热门卡片类型参数
    public static final int NORMAL_CARD_TYPE             = 0; // 首页普通卡片类型参数
	public static final int CHANNEL_TYPE                 = 1; // 频道类型
	public static final int STORE_CARD_ALL               = 0;
	public static final int STORE_CARD_MASTER            = 1;
	public static final int STORE_CARD_FELLOW            = 2;
	public static final int FELLOW_CARD                  = 3;
	public static final int HOT_CARD                     = 4; // 首页热门卡片
	public static final int FELLOW_CARD_REVERSE_SORT     = 0;
	public static final int FELLOW_CARD_POSITIVE_SORT    = 1;
	public static final int CARD_MASTER                  = 0;
	public static final int CARD_FELLOW                  = 1;
	public static final int SCHEME_BOOK_TYPE             = 1;
	public static final int SCHEME_CARD_TYPE             = 2;
	
	/* 卡片显示词条 */
	public static final String HOT_TAB_POSITION          = "hot_tab_position";
	/**
	 * Filled with String.format and a count: 12 gives 所有12条评论.
	 */
	public static final String CARD_CMT_CONTENT          = "所有%d条评论";
	/**
	 * Takes two %s arguments, the user id for the cheeseuser link and then the name shown,
	 * producing an HTML anchor.
	 */
	public static final String CARD_CMT_USER             = "<a href=\"cheeseuser://%s\">%s</a>";
	/**
	 * Wraps a time string in a small grey font tag for HTML display.
	 */
	public static final String CARD_CMT_TIME             = "<font size=\"8\" color=\"#a0a0a0\">%s</font>";
	public static final String CARD_ESSENCE              = "<img src=\"2130837664\"/> ";

	/* 卡片操作词条 */
	public static final String COMMENT                   = "评论";
	public static final String DELETE                    = "删除";
	public static final String REPORT                    = "举报";

	public static final int POST_FELLOW_TYPE               = 8;
	public static final int POST_MAIN_TYPE                 = 7;
	
	public static final int SIGN_BOOK = 1; 
	public static final int SIGN_MUSIC = 2;
	public static final int SIGN_VIDEO = 3;	
	
		public static final int FROM_TYPE=2;
		
		//其他入口记录字段
		public static final int CARD_TYPE=2;
}
