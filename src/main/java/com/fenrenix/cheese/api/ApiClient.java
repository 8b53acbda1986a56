/*
 * Builds the requests the app sends to its server for books, timelines, cards, channels, messages
 * and accounts, and hands each one to the RequestManager singleton; the result reaches the caller
 * through a RequestCallback. A lazily created singleton picks the host once, from the package name
 * and an optional system property, then rewrites the shared static URL fields. A few methods post
 * to those fields; the rest join baseUrl and a path at call time. Writes carry a Gson JsonObject
 * body, reads a string query map, usually with page and PAGE_SIZE, and most reads go through
 * requestWithCache with a cache value. Methods that need an account first test the stored auth
 * token through checkLogin or checkLoginAndFinish, which can open the login screen and return
 * early without calling the callback.
 */
package com.fenrenix.cheese.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.RequestManager.RequestCallback;
import com.fenrenix.cheese.api.RequestManager.RequestType;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.entity.ChatEntity;
import com.fenrenix.cheese.entity.ChatListEntity;
import com.fenrenix.cheese.entity.NoticeListEntity;
import com.fenrenix.cheese.entity.TimeLineSendImageEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.util.ContactUtil;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.DeviceInfo;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.push.PushManager;
import com.umeng.socialize.bean.UMFriend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-call state: each method builds a new JsonObject or HashMap locally, so the only
 * values calls share are baseUrl and the static URL fields set by the constructor.
 */
public class ApiClient {
	
	private static final String LOADING_TAG = "LOADING";
	
    /**
     * Initial host, read by the field initializers below during class loading; the constructor
     * overwrites it, so code must not rely on this value once getInstance has run.
     */
    private static String baseUrl = "https://api.books.example";
    
    /**
     * These prefixed URLs are joined at class initialization from the initial baseUrl, which must
     * be declared above them for the concatenation to see it; they only reflect the chosen host
     * after the constructor recomputes them.
     */
    protected static String thirdPartyLoginUrl = baseUrl + "/api/pub/thirdParty/login/1";
    
    protected static String loginUrl = baseUrl + "/api/pub/login/1";
    
    protected static String registerUrl = baseUrl + "/api/pub/reg/1";
    
    protected static String passwordUrl = baseUrl + "/api/pub/password";

    protected static String logoutUrl = baseUrl + "/api/pub/logout";
    
    protected static String bookMoreUrl = baseUrl + "/api/pub/book/more";
    
    /**
     * Public so other classes can read it, but until getInstance has been called at least once it
     * still holds the initializer host, not the one picked from the package name or the system
     * property.
     */
    public static String upgradeUrl = baseUrl + "/api/pub/up";
	
	/**
	 * Created on the first getInstance call and kept for the life of the process; never reset, so
	 * the host is chosen only once.
	 */
	private static ApiClient instance;

    /**
     * Reads Cheese.appContext, so the application context must be set before the first getInstance
     * call or the package-name check throws a NullPointerException. The system property is read
     * after the package check so that it overrides either host.
     */
    private ApiClient() {
    	// The release package talks to the production host, other builds to the test server
    	if("com.fenrenix.cheese".equals(Cheese.appContext.getPackageName()))
    		baseUrl = "https://api.books.example";
    	else
    		baseUrl = "http://203.0.113.1";
    	// Runs and tests point the client at their stub server with -Dcheese.base.url
    	baseUrl = System.getProperty("cheese.base.url", baseUrl);
    	
    	thirdPartyLoginUrl = baseUrl + "/api/pub/thirdParty/login/1";
    	loginUrl = baseUrl + "/api/pub/login/1";
    	registerUrl = baseUrl + "/api/pub/reg/1";
    	passwordUrl = baseUrl + "/api/pub/password";
    	logoutUrl = baseUrl + "/api/pub/logout";
    	bookMoreUrl = baseUrl + "/api/pub/book/more";
    	upgradeUrl = baseUrl + "/api/pub/up";
    }

