/*
 * Holds one card as parsed from server JSON and offers static loaders that fetch cards through
 * ApiClient and report them to a CardCallBack. Each loader first checks for code 200 and a
 * non-empty body. It then reads the envelope with org.json to pull out the "data" string, plus
 * "signed", "banner" or "total" for two of the loaders, and has JsonUtil map that string to Card
 * objects. Failures do not reach the callback as exceptions: list loaders hand back a new empty
 * ArrayList, and the detail loader a null card with an error text. The getters turn absent nested
 * parts into empty strings.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager.RequestCallback;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable so a whole card can go through Java serialization; each object it references, such
 * as the extra and thumbnail, must be Serializable as well for that to succeed.
 */
public class Card implements Serializable {

    /**
     * Public fields are filled by JsonUtil through Gson reflection, so with default naming each
     * field name has to match its JSON key.
     */
    public int    essence;
    public int    praise;
    public int    show;
    public int    hasPraise;
    public int    hasStore;
    public int    grade;
    public String id;
    public String title;
    public String desc;
    public String category;
    public String channel;
    public String channelName;
    public CardExtra extra;
    public String pid;
    public String corner;
    public int    cmt;
    public UserEntity user;
    public Thumbnail  thumbnail;
    public long    ct;
    public int     tp;
    public int     sortType;
    public String img;

    /**
     * Gives "" when StringUtil.isEmpty treats the thumbnail as empty; a thumbnail that exists but
     * has no url returns its url field as it is.
     */
    public String getCardImg() {
        return StringUtil.isEmpty(thumbnail) ? "" : thumbnail.url;
    }

    /**
     * Both the user and its id are checked, so a missing user and a missing id each give "".
     */
    public String getUserId() {
        return (StringUtil.isEmpty(user) || StringUtil.isEmpty(user.id)) ? "" : user.id;
    }

    /**
     * Same two-step check as getUserId, applied to extra and its link.
     */
    public String getWebLink() {
        return (StringUtil.isEmpty(extra) || StringUtil.isEmpty(extra.link)) ? "" : extra.link;
    }

    /**
     * Same two-step check, applied to extra and its bid.
     */
    public String getBookId() {
        return (StringUtil.isEmpty(extra) || StringUtil.isEmpty(extra.bid)) ? "" : extra.bid;
    }

    /**
     * json to entity
     */
    public static List<Card> getCardListByJson(String json) {
        // The anonymous TypeToken subclass keeps the generic List<Card> type at runtime, which
        // Gson needs in order to build Card elements rather than plain maps.
        return JsonUtil.fromJsonList(json, new TypeToken<List<Card>>() {
        });
    }

    /**
     * Single-object counterpart of getCardListByJson, used by getCardDetail.
     */
    public static Card getCardByJson(String json) {
        return JsonUtil.fromJson(json, Card.class);
    }

    /**
     * Used only by getHotCardList to parse the "banner" field of the home response.
     */
    public static BannerEntity getBannerByJson(String json) {
        return JsonUtil.fromJson(json, BannerEntity.class);
    }

    /**
     * All arguments, including the loading view, go straight to ApiClient.loadChannelCards; the
     * result always arrives through back.requestCallBack.
     */
    public static void getCardList(Context context, int cid, int lastTime, int tp, int limit, String bid, View loading, final CardCallBack back) {
        ApiClient.getInstance().loadChannelCards(context, cid, lastTime, tp, limit, bid, loading, new RequestCallback() {

            @Override
            public void requestCallBack(boolean isSuccess, int code, String result) {
                // Any code other than 200, or an empty body, skips parsing and reports an empty
                // list, with isSuccess passed through unchanged from the request.
                if (code == 200 && !StringUtil.isEmpty(result)) {
                    String data = "";
                    try {
                        // optString gives "" when "data" is missing, so only a body that is not a
                        // JSON object lands in the catch.
                        data = new JSONObject(result).optString("data");
                    } catch (Throwable e) {
                        back.requestCallBack(isSuccess, new ArrayList<Card>());
                        // Returning here keeps the callback from firing a second time further
                        // down.
                        return;
                    }
                    // data is expected to hold a JSON array string, which JsonUtil turns into the
                    // list handed to the caller.
                    List<Card> list = getCardListByJson(data);
                    back.requestCallBack(isSuccess, list);
                } else {
                    back.requestCallBack(isSuccess, new ArrayList<Card>());
                }
            }
        });
    }

