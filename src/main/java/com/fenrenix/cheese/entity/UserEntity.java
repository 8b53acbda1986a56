/*
 * Holds a user profile parsed from server JSON, and offers static loaders that fetch one profile
 * or a list of users through ApiClient and pass the outcome to a UserEntityCallBack. Each loader
 * registers an anonymous RequestCallback. When it fires, a status of 200 with a non-empty body is
 * parsed, either straight from the body or after pulling fields out of a wrapper JSONObject. Any
 * other outcome yields a null user or an empty list. Nested UserRelation and UserFriendsEntity
 * objects carry counters, which the getters read with null checks, and getJsonStr with
 * getUserByJson turns a profile into a JSON string and back.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager.RequestCallback;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Every field is public so Gson can fill it from the JSON key of the same name, and Serializable
 * lets a whole profile be passed around as one serialized object.
 */
public class UserEntity implements Serializable {

    public String id;
    public String mobile;
    public String name;
    public String cover;
    /**
     * These top-level counters are filled straight from JSON, but getFans and getAttention below
     * ignore them and read the copies inside friends instead.
     */
    public int fans;
    public int attention;
    public int summaryNum;
    public String desc; // 个人介绍
    public SummaryEntity summary;
    public int read;
    public String signature;
    public int sex;
    public String constellation;
    public String icon;
    public long ct;
    public String hoby;
    public String city;
    public UserFriendsEntity friends;
    public UserRelation relation;
    public int black;
    public String whyHot;
    public int bindMobile;
    public List<UserEntity> recentVisit; // 最近访问他的人
    public String thirdPartyId;
    public int tp;
    public String phoneName;
    public int source;

    /**
     * Each of the four relation getters returns 0 when the server sent no relation object, so
     * callers need no null check of their own.
     */
    public int getReading() {
        return relation == null ? 0 : relation.reading;
    }

    public int getRead() {
        return relation == null ? 0 : relation.read;
    }

    public int getCommonReadCount() {
        return relation == null ? 0 : relation.commonReadCount;
    }

    public int getDiffReadCount() {
        return relation == null ? 0 : relation.diffReadCount;
    }

    /**
     * Reads friends.fans, not the top-level fans field, so it returns 0 when friends is absent
     * even if the top-level value is set.
     */
    public int getFans() {
        return friends == null ? 0 : friends.fans;
    }

    public int getAttention() {
        return friends == null ? 0 : friends.attention;
    }

    /**
     * Callers pass either a whole response body or a JSON fragment taken from a wrapper object, as
     * getChannelUser does with its owner field.
     */
    public static UserEntity getUserByJson(String json) {
        return JsonUtil.fromJson(json, UserEntity.class);
    }

    public static List<UserEntity> getUserListByJson(String json) {
        // The anonymous TypeToken subclass keeps the List<UserEntity> element type past erasure,
        // so Gson builds UserEntity elements rather than generic maps.
        return JsonUtil.fromJsonList(json, new TypeToken<List<UserEntity>>() {
        });
    }

    public String getJsonStr() {
        // Serializes against the declared UserEntity type, so the resulting string can be passed
        // back to getUserByJson to rebuild the profile.
        return new Gson().toJsonTree(this, UserEntity.class).toString();
    }

    /**
     * 查询我的资料
     */
    public static void getMe(Context context, final UserEntityCallBack back) {
        // The list slot is always null here, and userEntity stays null unless the status is 200
        // and the body is non-empty, so callers must test it for null.
        ApiClient.getInstance().loadMyProfile(context,
                new RequestCallback() {
                    @Override
                    public void requestCallBack(boolean success, int statusCode,
                                                String response) {
                        UserEntity userEntity = null;
                        if (statusCode == 200 && !StringUtil.isEmpty(response)) {
                            userEntity = getUserByJson(response);
                        }
                        back.requestCallBack(userEntity, null);
                    }
                });
    }

    public static void getOther(Context context, String userId, final UserEntityCallBack back) {
        // Same flow as getMe, but for the profile of userId; a failed or empty response also
        // reaches the callback as a null user.
        ApiClient.getInstance().loadUserProfile(context, userId,
                new RequestCallback() {
                    @Override
                    public void requestCallBack(boolean success, int statusCode,
                                                String response) {
                        UserEntity userEntity = null;
                        if (statusCode == 200 && !StringUtil.isEmpty(response)) {
                            userEntity = getUserByJson(response);
                        }
                        back.requestCallBack(userEntity, null);
                    }
                });
    }