    /**
     * Synchronized so that two threads can't both see null and each run the constructor, which
     * would rewrite the static URLs twice and leave two instances.
     */
    public synchronized static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }
    
    /**
     * Goes through PushManager instead of RequestManager, passing the mobile number and the
     * constant 3; the caller's callback is wrapped in SmsAuthCallbackAdapter together with this
     * client.
     */
    public void authSms(String mobile, RequestCallback callback) {
    	PushManager.authSms(mobile, 3, new SmsAuthCallbackAdapter(this, callback));
    }


	/**
	 * Because this is an instance method, the constructor has already run, so registerUrl points
	 * at the chosen host. The cid argument travels under the JSON key "code", not "cid".
	 */
	public void register(Context context, String mobile, String password, String cid,
	                     String name, String icon, RequestCallback callback) {
		
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("mobile", mobile);
		jsonObject.addProperty("password", password);
		jsonObject.addProperty("code", cid);
		jsonObject.addProperty("name", name);
		jsonObject.addProperty("icon", icon);
		
		// The body and a null query map select the JSON-body form of request; the last string is
		// the wait message passed to RequestManager.
		RequestManager.getInstance().request(context, registerUrl, jsonObject, null, "请稍候...", callback);
	}

	/**
	 * Sends the same mobile, password and code fields as register, without name and icon, to
	 * passwordUrl.
	 */
	public void changePassword(Context context, String mobile, String password, String cid,
	                           RequestCallback callback) {
		
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("mobile", mobile);
		jsonObject.addProperty("password", password);
		jsonObject.addProperty("code", cid);
		
		RequestManager.getInstance().request(context, passwordUrl, jsonObject, null, "请稍候...", callback);
		
	}
	
	/**
	 * Only mobile and password go in the body; whatever the server returns, including the auth
	 * token, is left to the callback.
	 */
	public void login(Context context, String mobile, String password, RequestCallback callback) {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("mobile", mobile);
		jsonObject.addProperty("password", password);
		
		RequestManager.getInstance().request(context, loginUrl, jsonObject, null, "请稍候...", callback);
	}

	/**
	 * Each string field is added only when StringUtil.isEmpty reports it non-empty, so an absent
	 * id or unionId leaves the key out entirely; source and sex are always sent, even when they
	 * are 0.
	 */
	public void thirdPartyLogin(Context context, String id, String unionId, int source, String nickName, String signature, String img, int sex, RequestCallback callback) {
		JsonObject jsonObject = new JsonObject();
		
		if(!StringUtil.isEmpty(id))
			jsonObject.addProperty("id", id);
		
		if(!StringUtil.isEmpty(unionId))
			jsonObject.addProperty("unionId", unionId);
		
		if(!StringUtil.isEmpty(nickName))
			jsonObject.addProperty("name", nickName);
		
		if(!StringUtil.isEmpty(signature))
			jsonObject.addProperty("signature", signature);
		
		if(!StringUtil.isEmpty(img))
			jsonObject.addProperty("img", img);
		
		jsonObject.addProperty("source", source);
		jsonObject.addProperty("sex", sex);
		
		RequestManager.getInstance().request(context, thirdPartyLoginUrl, jsonObject, null, "请稍候...", callback);
	}
	
	/**
	 * Passes an empty JsonObject rather than null, so this uses the same body-carrying form as the
	 * other writes, with the logout wait message.
	 */
	public void logout(Context context, RequestCallback callback) {
		JsonObject jsonObject = new JsonObject();
		
		RequestManager.getInstance().request(context, logoutUrl, jsonObject, null, "正在退出...", callback);
	}

	/**
	 * The account identifier is sent under "value", with source telling the server which account
	 * kind it is.
	 */
	public void bindAccount(Context context, int source, String id, RequestCallback callback) {
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("source", source);
		jsonObject.addProperty("value", id);
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/bind", jsonObject, null, "请稍候...", callback);
	}
	
	/**
	 * Uses the silent check: with no auth token it returns at once, opens no login screen and
	 * never calls the callback, so the caller must not wait on it.
	 */
	public void loadMyProfile(Context context, RequestCallback callback) {
		if(!checkLogin(context, false)) return;
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me", null, null, 100L, null, callback);
	}
	
	/**
	 * Uses checkLogin with true, so a logged-out user is sent to the login screen and, when the
	 * context is an Activity, that Activity is finished.
	 */
	public void loadUserProfile(Context context, String id, RequestCallback callback) {
		if(!checkLogin(context, true)) return;
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/user/" + id, null, null, 100L, null, callback);
	}
	
	/**
	 * Pages are numbered by the caller; for page 2 the query map holds page "2" and size "20", and
	 * the loading View is handed to RequestManager with the cache value 100L.
	 */
	public void loadAttentions(Context context, int page, String id, View loadingView, RequestCallback callback) {
		if(!checkLogin(context, false)) return;
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/user/" + id + "/attentions", null, params, loadingView, 100L, null, callback);
	}
	
	/**
	 * Needs no login, unlike the attention and fan lists beside it.
	 */
	public void loadChannelUsers(Context context, int page, String id, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/channel/" + id + "/user", null, params, loadingView, 100L, null, callback);
	}
	
	public void loadFans(Context context, int page, String id, View loadingView, RequestCallback callback) {
		if(!checkLogin(context, false)) return;
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/user/" + id + "/fans", null, params, loadingView, 100L, null, callback);
	}
	
	public void loadFriends(Context context, int page, String id, RequestCallback callback) {
		if(!checkLogin(context, false)) return;
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/user/" + id + "/friends", null, null, 100L, null, callback);
	}

	/**
	 * Sends offset alongside page and size, so the server receives both paging styles in one
	 * query.
	 */
	public void loadStrangers(Context context, int page, int offset, View loadingView, RequestCallback callback) {
		if(!checkLogin(context, false)) return;
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("offset", offset + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/user/" + AppPrefs.getAuthToken() + "/strangers", null, params, loadingView, 100L, null, callback);
	}

	/**
	 * The reader list is filtered by type, sent as the query key "tp"; no login check is made.
	 */
	public void loadBookReaders(Context context, int page, String id, int type, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("tp", type + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/book/" + id + "/read/user", null, params, 100L, null, callback);
	}

	public void loadCardUsers(Context context, int page, String id, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/card/" + id + "/users", null, params, 100L, null, callback);
	}

	/**
	 * Shows the login screen when logged out but keeps the current Activity open. The attention
	 * flag only picks between the add and delete paths; the body is the same userId in both.
	 */
	public void setAttentionFans(Context context, final boolean attention, String id, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("userId", id);
		
		RequestManager.getInstance().request(context, baseUrl + (attention ? "/api/me/user/addattentionfans" : "/api/me/user/delattentionfans"), jsonObject, null, null, callback);
	}
	
	/**
	 * A negative type leaves "tp" out of the query, so the caller can ask for all reads; 0 and
	 * above are sent as given.
	 */
	public void loadMyReads(Context context, int page, int type, View loadingView, RequestCallback callback) {
		if(!checkLogin(context, false)) return;
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		if(type >= 0)
			params.put("tp", type + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/book/reads", null, params, loadingView, 100L, null, callback);
	}

	/**
	 * Silent login check, then a cached paged read of the user's store.
	 */
	public void loadStore(Context context, final int page, RequestCallback callback) {
		if(!checkLogin(context, false)) return;
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/store", null, params, 100L, null, callback);
	}

	public void loadUserSummary(Context context, final int page, String id, View loadingView, RequestCallback callback) {
		if(!checkLogin(context, false)) return;
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/user/" + id + "/summary", null, params, loadingView, 100L, null, callback);
	}
	
	/**
	 * Always sends v=1 and rec=1, and takes its wait message from the string resource through the
	 * application context, so any Context works here.
	 */
	public void loadBook(Context context, String bid, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "1");
		params.put("rec", "1");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/book/" + bid, null, params, loadingView, 100L, context.getApplicationContext().getResources().getString(R.string.common_loading_wait), callback);
	}
	
	public void loadBookRecommend(Context context, String bid, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/book/" + bid + "/rec", null, null, 100L, null, callback);
	}
	
	public void loadNewReads(Context context, RequestCallback callback) {
			RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/book/new/reads", null, null, 100L, null, callback);
	}

	/**
	 * Unlike most list calls, the page size comes from the caller instead of PAGE_SIZE, and the
	 * request is not cached. isLoading only decides whether a wait message is passed: false passes
	 * null.
	 */
	public void loadClassificationBooks(Context context, int page, int size, String cid, boolean isLoading, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", size + "");
		
		RequestManager.getInstance().request(context, baseUrl + "/api/pub/classification/" + cid + "/books", null, params, isLoading ? context.getApplicationContext().getResources().getString(R.string.common_loading_wait) : null, callback);
	}
	
	/**
	 * Sends the classification id as a JSON body to bookMoreUrl, one of the constructor-set
	 * fields, instead of putting it in the path.
	 */
	public void loadBooksByClassification(Context context, String cid, boolean isLoading, RequestCallback callback) {
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("classification", cid);
		
		RequestManager.getInstance().request(context, bookMoreUrl, jsonObject, null, isLoading ? context.getApplicationContext().getResources().getString(R.string.common_loading_wait) : null, callback);
	}
	
	/**
	 * Passes a cache value far larger than the 100L most reads use, so an ISBN lookup is treated
	 * as long-lived by RequestManager.
	 */
	public void loadBookByIsbn(Context context, String isbn, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/book/isbn/" + isbn, null, null, 86400000L, context.getApplicationContext().getResources().getString(R.string.common_loading_wait), callback);
	}
	
	/**
	 * The name is joined with "" before going in the map, so a null name is sent as the text
	 * "null" rather than as a null value.
	 */
	public void searchBooksByAuthor(Context context, final int page, String name, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("name", name + "");
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/book/search/author", null, params, 100L, null, callback);
	}

	/**
	 * Not cached, unlike searchBooksByAuthor; here name goes into the map as it is, so a null
	 * stays null in the query map.
	 */
	public void searchBooks(Context context, final int page, String name, int type, boolean isLoading, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("name", name);
		params.put("tp", type + "");
		
		RequestManager.getInstance().request(context, baseUrl + "/api/pub/book/search", null, params, isLoading ? context.getApplicationContext().getResources().getString(R.string.common_loading_wait) : null, callback);
	}

	/**
	 * As in loadMyReads, a negative bookType omits "tp" from the query.
	 */
	public void loadUserColumns(Context context, final int page, int bookType, String id, View loadingView, RequestCallback callback) {
		if(!checkLogin(context, false)) return;
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		if(bookType >= 0)
			params.put("tp", bookType + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/user/" + id + "/column", null, params, loadingView, 100L, null, callback);
	}
	
	public void loadColumn(Context context, String id, View loadingView, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/column/" + id, null, null, loadingView, 100L, context.getApplicationContext().getResources().getString(R.string.common_loading_wait), callback);
	}

	/**
	 * Posting and deleting use one URL; only the request type chosen by isAdd differs, and no body
	 * is sent.
	 */
	public void setColumnStore(Context context, final String columnId, final boolean isAdd, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		if(isAdd)
			RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/column/" + columnId + "/store", null, null, null, callback);
		else
			RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/api/me/column/" + columnId + "/store", null, null, null, callback);
	}

	/**
	 * Always sends "tp", even a negative bookType, unlike loadUserColumns.
	 */
	public void loadUserBooks(Context context, int page, int bookType, String id, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("tp", bookType + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/user/" + id + "/books", null, params, loadingView, 100L, null, callback);
	}

	public void loadTimeline(Context context, String tid, RequestCallback callback) {
		if(!checkLogin(context, false)) return;
		
		RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/api/me/timeline/" + tid, null, null, "请稍候...", callback);
	}
	
	/**
	 * A positive until is lowered by one before sending: until 1500 is sent as "1499", while 0 and
	 * negative values go unchanged. The request is not cached.
	 */
	public void loadMyTimeline(Context context, long until, RequestCallback callback) {
		if(!checkLogin(context, false)) return;
		
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("until", (until > 0 ? until - 1 : until) + "");
		params.put("count", PAGE_SIZE + "");
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/timeline", null, params, null, callback);
	}
	
	/**
	 * The caller decides whether to test login; with checkLogin false the request is made even
	 * without an auth token. maxId is sent under the key "until".
	 */
	public void loadMySelfTimeline(Context context, long maxId, boolean checkLogin, RequestCallback callback) {
		if(checkLogin)
			if(!checkLogin(context, false)) return;
		
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("until", maxId + "");
		params.put("count", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/timeline/my/self", null, params, 100L, null, callback);
	}

	/**
	 * isMy both enables the silent login check and picks the personal path; the public path is
	 * requested without any token check.
	 */
	public void loadTimelineV2(Context context, long until, long top, boolean isMy, RequestCallback callback) {
		if(isMy)
			if(!checkLogin(context, false)) return;
		
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("until", until + "");
		params.put("top", top + "");
		params.put("count", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, isMy ? baseUrl + "/api/me/timeline/v2/my" : baseUrl + "/api/me/timeline/v2/pub", null, params, 100L, null, callback);
	}
	
	/**
	 * Sends max under "until" with a count of PAGE_SIZE, using the same keys as the other timeline
	 * reads.
	 */
	public void loadUserTimeline(Context context, long max, String id, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("until", max + "");
		params.put("count", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/user/" + id + "/timeline", null, params, 100L, null, callback);
	}
	
	/**
	 * Cached with 1000L, ten times the value most reads pass.
	 */
	public void loadTimelineById(Context context, String timelineId, int page, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/timeline/" + timelineId, null, params, 1000L, null, callback);
	}

	/**
	 * Silent login check; since is sent as given, including 0, and the result is not cached.
	 */
	public void loadUnreadTimeline(final Context context, long since, RequestCallback callback) {
		if(!checkLogin(context, false)) return;

		Map<String, String> params = new HashMap<String, String>();
		
		params.put("since", since + "");
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/timeline/unread", null, params, null, callback);
	}
	
	public void loadColumnBooks(Context context, final int page, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/columnbook", null, params, 100L, null, callback);
	}
	
	/**
	 * Only forRec goes in the query.
	 */
	public void loadClassifications(Context context, int page, int forRec, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("forRec", forRec + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/classification", null, params, 100L, null, callback);
	}
	
	/**
	 * The speed argument is sent under the JSON key "more", next to grade.
	 */
	public void gradeBook(Context context, String bid, int speed, int grade, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("more", speed);
		jsonObject.addProperty("grade", grade);
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/book/" + bid + "/grade", jsonObject, null, null, callback);
	}

	/**
	 * The flag travels as "tp" in the body; the book id is part of the path.
	 */
	public void readBook(Context context, String bid, int flag, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("tp", flag);
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/book/" + bid + "/read", jsonObject, null, null, callback);
	}

	/**
	 * A null value throws NullPointerException at value.toString() before any request is made.
	 */
	public void updateProfile(Context context, String key, Object value, RequestCallback callback) {
    	if(!checkLogin(context, false)) return;
    	
    	JsonObject jsonObject = new JsonObject();
    	
    	// Only Integer values become JSON numbers, by parsing their own text back into an int; any
    	// other type, Long or Boolean included, is sent as its string form, so a Long 5 arrives as
    	// "5".
    	if(value instanceof Integer)
    		jsonObject.addProperty(key, Integer.parseInt(value.toString()));
    	else
    		jsonObject.addProperty(key, value.toString());
    	
    	RequestManager.getInstance().request(context, baseUrl + "/v2/me/update", jsonObject, null, null, callback);
    }

	/**
	 * Cached with a wait message, unlike the other paged summary reads, which pass null.
	 */
	public void loadChapterSummaries(Context context, int page, String cid, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/chapter/" + cid + "/summary", null, params, 100L, "请稍候...", callback);
	}
	
	/**
	 * Same pattern as setColumnStore: POST to store, DELETE to remove, on one URL with no body.
	 */
	public void setSummaryStore(Context context, final boolean isStore, String cid, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		if(isStore)
			RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/summary/" + cid + "/store", null, null, null, callback);
		else
			RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/api/me/summary/" + cid + "/store", null, null, null, callback);
	}
	
	/**
	 * Always sends v=1; isLoading decides whether the wait message is passed.
	 */
	public void loadBookComments(Context context, int page, String cid, boolean isLoading, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("v", "1");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/book/" + cid + "/cmt", null, params, 100L, isLoading ? "请稍候..." : null, callback);
	}

    public void loadMyBookComments(Context context, int page, boolean isLoading, RequestCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        params.put("size", PAGE_SIZE + "");

        RequestManager.getInstance().request(context, baseUrl + "/api/me/book/cmts", null, params, isLoading ? "请稍候..." : null, callback);
    }

	/**
	 * source becomes part of the path and type the "tp" query key; no login check and no cache.
	 */
	public void loadNotifications(Context context, String source, int type, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("tp", type + "");
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/notification/" + source, null, params, null, callback);
	}

	/**
	 * Only the text goes in the body; the recipient id is in the path.
	 */
	public void sendMessage(Context context, String id, String message, RequestCallback callback) {
		JsonObject jsonObject = new JsonObject();

		jsonObject.addProperty("text", message);
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/user/" + id + "/send", jsonObject, null, null, callback);
	}

	/**
	 * Copies each contact's number in list order, duplicates included, and sends the list as a
	 * JSON array under "mobile".
	 */
	public void uploadContacts(Context context, List<ContactUtil.PhoneContact> contacts, RequestCallback callback) {
		List<String> phones = new ArrayList<String>();
		
		for(ContactUtil.PhoneContact phone : contacts) {
			phones.add(phone.number);
		}
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.add("mobile", new Gson().toJsonTree(phones));
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/friends/contacts", jsonObject, null, null, callback);
	}
	
	/**
	 * The ids come from each friend's b() value, and "source" is always sent as 2 for this list.
	 */
	public void uploadThirdPartyFriends(Context context, List<UMFriend> friends, RequestCallback callback) {
		List<String> ids = new ArrayList<String>();
		
		for(UMFriend friend : friends) {
			ids.add(friend.b());
		}
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.add("ids", new Gson().toJsonTree(ids));
		jsonObject.addProperty("source", 2);
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/friends/thirdparty", jsonObject, null, null, callback);
	}
	
	/**
	 * The auth token is sent as "user" without a login check, so a logged-out user's feedback goes
	 * out with whatever AppPrefs returns.
	 */
	public void sendFeedback(Context context, int type, String content, String contact, RequestCallback callback) {
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("tp", type);
		jsonObject.addProperty("content", content);
		jsonObject.addProperty("contact", contact);
		jsonObject.addProperty("user", AppPrefs.getAuthToken());
		// Joins brand, release version and the word android with single spaces, so a brand "Pixel"
		// and release "13" give "Pixel 13 android".
		jsonObject.addProperty("mobileDetail", DeviceInfo.getBrand() + " " + DeviceInfo.getReleaseVersion() + " " + "android");
		
		RequestManager.getInstance().request(context, baseUrl + "/api/pub/feedback", jsonObject, null, "请稍候...", callback);
	}

	public void loadSettings(Context context, RequestCallback callback) {
		RequestManager.getInstance().request(context, baseUrl + "/api/pub/setting", null, null, null, callback);
	}
	
	/**
	 * Shows the login screen when logged out but keeps the current Activity; the POST carries no
	 * body.
	 */
	public void begBook(Context context, String bid, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/book/" + bid + "/beg", null, null, "请稍候...", callback);
	}

	public void searchBooksByTag(Context context, final int page, String name, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("name", name);
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/book/search/tag", null, params, 100L, null, callback);
	}

	/**
	 * The flag is inverted into the body: isStore true sends delete 0, false sends delete 1.
	 */
	public void setStoreTag(Context context, final boolean isStore, String tag, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("tag", tag);
		jsonObject.addProperty("delete", isStore ? 0 : 1);
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/store/tag", jsonObject, null, "请稍候...", callback);
	}

	/**
	 * Praise and unpraise differ only in request type, POST or DELETE, on the same URL.
	 */
	public void setSummaryPraise(Context context, String sid, final boolean isPraise, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		if(isPraise) 
			RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/summary/" + sid + "/praise", null, null, null, callback);
		else
			RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/api/me/summary/" + sid + "/praise", null, null, null, callback);
	}

	public void setBookCommentPraise(Context context, String cid, final boolean isPraise, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		if(isPraise)
			RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/bookcmt/" + cid + "/praise", null, null, null, callback);
		else
			RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/api/me/bookcmt/" + cid + "/praise", null, null, null, callback);
	}

	public void loadUserSummaries(Context context, final int page, String userId, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/user/" + userId + "/summary", null, params, 100L, null, callback);
	}

	public void loadBookSummaries(Context context, final int page, String bookId, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/book/" + bookId + "/summary", null, params, 100L, null, callback);
	}
	
	public void loadSummary(Context context, String cid, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/summary/" + cid + "/1", null, null, 100L, null, callback);
	}

	/**
	 * Not cached, so each search reaches the server; isLoading picks the resource wait message or
	 * null.
	 */
	public void searchUsers(Context context, final int page, int type, String name, boolean isLoading, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("name", name);
		params.put("tp", type + "");
		
		RequestManager.getInstance().request(context, baseUrl + "/v2/me/user/search", null, params, isLoading ? context.getApplicationContext().getResources().getString(R.string.common_loading_wait) : null, callback);
	}

	public void loadMessages(Context context, RequestCallback callback) {
		RequestManager.getInstance().request(context, baseUrl + "/api/me/msg", null, null, null, callback);
	}

	/**
	 * The query is built from whichever bounds are positive: until adds both until and count,
	 * since adds only since, and zero or negative values add nothing.
	 */
	public void loadReceivedMessages(Context context, final String id, final long until, final long since, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		if(until > 0) {
			params.put("until", until + "");
			params.put("count", PAGE_SIZE + "");
		}
		
		if(since > 0)
			params.put("since", since + "");
		
		// On the first load, show the cached conversation before the request returns
		if(since == 0 && until == 0) {
			// The cache key is the conversation id after "chat_msg-", so id "42" reads
			// "chat_msg-42"; the default "" means no cached text was found.
			String cache = KvDbUtil.read("chat_msg-" + id, "");
			
			if(!StringUtil.isEmpty(cache))
				callback.requestCallBack(true, 200, cache);
		}
		
		// The caller's callback is wrapped together with since, until and the id, so the wrapper
		// can tell which kind of load the response belongs to.
		RequestManager.getInstance().request(context, baseUrl + "/api/me/user/" + id + "/receive", null, params, null, new CacheRequestCallback(this, since, until, id, callback));
	}

	public void loadContacts(Context context, final String id, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/user/" + id + "/contacts", null, null, 100L, null, callback);
	}


	/**
	 * ats must be non-null, since it is iterated directly; an empty list sends an empty "at"
	 * array. Only each user's id is sent.
	 */
	public void commentBook(Context context, String bid, String content, List<UserEntity> ats, RequestCallback callback) {
		if(!checkLogin(context, true)) return;
		
		List<String> ids = new ArrayList<String>();
		
		for(UserEntity entity : ats) {
			ids.add(entity.id);
		}
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.add("at", new Gson().toJsonTree(ids));
		jsonObject.addProperty("content", content);
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/book/" + bid + "/cmt", jsonObject, null, "请稍候...", callback);
	}
	
	/**
	 * Plain uncached read with no parameters.
	 */
	public void loadMsgTemplates(Context context, RequestCallback callback) {
		RequestManager.getInstance().request(context, baseUrl + "/api/pub/msgTpl", null, null, null, callback);
	}

	public void loadRecommendApps(Context context, int page, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/recommend/app", null, params, 100L, null, callback);
	}

	public void loadNoticeBar(Context context, int page, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().request(context, baseUrl + "/api/pub/notice/bar", null, params, null, callback);
	}
	
	public void loadNotificationList(Context context, long until, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("until", until + "");
		params.put("count", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/notification/list", null, params, 100L, null, callback);
	}

	/**
	 * Silent login check; the since value is not passed in but read from the key-value store.
	 */
	public void loadUnreadNotifications(Context context, RequestCallback callback) {
		if(!checkLogin(context, false)) return;
		
		Map<String, String> params = new HashMap<String, String>();
		
		// The key is the auth token followed by "timeline-top-datetrue", so token "abc" reads
		// "abctimeline-top-datetrue"; when nothing is stored the default 0 is sent as "0".
		params.put("since", "" + String.valueOf(KvDbUtil.read(AppPrefs.getAuthToken() + "timeline-top-datetrue", Long.valueOf(0L))));
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/notification/unread", null, params, null, callback);
	}

	/**
	 * Returns without a request, and without calling the callback, when StringUtil.isEmpty reports
	 * both lists empty.
	 */
	public void clearMessages(Context context, final List<ChatEntity> chats, final List<ChatListEntity> conversations, RequestCallback callback) {
		if(StringUtil.isEmpty(chats) && StringUtil.isEmpty(conversations))
			return;
		
		int type = 0;
		
		List<String> ids = new ArrayList<String>();
		
		// Chats take precedence: if both lists have entries, only chat ids are sent with tp 1, and
		// the conversations are ignored; conversation clearing uses each uidFrom with tp 2.
		if(!StringUtil.isEmpty(chats)) {
			for(ChatEntity entity : chats) {
				ids.add(entity.id);
			}
			type = 1;
		} else if(!StringUtil.isEmpty(conversations)) {
			for(ChatListEntity entity : conversations) {
				ids.add(entity.uidFrom);
			}
			type = 2;
		} else
			return;
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.add("ids", new Gson().toJsonTree(ids));
		jsonObject.addProperty("tp", type);
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/msg/clear", jsonObject, null, null, callback);
	}
	
	/**
	 * An empty notice list returns before any request or callback. The ids are sent as an array
	 * under the key "id", with act giving the action to apply.
	 */
	public void actOnNotices(Context context, final List<NoticeListEntity> deleteNotices, int act , RequestCallback callback) {
		if(StringUtil.isEmpty(deleteNotices))
			return;
		
		List<String> ids = new ArrayList<String>();
		
		for(NoticeListEntity entity : deleteNotices) {
			ids.add(entity.id);
		}
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.add("id", new Gson().toJsonTree(ids));
		jsonObject.addProperty("act", act);
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/notification", jsonObject, null, null, callback);
	}
	

	public void loadBookReviews(Context context, String bookId, int page, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/book/" + bookId + "/reviews", null, params, 100L, null, callback);
	}

	public void loadReview(Context context, String articleId, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/review/" + articleId, null, null, 100L, null, callback);
	}

	public void loadTags(Context context, final int page, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/tags", null, params, 100L, null, callback);
	}

	/**
	 * tags are serialized by Gson into a JSON array; a null list becomes a JSON null.
	 */
	public void createBookReview(Context context, String bookId, String title, List<String> tags,
	                             String content, int type, RequestCallback callback) {
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("title", title);
		jsonObject.add("tags", new Gson().toJsonTree(tags));
		jsonObject.addProperty("tp", type);
		
		// Type 1 carries the review text, any other type a link
		if(type == 1)
			jsonObject.addProperty("content", content);
		else
			jsonObject.addProperty("link", content);
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/book/" + bookId + "/review/create", jsonObject, null, "请稍候...", callback);
	}

	/**
	 * Both directions pass a wait message, unlike the summary and comment praise calls, which pass
	 * null.
	 */
	public void setReviewPraise(Context context, String articleId, boolean isPraise, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		if(isPraise)
			RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/review/" + articleId + "/praise", null, null, "请稍候...", callback);
		else
			RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/api/me/review/" + articleId + "/praise", null, null, "请稍候...", callback);
	}

	/**
	 * Shows the login screen if needed, then POSTs with no body and a wait message.
	 */
	public void reportReview(Context context, String articleId, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/review/" + articleId + "/report", null, null, "请稍候...", callback);
	}

	public void loadTimestamp(Context context, RequestCallback callback) {
		RequestManager.getInstance().request(context, baseUrl + "/api/pub/timestamp", null, null, null, callback);
	}

	/**
	 * Same POST or DELETE toggle on one praise URL, with a wait message.
	 */
	public void setTimelinePraise(Context context, String tid, boolean isPraise, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		if(isPraise)
			RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/timeline/" + tid + "/praise", null, null, "请稍候...", callback);
		else
			RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/api/me/timeline/" + tid + "/praise", null, null, "请稍候...", callback);
	}

	public void reportTimeline(Context context, String tid, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/timeline/" + tid + "/report", null, null, "请稍候...", callback);
	}

    /**
     * Same body shape as commentBook: an "at" array of user ids and "content"; ats must be
     * non-null.
     */
    public void commentTimeline(Context context, String timelineId, String comment, List<UserEntity> ats, RequestCallback callback) {
        if(!checkLogin(context, true)) return;

        List<String> ids = new ArrayList<String>();

        for(UserEntity entity : ats) {
            ids.add(entity.id);
        }

        JsonObject jsonObject = new JsonObject();

        jsonObject.add("at", new Gson().toJsonTree(ids));
        jsonObject.addProperty("content", comment);

        RequestManager.getInstance().request(context, baseUrl + "/api/me/timeline/" + timelineId + "/cmt", jsonObject, null, "请稍候...", callback);
    }

	/**
	 * Toggle without a wait message, like setBookCommentPraise.
	 */
	public void setPostCommentPraise(Context context, String cid, boolean isPraise, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		if(isPraise)
			RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/postcmt/" + cid + "/praise", null, null, null, callback);
		else
			RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/api/me/postcmt/" + cid + "/praise", null, null, null, callback);
	}
	
	/**
	 * resultImages is serialized by Gson from the entity's fields into the "imgs" array; ats must
	 * be non-null.
	 */
	public void createTimeline(Context context, String input, List<TimeLineSendImageEntity> resultImages, List<UserEntity> ats, RequestCallback callback) {
		if(!checkLogin(context, true)) return;
		
		List<String> ids = new ArrayList<String>();
		
		for(UserEntity entity : ats) {
			ids.add(entity.id);
		}
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.add("at", new Gson().toJsonTree(ids));
		jsonObject.add("imgs", new Gson().toJsonTree(resultImages));
		jsonObject.addProperty("content", input);
		
		RequestManager.getInstance().request(context, baseUrl + "/api/me/timeline", jsonObject, null, null, callback);
	}

	/**
	 * Praise list paged with page and PAGE_SIZE, cached with 100L.
	 */
	public void loadTimelinePraises(Context context, String tid, int page, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/timeline/" + tid + "/praise", null, params, 100L, null, callback);
	}
	
	/**
	 * Builds the URL from hid at call time so paging through one home keeps the same path.
	 */
	public void loadHome(Context context, String hid, View loadingView, int page, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		String url = baseUrl + "/api/pub/home";
		
		// An empty or null hid falls back to "/1", so "" gives ".../api/pub/home/1" and "7" gives
		// ".../api/pub/home/7".
		if(StringUtil.isEmpty(hid))
			url += "/1";
		else
			url += "/" + hid;
		
		RequestManager.getInstance().requestWithCache(context, url, null, params, loadingView, 100L, null, callback);
	}

	public void loadSection(Context context, String bsid, View loadingView, int page, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/pub/section/" + bsid, null, params, loadingView, 100L, null, callback);
	}

	public void loadSummaryList(Context context, final int page, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		// Paged summary read with the usual page and size keys.
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/foo/summary", null, params, 100L, null, callback);
	}
	
	public void loadBlacklist(Context context, final int page, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/api/me/black", null, params, loadingView, 100L, null, callback);
	}
	
	/**
	 * POSTs to the user's recover path with no login check; recoverUser below uses the same path
	 * after a check.
	 */
	public void restoreUser(Context context, String id, RequestCallback callback) {
		RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/user/" + id + "/recover", null, null, "请稍候...", callback);
	}
	
	/**
	 * The single flag drives both showing the login screen and finishing the Activity, so true
	 * does both and false does neither.
	 */
	private boolean checkLogin(Context context, boolean autoShowLogin) {
		return checkLoginAndFinish(context, autoShowLogin, autoShowLogin);
	}
	
	/**
	 * Only tests that the stored auth token is non-empty; it does not ask the server whether the
	 * token is still valid.
	 */
	private boolean checkLoginAndFinish(Context context, boolean autoShowLogin, boolean needFinish) {
		boolean isSuccess = true;
		
		if(StringUtil.isEmpty(AppPrefs.getAuthToken())) {
			if(autoShowLogin) {
				DebugToast.showToast("请先登录");
				
				// The login screen is started from the application context, which is not an
				// Activity, so Android requires FLAG_ACTIVITY_NEW_TASK here.
				Intent intent = new Intent(context.getApplicationContext(), LoginAct.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				
				context.startActivity(intent); 
				
				// The caller is finished only when it is an Activity and needFinish is true; a
				// Service or application context is left as it is.
				if(context instanceof Activity && needFinish) {
					((Activity) context).finish();
				}
			}
			
			// Reports failure whether or not the login screen was shown, so every guarded method
			// returns before building its request.
			isSuccess = false;
		}
		
		return isSuccess;
	}

	/**
	 * The report type goes in the body as "tp".
	 */
	public void reportUser(Context context, String id, int type, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("tp", type);
		
		RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/user/" + id + "/report", jsonObject, null, "请稍候...", callback);
	}

	public void blockUser(Context context, String id, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/user/" + id + "/black", null, null, "请稍候...", callback);
	}

	public void recoverUser(Context context, String id, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/user/" + id + "/recover", null, null, "请稍候...", callback);
	}

	public void setCover(Context context, String cover, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		JsonObject jsonObject = new JsonObject();

		jsonObject.addProperty("cover", cover);
		
		RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/api/me/cover", jsonObject, null, "请稍候...", callback);
	}

	/**
	 * img is a single entity serialized by Gson into an object, while tags becomes an array.
	 */
	public void createChannel(Context context, String title, String desc, TimeLineSendImageEntity img, List<String> tags, RequestCallback callback) {
		if(!checkLogin(context, true)) return;
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("title", title);
		jsonObject.addProperty("desc", desc);
		jsonObject.add("tags", new Gson().toJsonTree(tags));
		jsonObject.add("img", new Gson().toJsonTree(img));
		
		RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/v2/me/channel/create", jsonObject, null, null, callback);
	}

	/**
	 * Paged channel list filtered by tp, with the loading View passed through.
	 */
	public void loadChannelList(Context context, final int page, int type, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("tp", type + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/channel/list", null, params, loadingView, 100L, null, callback);
	}

	public void loadChannel(Context context, int page, View loadingView, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/channel", null, null, loadingView, 100L, null, callback);
	}

	public void loadBlock(Context context, int page, String option, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/block/" + option, null, params, loadingView, 100L, null, callback);
	}

	public void loadChannelTags(Context context, RequestCallback callback) {
		// Passes an explicit null loading View to use the requestWithCache form that takes a View.
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/channel/tags", null, null, null, 100L, null, callback);
	}

	/**
	 * Both filters are optional: empty tags and an empty name are left out, while page and size
	 * are always sent.
	 */
	public void searchChannels(Context context, int page, List<String> tagArray, String name,
	                           RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		// Tags are sent as one comma-separated value
		if(!StringUtil.isEmpty(tagArray)) {
			String tags = "";
			
			for(String tag : tagArray) {
				// Each tag is followed by a comma, so ["a", "b"] is sent as "a,b," with a trailing
				// comma.
				tags += tag + ",";
			}
			
			params.put("tags", tags);
		}
		
		if(!StringUtil.isEmpty(name))
			params.put("name", name);
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/channel/search", null, params, null, 100L, null, callback);
	}

	public void searchChannelsByName(Context context, String name, int page, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("name", name + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/channel/search", null, params, loadingView, 100L, null, callback);
	}
	
	public void loadChannelDetail(Context context, String id, View loadingView, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/channel/" + id + "/detail", null, null, loadingView, 100L, null, callback);
	}

	public void loadFollowedChannels(Context context, int page, int type, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("tp", type + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/channel/follow", null, params, loadingView, 100L, null, callback);
	}
	
	/**
	 * mode 1 reads the channel's card list and sends neither tp nor sort; any other mode reads the
	 * card's list and adds both.
	 */
	public void loadChannelCards(Context context, int sort, int page, int mode, int type, String id, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		String url;
		
		if(mode == 1) {
			url = baseUrl + "/v2/pub/channel/" + id + "/card/list/3";
		} else {
			url = baseUrl + "/v2/pub/card/" + id + "/card/list";
			
			params.put("tp", type + "");
			params.put("sort", sort + "");
		}
				
		RequestManager.getInstance().requestWithCache(context, url, null, params, loadingView, 100L, null, callback);
	}
	
	public void loadChannelCardList(Context context, int page, String id, int type, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("tp", type + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/channel/" + id + "/card/list/3", null, params, loadingView, 100L, null, callback);
	}

	/**
	 * isMy picks the personal store path and ignores id; otherwise id names the user whose store
	 * is read.
	 */
	public void loadCardStore(Context context, int page, int type, boolean isMy, String id, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("tp", type + "");
		
		String url = isMy ? baseUrl + "/v2/me/card/store" : baseUrl + "/v2/me/user/" + id + "/card/store";
		
		RequestManager.getInstance().requestWithCache(context, url, null, params, loadingView, 100L, null, callback);
	}
	
	public void loadMyCards(Context context, int page, int type, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("tp", type + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/card/3", null, params, loadingView, 100L, null, callback);
	}
	
	public void loadHomeCards(Context context, int type, int page, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("tp", type + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/home/3", null, params, loadingView, 100L, null, callback);
	}
	
	/**
	 * With needSize false only page is sent, leaving the page size to the server.
	 */
	public void loadBookCards(Context context, boolean needSize, int page, String bid, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();

		params.put("page", page + "");
		
		if(needSize)
			params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/book/" + bid + "/card/3", null, params, loadingView, 100L, null, callback);
	}
	
	public void loadCardDetail(Context context, String id, View loadingView, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/card/" + id + "/detail", null, null, loadingView, 100L, null, callback);
	}

	/**
	 * Goes through requestWithCache with no parameters, like the other reads.
	 */
	public void signDaily(Context context, View loadingView, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/sign/daily", null, null, loadingView, 100L, null, callback);
	}
	
	/**
	 * Shows the login screen when logged out, then POSTs to follow or DELETEs to unfollow on the
	 * same URL.
	 */
	public void setChannelFollow(Context context, boolean isFollow, String id, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		if(isFollow)
			RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/v2/me/channel/" + id + "/follow", null, null, null, callback);
		else
			RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/v2/me/channel/" + id + "/follow", null, null, null, callback);
	}
	
	/**
	 * Here type 1 means remove: it sends DELETE, and any other value sends POST, the reverse of
	 * the boolean toggles that POST on true.
	 */
	public void setCardPraise(Context context, int type, String cid, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		if(type == 1)
			RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/v2/me/card/" + cid + "/praise", null, null, null, callback);
		else
			RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/v2/me/card/" + cid + "/praise", null, null, null, callback);
	}
	
	/**
	 * Same mapping as setCardPraise: type 1 deletes the stored card, anything else stores it.
	 */
	public void setCardStore(Context context, int type, String cid, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		if(type == 1)
			RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/v2/me/card/" + cid + "/store", null, null, null, callback);
		else
			RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/v2/me/card/" + cid + "/store", null, null, null, callback);
	}

	public void reportCard(Context context, String cid, int type, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("tp", type);
		
		RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/v2/me/card/" + cid + "/report", jsonObject, null, "请稍候...", callback);
	}
	
	/**
	 * Deletes the card by its id with a wait message.
	 */
	public void deleteCard(Context context, String cid, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/v2/me/card/" + cid, null, null, "请稍候...", callback);
	}
	
	/**
	 * The search term goes under "keyword", not "name" as in the book searches.
	 */
	public void searchMusic(Context context, String kw, int page, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("keyword", kw);
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/search/music", null, params, loadingView, 100L, null, callback);
	}

	public void searchMovie(Context context, String kw, int page, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("keyword", kw);
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/search/movie", null, params, loadingView, 100L, null, callback);
	}

	public void searchBookCards(Context context, String kw, int page, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("keyword", kw);
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/search/book", null, params, loadingView, 100L, null, callback);
	}
	
	/**
	 * ats must be non-null; "tp", "at" and "desc" are always in the body, and the other fields
	 * depend on mode and type.
	 */
	public void createCard(Context context, int mode, int type, String cid, String desc, String bid, String bookUrl, String bookName, String artistName, String albumName, String pid, String channelId, String thumbnail, List<TimeLineSendImageEntity> images, List<UserEntity> ats, RequestCallback callback) {
		if(!checkLogin(context, true)) return;
		
		List<String> ids = new ArrayList<String>();
		
		for(UserEntity entity : ats) {
			ids.add(entity.id);
		}
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("tp", type);
		jsonObject.add("at", new Gson().toJsonTree(ids));
		
		// mode 1 sends the channel and uses the cid argument as "title"; mode 2 sends the channel
		// and pid; any other mode sends neither.
		if(mode == 1) {
			jsonObject.addProperty("channel", channelId);
			jsonObject.addProperty("title", cid);
		} else if(mode == 2) {
			jsonObject.addProperty("channel", channelId);
			jsonObject.addProperty("pid", pid);
		}
		
		jsonObject.addProperty("desc", desc);
		
		// Type 2 adds images, 3 a book id and thumbnail, 4 a link, name and thumbnail, 5 the same
		// plus artists and album; 1, 6 and any other type add nothing beyond the common fields.
		switch(type) {
		case 1:
			break;
		case 2:
			// Images are attached only when the list is non-empty, so a text-only card of type 2
			// has no "imgs" key.
			if(!StringUtil.isEmpty(images) && images.size() > 0)
				jsonObject.add("imgs", new Gson().toJsonTree(images));
			
			break;
		case 3:
			jsonObject.addProperty("bid", bid);
			jsonObject.addProperty("thumbnail", thumbnail);
			
			break;
		case 4:
			jsonObject.addProperty("link", bookUrl);
			jsonObject.addProperty("name", bookName);
			jsonObject.addProperty("thumbnail", thumbnail);
			
			break;
		case 5:
			jsonObject.addProperty("link", bookUrl);
			jsonObject.addProperty("name", bookName);
			jsonObject.addProperty("artists", artistName);
			jsonObject.addProperty("album", albumName);

			jsonObject.addProperty("thumbnail", thumbnail);
			
			break;
		case 6:
			break;
		default:
			
		}
		
		RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/v2/me/card/create", jsonObject, null, null, callback);
	}
	
	public void loadPointRecords(Context context, int page, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();

		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/point/record", null, params, loadingView, 100L, null, callback);
	}
	
	/**
	 * No parameters; the loading View is passed through.
	 */
	public void loadTasks(Context context, View loadingView, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/task/list", null, null, loadingView, 100L, null, callback);
	}
	
	/**
	 * POSTs with no body and no login check.
	 */
	public void signIn(Context context, RequestCallback callback) {
		RequestManager.getInstance().request(RequestType.TYPE_POST, context, baseUrl + "/v2/me/sign", null, null, null, callback);
	}
	
	public void shopLogin(Context context, View loadingView, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/me/shop/login", null, null, loadingView, 100L, null, callback);
	}

	/**
	 * isMy picks the personal path and ignores id; until and count page backwards as in the
	 * timeline reads.
	 */
	public void loadPosts(Context context, boolean isMy, String id, long until, View loadingView,
	                      RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("until", until + "");
		params.put("count", PAGE_SIZE + "");
		
		String url = isMy ? baseUrl + "/v2/me/post" : baseUrl + "/v2/me/user/" + id + "/post";
		
		RequestManager.getInstance().requestWithCache(context, url, null, params, loadingView, 100L, null, callback);
	}
	
	/**
	 * Same "at" and "content" body as the other comment calls, sent to the card's comment path.
	 */
	public void commentCard(Context context, String cardId, String comment, List<UserEntity> ats, RequestCallback callback) {
		if(!checkLogin(context, true)) return;
		
		List<String> ids = new ArrayList<String>();
		
		for(UserEntity entity : ats) {
			ids.add(entity.id);
		}
		
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.add("at", new Gson().toJsonTree(ids));
		jsonObject.addProperty("content", comment);
		
		RequestManager.getInstance().request(context, baseUrl + "/v2/me/card/" + cardId + "/cmt", jsonObject, null, "请稍候...", callback);
	}

	public void loadCardComments(Context context, int page, String cardId, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/card/" + cardId + "/cmt", null, params, loadingView, 100L, null, callback);
	}

	/**
	 * Deletes one card comment by id after a login check that keeps the current Activity open.
	 */
	public void deleteCardComment(Context context, String id, RequestCallback callback) {
		if(!checkLoginAndFinish(context, true, false)) return;
		
		RequestManager.getInstance().request(RequestType.TYPE_DELETE, context, baseUrl + "/v2/me/card/cmt/" + id, null, null, "请稍候...", callback);
	}
	
	/**
	 * rand is passed through as given; the server receives it as the "rand" query value.
	 */
	public void loadRecommendDiscovery(Context context, int rand, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("rand", rand + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/discovery/recommend", null, params, loadingView, 100L, null, callback);
	}

	public void loadRankDiscovery(Context context, View loadingView, RequestCallback callback) {
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/discovery/rank", null, null, loadingView, 100L, null, callback);
	}
	
	/**
	 * Sends the book id and rand alongside the paging keys to the section path.
	 */
	public void loadSectionByBook(Context context, int page, String sid, String bookId, int rand, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("book", bookId);
		params.put("rand", rand + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/section/" + sid, null, params, loadingView, 100L, null, callback);
	}

	public void loadSectionByName(Context context, int page, String sid, String name, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("name", name);
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/section/" + sid, null, params, loadingView, 100L, null, callback);
	}

	/**
	 * The type argument is sent as "sort", not "tp".
	 */
	public void loadRankBooks(Context context, int page, String id, int type, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("sort", type + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/rank/" + id + "/books", null, params, loadingView, 100L, null, callback);
	}
	
	public void loadFriendDiscovery(Context context, int rand, int page, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();

		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("rand", rand + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/discovery/friend", null, params, loadingView, 100L, null, callback);
	}

	public void searchBooksByTagView(Context context, int page, String tag, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("tag", tag + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/book/search/tag", null, params, loadingView, 100L, null, callback);
	}

	public void loadSectionWithName(Context context, int page, String sid, String name, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("name", name);
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/section/" + sid, null, params, loadingView, 100L, null, callback);
	}

	/**
	 * The author string is placed directly in the path, so it is joined without encoding here.
	 */
	public void loadAuthorBooks(Context context, int page, String author, int sort, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		params.put("sort", sort + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/author/" + author + "/books", null, params, loadingView, 100L, null, callback);
	}

	public void searchBooksByName(Context context, String name, int page, View loadingView, RequestCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("name", name);
		params.put("page", page + "");
		params.put("size", PAGE_SIZE + "");
		
		RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/book/search", null, params, loadingView, 100L, null, callback);
	}

    public void loadKeywords(Context context, View loadingView, RequestCallback callback) {
        RequestManager.getInstance().requestWithCache(context, baseUrl + "/v2/pub/keyword", null, null, loadingView, 100L, null, callback);
    }

	/**
	 * Shared page size sent as "size" by most list calls; as a compile-time constant it is usable
	 * in the methods above even though it is declared last.
	 */
	public static final int PAGE_SIZE = 20;
}