    /**
     * Same flow as getCardList, run against loadChannelCardList and keyed by pid and cont.
     */
    public static void getChannelCardList(Context context, int tp, String pid, int cont, View loading, final CardCallBack back) {
        ApiClient.getInstance().loadChannelCardList(context, tp, pid, cont, loading, new RequestCallback() {

            @Override
            public void requestCallBack(boolean isSuccess, int code, String result) {
                if (code == 200 && !StringUtil.isEmpty(result)) {
                    String data = "";
                    try {
                        data = new JSONObject(result).optString("data");
                    } catch (Throwable e) {
                        back.requestCallBack(isSuccess, new ArrayList<Card>());
                        return;
                    }
                    List<Card> list = getCardListByJson(data);
                    back.requestCallBack(isSuccess, list);
                } else {
                    back.requestCallBack(isSuccess, new ArrayList<Card>());
                }
            }
        });
    }

    /**
     * Same flow against loadCardStore; action and id are only forwarded, and ApiClient decides
     * what they do.
     */
    public static void getStoreCardList(Context context, int tp, int limit, boolean action, String id, View loading, final CardCallBack back) {
        ApiClient.getInstance().loadCardStore(context, tp, limit, action, id, loading, new RequestCallback() {

            @Override
            public void requestCallBack(boolean isSuccess, int code, String result) {
                if (code == 200 && !StringUtil.isEmpty(result)) {
                    String data = "";
                    try {
                        data = new JSONObject(result).optString("data");
                    } catch (Throwable e) {
                        back.requestCallBack(isSuccess, new ArrayList<Card>());
                        return;
                    }
                    List<Card> list = getCardListByJson(data);
                    back.requestCallBack(isSuccess, list);
                } else {
                    back.requestCallBack(isSuccess, new ArrayList<Card>());
                }
            }
        });
    }

    /**
     * Same flow against loadMyCards, paged by cursor.
     */
    public static void getMyCardList(Context context, int tp, int cursor, View loading, final CardCallBack back) {
        ApiClient.getInstance().loadMyCards(context, tp, cursor, loading, new RequestCallback() {

            @Override
            public void requestCallBack(boolean isSuccess, int code, String result) {
                if (code == 200 && !StringUtil.isEmpty(result)) {
                    String data = "";
                    try {
                        data = new JSONObject(result).optString("data");
                    } catch (Throwable e) {
                        back.requestCallBack(isSuccess, new ArrayList<Card>());
                        return;
                    }
                    List<Card> list = getCardListByJson(data);
                    back.requestCallBack(isSuccess, list);
                } else {
                    back.requestCallBack(isSuccess, new ArrayList<Card>());
                }
            }
        });
    }

    /**
     * Reports through requestCardCallBack rather than the list method, so callers of this loader
     * must override that one.
     */
    public static void getCardDetail(Context context, String id, View loading, final CardCallBack back) {
        ApiClient.getInstance().loadCardDetail(context, id, loading, new RequestCallback() {

            @Override
            public void requestCallBack(boolean isSuccess, int code, String result) {
                if (code == 200 && !StringUtil.isEmpty(result)) {
                    String data = "";
                    try {
                        data = new JSONObject(result).optString("data");
                    } catch (Throwable e) {
                        // The error text carries the raw body after the prefix, e.g. a body of
                        // "oops" gives "json_error:oops".
                        back.requestCardCallBack(isSuccess, null, "json_error:" + result);
                        return;
                    }
                    Card card = getCardByJson(data);
                    // The error is null on this path, and card is whatever JsonUtil returns for
                    // data.
                    back.requestCardCallBack(isSuccess, card, null);
                } else {
                    // E.g. code 404 gives "code_error:404", and a 200 with an empty body gives
                    // "code_error:200".
                    back.requestCardCallBack(isSuccess, null, "code_error:" + code);
                }
            }
        });
    }