    /**
     * 获取关注用户
     */
    public static void getAttentions(Context context, final int page,
                                     final String userId, View view, final UserEntityCallBack back) {
        // Results go through requestAttFansCallBack, not requestCallBack, so a caller's callback
        // must override that method; page, userId and view are passed to ApiClient unchanged.
        ApiClient.getInstance().loadAttentions(context, page, userId, view,
                new RequestCallback() {
                    @Override
                    public void requestCallBack(boolean success, int statusCode,
                                                String response) {
                        int total = 0;
                        List<UserEntity> list = null;
                        if (statusCode == 200 && !StringUtil.isEmpty(response)) {
                            String data = "";
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The body is a wrapper object: optInt gives 0 when total is
                                // missing, and optString gives an empty string when data is
                                // missing. For example, {"total":35,"data":[...]} yields total 35
                                // plus the array text to parse below.
                                total = jsonObject.optInt("total");
                                data = jsonObject.optString("data");
                            } catch (Throwable e) {
                                // A body that cannot be read as an object ends with total 0 and an
                                // empty list, and the return stops the parse below from running.
                                back.requestAttFansCallBack(0, new ArrayList<UserEntity>());
                                return;
                            }
                            // The list is parsed outside the try, so what happens with bad array
                            // text depends only on JsonUtil.
                            list = getUserListByJson(data);
                            back.requestAttFansCallBack(total, list);
                        } else {
                            // A non-200 status or an empty body gives the same zero total and
                            // empty list as a malformed wrapper, so every failure reaches the
                            // caller in one shape.
                            back.requestAttFansCallBack(0, new ArrayList<UserEntity>());
                        }
                    }
                });
    }

    /**
     * 获取频道的用户
     */
    public static void getChannelUser(Context context, int page, String channelId,
                                      View view, final UserEntityCallBack back) {
        // Delivers both the channel owner and the member list through requestCallBack; the body
        // wraps them as the owner and data fields.
        ApiClient.getInstance().loadChannelUsers(context, page, channelId, view,
                new RequestCallback() {
                    @Override
                    public void requestCallBack(boolean success, int statusCode,
                                                String response) {

                        UserEntity owner = null;
                        List<UserEntity> list = null;
                        if (statusCode == 200 && !StringUtil.isEmpty(response)) {
                            String data = "";
                            String jsonOwner = "";
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The owner is kept as JSON text so it can go through the same
                                // getUserByJson that parses whole profiles.
                                jsonOwner = jsonObject.optString("owner");
                                data = jsonObject.optString("data");
                            } catch (Throwable e) {
                                // On a malformed wrapper, the owner is null and the list is empty,
                                // matching the non-200 branch below.
                                back.requestCallBack(null, new ArrayList<UserEntity>());
                                return;
                            }
                            list = getUserListByJson(data);
                            owner = getUserByJson(jsonOwner);
                            back.requestCallBack(owner, list);
                        } else {
                            back.requestCallBack(null, new ArrayList<UserEntity>());
                        }
                    }
                });
    }

    /**
     * 获取粉丝用户
     */
    public static void getFans(Context context, final int page,
                               final String userId, View view, final UserEntityCallBack back) {
        // The handler is identical to the one in getAttentions, including the total and data
        // unwrapping and the zero-and-empty fallbacks; only the ApiClient call differs.
        ApiClient.getInstance().loadFans(context, page, userId, view,
                new RequestCallback() {
                    @Override
                    public void requestCallBack(boolean success, int statusCode,
                                                String response) {
                        int total = 0;
                        List<UserEntity> list = null;
                        if (statusCode == 200 && !StringUtil.isEmpty(response)) {
                            String data = "";
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                total = jsonObject.optInt("total");
                                data = jsonObject.optString("data");
                            } catch (Throwable e) {
                                back.requestAttFansCallBack(0, new ArrayList<UserEntity>());
                                return;
                            }
                            list = getUserListByJson(data);
                            back.requestAttFansCallBack(total, list);
                        } else {
                            back.requestAttFansCallBack(0, new ArrayList<UserEntity>());
                        }
                    }
                });
    }

    /**
     * 获取我的互粉好友
     */
    public static void getFriends(Context context, int page, final UserEntityCallBack back) {
        // The stored auth token from AppPrefs is sent in place of a user id, and the body is a
        // bare JSON array that is parsed without unwrapping.
        ApiClient.getInstance().loadFriends(context, page, AppPrefs.getAuthToken(), new
                RequestCallback() {
                    @Override
                    public void requestCallBack(boolean success, int statusCode, String response) {
                        List<UserEntity> list = null;
                        if (statusCode == 200 && !StringUtil.isEmpty(response)) {
                            list = getUserListByJson(response);
                            back.requestCallBack(null, list);
                        } else {
                            back.requestCallBack(null, new ArrayList<UserEntity>());
                        }
                    }
                });
    }

    /**
     * 获取随便逛逛的用户列表
     */
    public static void getStrangers(Context context, int skip, int limit,
                                    View view, final UserEntityCallBack back) {
        // skip and limit are forwarded unchanged; the body is a bare array, and on failure the
        // callback gets a null user and an empty list.
        ApiClient.getInstance().loadStrangers(context, skip, limit, view,
                new RequestCallback() {
                    @Override
                    public void requestCallBack(boolean success, int statusCode,
                                                String response) {
                        List<UserEntity> list = null;
                        if (statusCode == 200 && !StringUtil.isEmpty(response)) {
                            list = getUserListByJson(response);
                            back.requestCallBack(null, list);
                        } else {
                            back.requestCallBack(null, new ArrayList<UserEntity>());
                        }
                    }
                });
    }

    /**
     * 获取邮票用户
     */
    public static void getCardUsers(Context context, int cardId, String userId,
                                    final UserEntityCallBack back) {
        // Here the users sit under a data field of a wrapper object, so the body is unwrapped
        // first; unlike getAttentions, no total is read or reported.
        ApiClient.getInstance().loadCardUsers(context, cardId, userId,
                new RequestCallback() {
                    @Override
                    public void requestCallBack(boolean success, int statusCode,
                                                String response) {
                        List<UserEntity> list = null;
                        if (statusCode == 200 && !StringUtil.isEmpty(response)) {
                            String data = "";
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                data = jsonObject.optString("data");
                            } catch (Throwable e) {
                                back.requestCallBack(null, new ArrayList<UserEntity>());
                                return;
                            }
                            list = getUserListByJson(data);
                            back.requestCallBack(null, list);
                        } else {
                            back.requestCallBack(null, new ArrayList<UserEntity>());
                        }
                    }
                });
    }

    /**
     * 获取更多感兴趣的人
     */
    public static void getMoreInterest(Context context, final int skip, String bookId,
                                       int limit, final UserEntityCallBack back) {
        // Calls loadBookReaders with skip, bookId and limit, then parses the bare-array body; any
        // non-200 status or empty body yields an empty list.
        ApiClient.getInstance().loadBookReaders(context, skip, bookId, limit,
                new RequestCallback() {

                    @Override
                    public void requestCallBack(boolean success, int statusCode,
                                                String response) {
                        List<UserEntity> list = null;
                        if (statusCode == 200 && !StringUtil.isEmpty(response)) {
                            list = getUserListByJson(response);
                            back.requestCallBack(null, list);
                        } else {
                            back.requestCallBack(null, new ArrayList<UserEntity>());
                        }
                    }
                });
    }

    /**
     * 搜索用户
     */
    public static void getSearchUsers(Context context, int skip, int limit,
                                      String keyword, boolean isFuzzy, final UserEntityCallBack back) {
        // keyword and isFuzzy go to ApiClient as given, and the parsed list is handed over
        // directly.
        ApiClient.getInstance().searchUsers(context, skip, limit, keyword, isFuzzy, new
                RequestCallback() {
                    @Override
                    public void requestCallBack(boolean success, int statusCode,
                                                String response) {
                        if (statusCode == 200 && !StringUtil.isEmpty(response)) {
                            back.requestCallBack(null, getUserListByJson(response));
                        } else {
                            back.requestCallBack(null, new ArrayList<UserEntity>());
                        }
                    }
                });
    }

    /**
     * 说说的点赞列表
     */
    public static void getTimelineLikeList(Context context, String timelineId, int page, final
    UserEntityCallBack back) {
        // Likes for the timeline entry come back as a bare array of users; on failure the callback
        // gets an empty list.
        ApiClient.getInstance().loadTimelinePraises(context, timelineId, page, new
                RequestCallback() {
                    @Override
                    public void requestCallBack(boolean success, int statusCode, String response) {
                        if (statusCode == 200 && !StringUtil.isEmpty(response)) {
                            back.requestCallBack(null, getUserListByJson(response));
                        } else {
                            back.requestCallBack(null, new ArrayList<UserEntity>());
                        }
                    }
                });
    }

    public static void getBlackList(Context context, int skip, View view, final UserEntityCallBack
            back) {
        // skip and view are forwarded to loadBlacklist, and the body is parsed as a bare array,
        // with an empty list on failure.
        ApiClient.getInstance().loadBlacklist(context, skip, view, new RequestCallback() {
            @Override
            public void requestCallBack(boolean success, int statusCode, String response) {
                if (statusCode == 200 && !StringUtil.isEmpty(response)) {
                    back.requestCallBack(null, getUserListByJson(response));
                } else {
                    back.requestCallBack(null, new ArrayList<UserEntity>());
                }
            }
        });
    }

    /**
     * Both methods have empty bodies, so a subclass overrides only the one its loader calls:
     * requestAttFansCallBack for getAttentions and getFans, and requestCallBack for every other
     * loader.
     */
    public static abstract class UserEntityCallBack {
        /**
         * userEntity is set only by getMe, getOther and getChannelUser, where it is the owner;
         * getMe and getOther always pass a null list.
         */
        public void requestCallBack(UserEntity userEntity,
                                    List<UserEntity> list) {
        }

        public void requestAttFansCallBack(int total, List<UserEntity> list) {

        }
    }

}
