/*
 * Book model filled from server JSON, together with the static request helpers that produce it.
 * Instances come from getBookByJson or getBookListByJson through JsonUtil. The instance getters
 * turn raw fields into display values: summary status and timing, share-text fallbacks, a min–max
 * price over ebooks and sbooks, a capped comment count, and two forms of the rating. Each static
 * API method makes one ApiClient.getInstance() request and treats only result 200 with a non-empty
 * body as success. It then unwraps the body (a data key, a books key, or a bare array), parses it,
 * and reports through one BookEntityCallBack method, passing empty lists or nulls on failure.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.MathUtil;
import com.fenrenix.cheese.util.StringUtil;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookEntity implements Serializable
{
    /**
     * summaryNum and hasSummary together decide isHaveStore, and hasSummary is compared against 1
     * rather than read as a boolean.
     */
    public int summaryNum;
    public int hasSummary;
    /**
     * summaryTime and bookTime are concatenated as plain text into getTime, so they appear exactly
     * as received.
     */
    public String summaryTime;
    public String bookTime;
    public String summary;
    public SummaryEntity bookSummary;
    public SummaryEntity storeSummary;
    public int walls;
    public int cmts; // 书评
    /**
     * begNum is the request count that getTime shows when no summary exists; a value of 0 switches
     * to the fixed no-request text.
     */
    public int begNum;
    public int hadBeg;

    public List<UserEntity> friends = new ArrayList<UserEntity>();

    //最近的书评列表
    public List<BookCmt> recentCmt = new ArrayList<>();

    public int goods;
    public int reviewsNum;  // 长评
    /**
     * Read by getBookGradeStr with one decimal and halved by getBookGradeInt, so a rating of 8.0
     * becomes 4.
     */
    public float rating; // 打分
    public String id; // 书id
    public String img; // 书图片
    public String name; // 书名
    public String recommend; // 推荐
    public UserEntity user;
    public String ISBN;
    public String publisher; // 书籍出版社
    public String edition;
    public String pubDateStr;
    public List<String> tags; // 标签
    public String price; // 价格
    public String buyUrl; // 购买网址

    public String author; // 作者
    public String authorDesc; // 作者介绍、信息

    public String desc; // 描述、简介
    public int read;
    public UserEntity reading; // 谁正在读
    public String whoNeedsRead; // 谁需要看

    public List<UserEntity> whoRead; // 谁读过--具体用户list时
    public List<UserEntity> ReadingFriend;
    /**
     * Starts as an empty list; getChapters assigns a new one whenever StringUtil.isEmpty flags it.
     */
    public List<ChapterEntity> chapters = new ArrayList<ChapterEntity>(); // 目录、章节

    public List<BookEntity> interests = new ArrayList<BookEntity>(); // 推荐的书籍集合

    public List<GoodBookCmt> goodCmts;

    public List<LongCmtEntity> reviews;
    public int hold;
    public int freadings;
    public int freads;
    public int nfreadings;

    public int nfreads;

    public long pubDate;
    public int grade;
    /**
     * ebooks and sbooks are merged into a single price range by getBuyMoney, and either one may be
     * empty.
     */
    public ArrayList<BookWeb> ebooks;
    public ArrayList<BookWeb> sbooks;

    public String cmtTitle;

    public boolean isHaveStore()
    {
        // True when hasSummary is 1, or when summaryNum is positive and bookSummary is present;
        // with hasSummary 0, summaryNum 3 and bookSummary null it is false.
        return hasSummary == 1 || (summaryNum > 0 && bookSummary != null);
    }

    public String getStortTitle()
    {
        // Picks one of two fixed labels from isHaveStore, so it changes together with getTime and
        // the summary flags.
        return isHaveStore() ? "芝士专业书摘" : "暂无书摘";
    }

    public String getTime()
    {
        // With a summary, it shows reading time versus time saved; without one, it falls back to
        // the begNum request count.
        if (isHaveStore())
        {
            return summaryTime + "分钟看完，省" + bookTime + "小时";
        }
        else
        {
            return begNum > 0 ? "已有" + begNum + "人求此书摘" : "还没人求此书摘";
        }
    }

    public String getDesc()
    {
        // Returns the empty string whenever StringUtil.isEmpty flags desc, so callers get ""
        // rather than whatever empty value desc held.
        return StringUtil.isEmpty(desc) ? "" : desc;
    }

    // 书摘分享文案
    public String getStoreShareConent()
    {
        // Fallback order is the summary comment, then recommend, then desc, and finally name; name
        // is returned unchecked, so it is the last resort even if blank.
        if (bookSummary != null && !StringUtil.isEmpty(bookSummary.comment))
        {
            return bookSummary.comment;
        }
        else if (!StringUtil.isEmpty(recommend))
        {
            return recommend;
        }
        else if (!StringUtil.isEmpty(desc))
        {
            return desc;
        }
        else
        {
            return name;
        }
    }

    // 书籍分享文案
    public String getBookShareContent()
    {
        // Uses a different order from getStoreShareConent: desc first, then whoNeedsRead, then
        // recommend, then name.
        if (!StringUtil.isEmpty(desc))
            return desc;
        if (!StringUtil.isEmpty(whoNeedsRead))
            return whoNeedsRead;
        if (!StringUtil.isEmpty(recommend))
            return recommend;

        return name;
    }

    // 判断书籍详情页是否有显示更多
    public boolean isShowMore()
    {
        // True when any of the three texts is present; false only when all three are empty.
        return !(StringUtil.isEmpty(recommend) && StringUtil.isEmpty(desc) && StringUtil.isEmpty(whoNeedsRead));
    }

    public String getBuyMoney()
    {
        String ret;
        // Both price lists empty gives the fixed no-price text, and neither loop runs.
        if (StringUtil.isEmpty(ebooks) && StringUtil.isEmpty(sbooks))
        {
            ret = "暂无";
        }
        else
        {
            // min starts high and max starts at 0 so the first price seen replaces both; for
            // example, ebooks prices 12.5 and 30 plus an sbooks price of 18 end as min 12.5 and
            // max 30.
            float min = 100000;
            float max = 0;
            if (!StringUtil.isEmpty(ebooks))
            {
                for (BookWeb item : ebooks)
                {
                    if (item.price < min)
                        min = item.price;
                    if (item.price > max)
                        max = item.price;
                }
            }

            if (!StringUtil.isEmpty(sbooks))
            {
                for (BookWeb item : sbooks)
                {
                    if (item.price < min)
                        min = item.price;
                    if (item.price > max)
                        max = item.price;
                }
            }

            // A single price, or several equal prices, collapses to one value instead of a range
            // like 12.5-30.
            if (min == max)
            {
                ret = MathUtil.formatFloat(max, 2) + "元";
            }
            else
            {
                ret = MathUtil.formatFloat(min, 2) + "-" + MathUtil.formatFloat(max, 2) + "元";
            }
        }
        return ret;
    }

    public String getSummaryComment()
    {
        // Guards bookSummary before reading comment, returning "" when either one is flagged empty
        // by StringUtil.isEmpty.
        return !StringUtil.isEmpty(bookSummary) && !StringUtil.isEmpty(bookSummary.comment) ? bookSummary.comment : "";
    }

    public String getSummaryUserIcon()
    {
        // Walks bookSummary, then user, then icon, checking each step so a missing summary or user
        // yields "" instead of a dereference.
        return !StringUtil.isEmpty(bookSummary) && !StringUtil.isEmpty(bookSummary.user) && !StringUtil.isEmpty(bookSummary.user.icon) ? bookSummary.user.icon : "";
    }

    public String getSummaryUserName()
    {
        return !StringUtil.isEmpty(bookSummary) && !StringUtil.isEmpty(bookSummary.user) && !StringUtil.isEmpty(bookSummary.user.name) ? bookSummary.user.name : "";
    }

    public String getSummaryPraise()
    {
        // Turns the praise number into text by concatenation, so a praise of 0 shows "0"; the
        // empty string appears only when there is no summary.
        return !StringUtil.isEmpty(bookSummary) ? (bookSummary.praise + "") : "";
    }

    public boolean getSummaryHasPrasise()
    {
        // Reports false without a summary; otherwise true only when hasPraise equals 1.
        return !StringUtil.isEmpty(bookSummary) ? bookSummary.hasPraise == 1 : false;
    }

    public String getBookCmts()
    {
        // Counts above 99 are capped, so 100 shows "99+" while 99 shows "99".
        String ret = (cmts + "");
        if (cmts > 99)
        {
            return "99+";
        }
        else
        {
            return ret;
        }
    }

    public String getBookGradeStr()
    {
        // Passes rating with one decimal place to MathUtil.formatFloat and prefixes "" to force a
        // String.
        return "" + MathUtil.formatFloat(rating, 1);
    }

    public int getBookGradeInt()
    {
        // Halves the rating before rounding, so for example 7.8 becomes 3.9 before MathUtil.round.
        return MathUtil.round((rating / 2));
    }

    public List<ChapterEntity> getChapters()
    {
        // After this call the field and the returned list are the same object, so changes to the
        // returned list alter chapters.
        if (StringUtil.isEmpty(chapters))
            chapters = new ArrayList<>();
        return chapters;
    }

    // ***************************************************数据请求************************************************** //

    public String getJsonStr()
    {
        // A default Gson serializes every public field under its own name, including the nested
        // lists and summaries.
        Gson gson = new Gson();
        return gson.toJsonTree(this, BookEntity.class).toString();
    }

    public static List<BookEntity> getBookListByJson(String response)
    {
        // The anonymous TypeToken subclass keeps the List<BookEntity> element type at runtime, so
        // JsonUtil can build BookEntity items.
        return JsonUtil.fromJsonList(response, new TypeToken<List<BookEntity>>()
        {
        });
    }

    public static List<String> getKeywordsByJson(String response)
    {
        // Same TypeToken technique as getBookListByJson, but the elements are plain strings; used
        // by getKeywords.
        return JsonUtil.fromJsonList(response, new TypeToken<List<String>>()
        {
        });
    }

    public static BookEntity getBookByJson(String response)
    {
        // Parses one book from a JSON object string; the callers pass either a whole body or its
        // unwrapped data value.
        return JsonUtil.fromJson(response, BookEntity.class);
    }

    /**
     * Shape of the recommendation response parsed in getBookInfoRec: an id plus a data list of
     * books, of which only data is passed on.
     */
    public static class BookRec
    {
        public String id;

        public List<BookEntity> data;
    }

    // ***************************************************Callback************************************************** //
    public static abstract class BookEntityCallBack
    {
        /**
         * Every method has an empty body, so subclasses override only the variant their API call
         * uses. This three-argument form serves getBookInfo, getBookInfoRec, getReads,
         * searchCardBooks and searchBooks.
         */
        public void requestCallBack(boolean isFromCache, BookEntity bookEntity, List<BookEntity> list)
        {
        }

        /**
         * Called by getMyStore, getBookByclassificationId, getFoundBooks, getBookByISBN and
         * getBookByAuthor, with one of the two arguments always null.
         */
        public void requestCallBack(BookEntity bookEntity, List<BookEntity> list)
        {
        }

        /**
         * Called by getBookByType and getOtherBooks with the server's total beside the current
         * page's books.
         */
        public void requestNumCallBack(int num, List<BookEntity> list)
        {
        }

        /**
         * Called only by getKeywords.
         */
        public void requestKeywordCallBack(boolean isFromCache, List<String> keywords)
        {
        }
    }

    // ***************************************************API接口**************************************************** //

    // 通过类型来获取书籍列表
    public static void getBookByType(Context context, int type, int page, View loadingView, final BookEntityCallBack callback)
    {
        // The body is an envelope: total goes to requestNumCallBack, and the data value is parsed
        // as a book list.
        ApiClient.getInstance().loadMyReads(context, type, page, loadingView, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    String str;
                    int total;
                    List<BookEntity> list;
                    try
                    {
                        JSONObject jsonObject = new JSONObject(response);

                        // optInt gives 0 and optString gives "" when a key is missing, so only
                        // malformed JSON reaches the catch.
                        total = jsonObject.optInt("total");
                        str = jsonObject.optString("data");
                    }
                    catch (Throwable e)
                    {
                        // Envelope parse failure is reported as a zero total with an empty list,
                        // the same as a non-200 result.
                        callback.requestNumCallBack(0, new ArrayList<BookEntity>());
                        return;
                    }
                    // List parsing sits outside the try, so only the envelope parse is covered by
                    // the catch.
                    list = getBookListByJson(str);
                    callback.requestNumCallBack(total, list);
                }
                else
                {
                    callback.requestNumCallBack(0, new ArrayList<BookEntity>());
                }
            }
        });
    }

    public static void getOtherBooks(Context context, int type, int page, String uid, View loadingView, final BookEntityCallBack callback)
    {
        // Same envelope handling as getBookByType, but the books belong to the user given by uid.
        ApiClient.getInstance().loadUserBooks(context, type, page, uid, loadingView, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    String str;
                    int total;
                    List<BookEntity> list;
                    try
                    {
                        JSONObject jsonObject = new JSONObject(response);
                        total = jsonObject.optInt("total");
                        str = jsonObject.optString("data");
                    }
                    catch (Throwable e)
                    {
                        callback.requestNumCallBack(0, new ArrayList<BookEntity>());
                        return;
                    }
                    list = getBookListByJson(str);
                    callback.requestNumCallBack(total, list);
                }
                else
                {
                    callback.requestNumCallBack(0, new ArrayList<BookEntity>());
                }
            }
        });
    }

    // 获取书堆中的书籍
    public static void getMyStore(Context context, int type, final BookEntityCallBack callback)
    {
        // Unlike the envelope endpoints, this body is parsed directly as a book array.
        ApiClient.getInstance().loadStore(context, type, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    List<BookEntity> list = getBookListByJson(response);
                    // bookEntity is always null here; results arrive only in the list argument.
                    callback.requestCallBack(null, list);
                }
                else
                {
                    callback.requestCallBack(null, new ArrayList<BookEntity>());
                }
            }
        });
    }

    // 获取一本书的基本信息
    public static void getBookInfo(Context context, String bookId, View loadingView, final BookEntityCallBack callback)
    {
        // Unwraps data into one BookEntity; the list argument is always null.
        ApiClient.getInstance().loadBook(context, bookId, loadingView, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    String str;
                    BookEntity bookEntity;
                    try
                    {
                        JSONObject jsonObject = new JSONObject(response);
                        str = jsonObject.optString("data");
                    }
                    catch (Throwable e)
                    {
                        // Failure paths report isFromCache as false regardless of the value passed
                        // in, and the book as null.
                        callback.requestCallBack(false, null, null);
                        return;
                    }
                    bookEntity = getBookByJson(str);
                    // isFromCache is forwarded only on success, letting the caller tell cached
                    // data from fresh data.
                    callback.requestCallBack(isFromCache, bookEntity, null);
                }
                else
                {
                    callback.requestCallBack(false, null, null);
                }
            }
        });
    }

    // 根据分类ID获取书籍列表
    public static void getBookByclassificationId(Context context, int classificationId, int page, String uid, boolean isCache, final BookEntityCallBack callback)
    {
        // isCache is passed through to ApiClient, and the body is parsed as a bare book array.
        ApiClient.getInstance().loadClassificationBooks(context, classificationId, page, uid, isCache, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    List<BookEntity> list = getBookListByJson(response);
                    callback.requestCallBack(null, list);
                }
                else
                {
                    callback.requestCallBack(null, new ArrayList<BookEntity>());
                }
            }
        });
    }

    // 发现搜索
    public static void getFoundBooks(Context context, String keywords, boolean isCache, final BookEntityCallBack callback)
    {
        // keywords go to loadBooksByClassification, and the body is parsed as a bare book array.
        ApiClient.getInstance().loadBooksByClassification(context, keywords, isCache, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    List<BookEntity> list = getBookListByJson(response);
                    callback.requestCallBack(null, list);
                }
                else
                {
                    callback.requestCallBack(null, new ArrayList<BookEntity>());
                }
            }
        });
    }

    // 根据ISBN唯一标示查询书目信息
    public static void getBookByISBN(Context context, String content, final BookEntityCallBack callback)
    {
        // The body is a single book object, not a list; failure gives null for both arguments.
        ApiClient.getInstance().loadBookByIsbn(context, content, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    BookEntity bookEntity = getBookByJson(response);
                    callback.requestCallBack(bookEntity, null);
                }
                else
                {
                    callback.requestCallBack(null, null);
                }
            }
        });
    }

    public static void getBookByAuthor(Context context, int page, String keywords, final BookEntityCallBack callback)
    {
        // page and keywords go to searchBooksByAuthor, and the body is parsed as a bare book
        // array.
        ApiClient.getInstance().searchBooksByAuthor(context, page, keywords, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    List<BookEntity> list = getBookListByJson(response);
                    callback.requestCallBack(null, list);
                }
                else
                {
                    callback.requestCallBack(null, new ArrayList<BookEntity>());
                }
            }
        });
    }

    public static void getBookInfoRec(Context context, String bid, final BookEntityCallBack callback)
    {
        ApiClient.getInstance().loadBookRecommend(context, bid, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    // Parses into BookRec and passes on only its data list; a body flagged empty
                    // by StringUtil.isEmpty becomes an empty list with isFromCache false.
                    BookRec rec = JsonUtil.fromJson(response, BookEntity.BookRec.class);
                    if (StringUtil.isEmpty(rec))
                    {
                        callback.requestCallBack(false, null, new ArrayList<BookEntity>());
                    }
                    else
                    {
                        callback.requestCallBack(isFromCache, null, rec.data);
                    }
                }
                else
                {
                    callback.requestCallBack(false, null, new ArrayList<BookEntity>());
                }
            }
        });
    }

    public static void getReads(Context context, final BookEntityCallBack callback)
    {
        // Unlike getBookInfo, both branches forward the real isFromCache value.
        ApiClient.getInstance().loadNewReads(context, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    List<BookEntity> list = getBookListByJson(response);
                    callback.requestCallBack(isFromCache, null, list);
                }
                else
                {
                    callback.requestCallBack(isFromCache, null, new ArrayList<BookEntity>());
                }
            }
        });
    }

    public static void searchCardBooks(Context context, String keywords, int start, View loadingView, final BookEntityCallBack callback)
    {
        // Books sit under a books key here rather than data, so the envelope key must match this
        // endpoint.
        ApiClient.getInstance().searchBookCards(context, keywords, start, loadingView, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    String booksStr;
                    List<BookEntity> list;
                    try
                    {
                        JSONObject jsonObject = new JSONObject(response);
                        booksStr = jsonObject.optString("books");
                    }
                    catch (Throwable e)
                    {
                        callback.requestCallBack(isFromCache, null, new ArrayList<BookEntity>());
                        return;
                    }

                    list = getBookListByJson(booksStr);
                    callback.requestCallBack(isFromCache, null, list);
                }
                else
                {
                    callback.requestCallBack(isFromCache, null, new ArrayList<BookEntity>());
                }
            }
        });
    }

    public static void searchBooks(Context context, String keyword, int start, View loadingView, final BookEntityCallBack callback)
    {
        // Books sit under data; a malformed envelope or a non-200 result yields an empty list with
        // the received isFromCache.
        ApiClient.getInstance().searchBooksByName(context, keyword, start, loadingView, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    String data;
                    List<BookEntity> list;
                    try
                    {
                        JSONObject jsonObject = new JSONObject(response);
                        data = jsonObject.optString("data");
                    }
                    catch (Throwable e)
                    {
                        callback.requestCallBack(isFromCache, null, new ArrayList<BookEntity>());
                        return;
                    }
                    list = getBookListByJson(data);
                    callback.requestCallBack(isFromCache, null, list);
                }
                else
                {
                    callback.requestCallBack(isFromCache, null, new ArrayList<BookEntity>());
                }
            }
        });
    }

    public static void getKeywords(Context context, View loadingView, final BookEntityCallBack callback)
    {
        // The data value is parsed as a list of strings and delivered through
        // requestKeywordCallBack.
        ApiClient.getInstance().loadKeywords(context, loadingView, new RequestManager.RequestCallback()
        {
            @Override
            public void requestCallBack(boolean isFromCache, int result, String response)
            {
                if (result == 200 && !StringUtil.isEmpty(response))
                {
                    String data;
                    List<String> list;
                    try
                    {
                        JSONObject jsonObject = new JSONObject(response);
                        data = jsonObject.optString("data");
                    }
                    catch (Throwable e)
                    {
                        callback.requestKeywordCallBack(isFromCache, new ArrayList<String>());
                        return;
                    }
                    list = getKeywordsByJson(data);
                    callback.requestKeywordCallBack(isFromCache, list);
                }
                else
                {
                    callback.requestKeywordCallBack(isFromCache, new ArrayList<String>());
                }
            }
        });
    }
}