    /**
     * Loads the home feed together with a banner and a signed value, all delivered in one
     * requestHotCardCallBack call.
     */
    public static void getHotCardList(Context context, int offset, int limit, View loading, final CardCallBack back) {

        ApiClient.getInstance().loadHomeCards(context, offset, limit, loading, new RequestCallback() {

            @Override
            public void requestCallBack(boolean isSuccess, int code, String result) {

                if (code == 200 && !StringUtil.isEmpty(result)) {
                    String data = "";
                    String banner = "";
                    int signed = 0;
                    try {
                        JSONObject json = new JSONObject(result);
                        // getInt throws when "signed" is missing or not an int, so such a response
                        // goes to the catch and its data and banner are dropped even if present.
                        signed = json.getInt("signed");
                        data = json.optString("data");
                        banner = json.optString("banner");
                    } catch (Throwable e) {
                        // signed is still 0 here, because either the parse or getInt itself threw
                        // before any value was assigned.
                        back.requestHotCardCallBack(isSuccess, signed, null, new ArrayList<Card>());
                        return;
                    }
                    // With "banner" absent, optString returned "" and that empty string is what
                    // getBannerByJson receives.
                    BannerEntity bannerEntity = getBannerByJson(banner);
                    List<Card> list = getCardListByJson(data);
                    back.requestHotCardCallBack(isSuccess, signed, bannerEntity, list);
                } else {
                    back.requestHotCardCallBack(isSuccess, 0, null, new ArrayList<Card>());
                }
            }
        });
    }

    /**
     * Reports a book's cards along with a total count through requestBookCardCallBack; isYear,
     * offset and bid are forwarded unchanged.
     */
    public static void getBookCardList(Context context, boolean isYear, int offset, String bid, View loading, final CardCallBack back) {
        ApiClient.getInstance().loadBookCards(context, isYear, offset, bid, loading, new RequestCallback() {
            @Override
            public void requestCallBack(boolean isSuccess, int code, String result) {
                if (code == 200 && !StringUtil.isEmpty(result)) {
                    int total = 0;
                    String data = "";
                    try {
                        JSONObject json = new JSONObject(result);
                        // optInt yields 0 when "total" is absent, so unlike "signed" above, a
                        // missing total does not fail the whole response.
                        total = json.optInt("total");
                        data = json.optString("data");
                    } catch (Throwable e) {
                        back.requestBookCardCallBack(isSuccess, 0, new ArrayList<Card>());
                        return;
                    }
                    List<Card> list = getCardListByJson(data);
                    back.requestBookCardCallBack(isSuccess, total, list);
                } else {
                    back.requestBookCardCallBack(isSuccess, 0, new ArrayList<Card>());
                }
            }

        });
    }

    /**
     * Image data for a card; width and height are filled from the JSON along with url, but
     * getCardImg reads only url.
     */
    public static class Thumbnail implements Serializable {
        public int    height;
        public String url;
        public int    width;
    }

    /**
     * Abstract with empty bodies so a caller overrides only the method its loader calls:
     * requestCallBack for the four plain list loaders, requestCardCallBack for getCardDetail,
     * requestHotCardCallBack for getHotCardList and requestBookCardCallBack for getBookCardList.
     * Overriding the wrong one means the result is silently dropped.
     */
    public static abstract class CardCallBack {

        public void requestCallBack(boolean isSuccess, List<Card> cards) {
        }

        public void requestCardCallBack(boolean isSuccess, Card card, String error) {
        }

        /**
         * isSign carries the "signed" value and is 0 on every failure path, where banner is also
         * null.
         */
        public void requestHotCardCallBack(boolean isSuccess, int isSign, BannerEntity banner, List<Card> cards) {
        }

        public void requestBookCardCallBack(boolean isSuccess, int total, List<Card> cards) {

        }
    }
}
