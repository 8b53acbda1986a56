/*
 * Models one discovery section as display fields plus a Data holder with lists of books, child
 * sections, authors, tags and ranks. The getters read those lists through null and emptiness
 * guards, so callers get a count of 0, a null or "" result, or the element itself. The static
 * loaders call ApiClient and report through SectionCallBack. The discovery loaders parse the whole
 * response into a Section, and the book loaders parse only the response's "data" member into a
 * book list.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

public class Section implements Serializable {

    public String id;
    public String img;
    public String name;
    public String book;
    public String desc;
    public Data data;
    public int tp;
    public int more;
    public int num;
    public int load;
    public int show;

    /**
     * Returns "" instead of null, so callers can use the result directly.
     */
    public String getName() {
        return StringUtil.isEmpty(name) ? "" : name;
    }

    public String getBookId() {
        return StringUtil.isEmpty(book) ? "" : book;
    }

    public int getBookNum() {
        // The result is 0 when data is null or its books list is missing or empty, so it is safe
        // to use as an adapter size.
        return StringUtil.isEmpty(data) || StringUtil.isEmpty(data.books) ? 0 : data.books.size();
    }

    /**
     * Returns the list held in data itself, not a copy, so changes made through it alter this
     * section.
     */
    public List<BookEntity> getBooks() {
        return StringUtil.isEmpty(data) ? null : data.books;
    }

    public BookEntity getBook(int position) {
        // Only the upper bound is checked, so position must not be negative. For example, with 3
        // books a position of 3 gives null.
        return StringUtil.isEmpty(data) || StringUtil.isEmpty(data.books) || position >= data.books.size() ? null : data.books.get(position);
    }

    /**
     * The given books are appended only when the current list exists and is non-empty. A section
     * whose list is missing or empty keeps that state, and the new books are dropped.
     */
    public void addBooks(List<BookEntity> books) {
        if (!StringUtil.isEmpty(data) && !StringUtil.isEmpty(data.books)) {
            data.books.addAll(books);
        }
    }

    public int getSectionNum() {
        return StringUtil.isEmpty(data) || StringUtil.isEmpty(data.sections) ? 0 : data.sections.size();
    }

    public List<Section> getSections() {
        return StringUtil.isEmpty(data) ? null : data.sections;
    }

    public Section getSection(int position) {
        // Uses the same guards as getBook: null for a missing list or a position at or past the
        // end, and a non-negative position is required.
        return StringUtil.isEmpty(data) || StringUtil.isEmpty(data.sections) || position >= data.sections.size() ? null : data.sections.get(position);
    }

    public int getAuthorNum() {
        return StringUtil.isEmpty(data) || StringUtil.isEmpty(data.authors) ? 0 : data.authors.size();
    }

    public List<Author> getAuthors() {
        return StringUtil.isEmpty(data) ? null : data.authors;
    }

    public Author getAuthor(int position) {
        return StringUtil.isEmpty(data) || StringUtil.isEmpty(data.authors) || position >= data.authors.size() ? null : data.authors.get(position);
    }

    public int getTagNum() {
        return StringUtil.isEmpty(data) || StringUtil.isEmpty(data.tags) ? 0 : data.tags.size();
    }

    public List<String> getTags() {
        return StringUtil.isEmpty(data) ? null : data.tags;
    }

    public String getTag(int position) {
        // Unlike the other element getters, this one returns "" rather than null when no tag is
        // available.
        return StringUtil.isEmpty(data) || StringUtil.isEmpty(data.tags) || position >= data.tags.size() ? "" : data.tags.get(position);
    }

    public int getRankNum() {
        return StringUtil.isEmpty(data) || StringUtil.isEmpty(data.ranks) ? 0 : data.ranks.size();
    }

    public List<Rank> getRanks() {
        return StringUtil.isEmpty(data) ? null : data.ranks;
    }

    public Rank getRank(int position) {
        return StringUtil.isEmpty(data) || StringUtil.isEmpty(data.ranks) || position >= data.ranks.size() ? null : data.ranks.get(position);
    }

    public static Section getSectionByJson(String json) {
        return JsonUtil.fromJson(json, Section.class);
    }

    /**
     * The anonymous TypeToken subclass keeps the List<BookEntity> type argument at runtime, so
     * Gson builds BookEntity elements instead of generic maps.
     */
    public static List<BookEntity> getBooksByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<BookEntity>>() {
        });
    }

    /**
     * Reports the parsed Section in the second callback argument and always passes null for books.
     * A failed request gives a null section, and fromCache is forwarded unchanged.
     */
    public static void getRecommendSection(Context context, int sex, View progressView, final SectionCallBack cheeseEntityCallBack) {
        ApiClient.getInstance().loadRecommendDiscovery(context, sex, progressView, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean fromCache, int ret, String response) {
                if (ret == 200 && !StringUtil.isEmpty(response)) {
                    Section section = getSectionByJson(response);
                    cheeseEntityCallBack.requestCallBack(fromCache, section, null);
                } else {
                    cheeseEntityCallBack.requestCallBack(fromCache, null, null);
                }
            }

        });
    }

    public static void getRankSection(Context context, View progressView, final SectionCallBack cheeseEntityCallBack) {
        ApiClient.getInstance().loadRankDiscovery(context, progressView, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean fromCache, int ret, String response) {
                if (ret == 200 && !StringUtil.isEmpty(response)) {
                    Section section = getSectionByJson(response);
                    cheeseEntityCallBack.requestCallBack(fromCache, section, null);
                } else {
                    cheeseEntityCallBack.requestCallBack(fromCache, null, null);
                }
            }

        });
    }

    /**
     * The response must be a JSON object. optString("data") yields that member as text, or "" when
     * it is absent, and the text is then parsed as a book list. The section argument is always
     * null here.
     */
    public static void getRecommendSectionMoreBook(Context context, int sex, String id, String book, int que, View progressView, final SectionCallBack cheeseEntityCallBack) {
        ApiClient.getInstance().loadSectionByBook(context, sex, id, book, que, progressView, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean fromCache, int ret, String response) {
                if (ret == 200 && !StringUtil.isEmpty(response)) {
                    String bookStr;
                    try {
                        bookStr = new JSONObject(response).optString("data");
                    } catch (Throwable e) {
                        cheeseEntityCallBack.requestCallBack(fromCache, null, null);
                        return;
                    }
                    List<BookEntity> books = Section.getBooksByJson(bookStr);
                    cheeseEntityCallBack.requestCallBack(fromCache, null, books);
                } else {
                    cheeseEntityCallBack.requestCallBack(fromCache, null, null);
                }
            }

        });
    }

    /**
     * Follows the same path as getRecommendSectionMoreBook but uses searchBooksByTagView, so tag
     * results also come back only as the books argument.
     */
    public static void getTagBook(Context context, int sex, String tag, View progressView, final SectionCallBack cheeseEntityCallBack) {
        ApiClient.getInstance().searchBooksByTagView(context, sex, tag, progressView, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean fromCache, int ret, String response) {
                if (ret == 200 && !StringUtil.isEmpty(response)) {
                    String bookStr;
                    try {
                        bookStr = new JSONObject(response).optString("data");
                    } catch (Throwable e) {
                        cheeseEntityCallBack.requestCallBack(fromCache, null, null);
                        return;
                    }
                    List<BookEntity> books = Section.getBooksByJson(bookStr);
                    cheeseEntityCallBack.requestCallBack(fromCache, null, books);
                } else {
                    cheeseEntityCallBack.requestCallBack(fromCache, null, null);
                }
            }

        });
    }

    /**
     * Each list may be absent after parsing, which is why every Section getter checks data and the
     * list before using it.
     */
    public static class Data implements Serializable {

        public List<BookEntity> books;
        public List<Section> sections;
        public List<Author> authors;
        public List<String> tags;
        public List<Rank> ranks;

    }

    /**
     * The single method is a no-op by default, so subclasses override it to receive results. At
     * most one of section and books is non-null per call: the discovery loaders fill section, and
     * the book loaders fill books.
     */
    public abstract static class SectionCallBack {

        public void requestCallBack(boolean fromCache, Section section, List<BookEntity> books) {
        }

    }

}
