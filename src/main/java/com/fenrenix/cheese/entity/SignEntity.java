/*
 * Models one daily sign card that may carry an image, a video, music or a book, plus a time and a
 * point value. Getters flatten the nested objects into strings that fall back to "". getHeight
 * scales the image to a given width. getSign calls ApiClient.signDaily, reads the "data" and
 * "words" members of the response, and passes a title and the parsed card to SignCallBack.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.MathUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;

import org.json.JSONObject;

import java.io.Serializable;

public class SignEntity implements Serializable {

    public String id;
    public int tp;
    public Img img;
    public Video movie;
    public MusicEntity music;
    public CardBook book;
    public long ct;
    public int point;

    /**
     * Like every string getter here, it returns "" when the nested object or its field is missing,
     * so views can bind the result without null checks.
     */
    public String getMovieImg() {
        return StringUtil.isEmpty(movie) || StringUtil.isEmpty(movie.thumbnail) ? "" : movie.thumbnail;
    }

    public String getMovieTitle() {
        return StringUtil.isEmpty(movie) || StringUtil.isEmpty(movie.title) ? "" : movie.title;
    }

    public String getMovieDesc() {
        return StringUtil.isEmpty(movie) || StringUtil.isEmpty(movie.desc) ? "" : movie.desc;
    }

    public String getMovieLink() {
        return StringUtil.isEmpty(movie) || StringUtil.isEmpty(movie.player) ? "" : movie.player;
    }

    public String getMusicImg() {
        return StringUtil.isEmpty(music) || StringUtil.isEmpty(music.thumbnail) ? "" : music.thumbnail;
    }

    public String getMusicTitle() {
        return StringUtil.isEmpty(music) || StringUtil.isEmpty(music.title) ? "" : music.title;
    }

    public String getMusicArtists() {
        return StringUtil.isEmpty(music) || StringUtil.isEmpty(music.artists) ? "" : music.artists;
    }

    public String getMusicAlbum() {
        return StringUtil.isEmpty(music) || StringUtil.isEmpty(music.album) ? "" : music.album;
    }

    public String getMusicLink() {
        return StringUtil.isEmpty(music) || StringUtil.isEmpty(music.player) ? "" : music.player;
    }

    public String getBookId() {
        return StringUtil.isEmpty(book) || StringUtil.isEmpty(book.id) ? "" : book.id;
    }

    public String getBookName() {
        return StringUtil.isEmpty(book) || StringUtil.isEmpty(book.name) ? "" : book.name;
    }

    public String getBookImg() {
        return StringUtil.isEmpty(book) || StringUtil.isEmpty(book.img) ? "" : book.img;
    }

    public String getBookAuthor() {
        return StringUtil.isEmpty(book) || StringUtil.isEmpty(book.author) ? "" : book.author;
    }

    /**
     * Halves rating before rounding with MathUtil.round, so a rating of 8.0 is passed as 4.0. Only
     * a null book is checked here, not StringUtil.isEmpty.
     */
    public int getBookGradeInt() {
        return book == null ? 0 : MathUtil.round(book.rating / 2);
    }

    /**
     * Formats ct with TimeUtil.DEFAULT_PATTERN.
     */
    public String getCt() {
        return TimeUtil.format(ct, TimeUtil.DEFAULT_PATTERN);
    }

    public String getImgUrl() {
        return StringUtil.isEmpty(img) || StringUtil.isEmpty(img.url) ? "" : img.url;
    }

    /**
     * Keeps the image's aspect ratio for a target width. For example, a 400x300 image at width 800
     * gives 800 / (400 / 300) = 600. Float division stops the ratio from truncating to 1, and the
     * final cast truncates the height. A missing image or a zero dimension returns width, giving a
     * square, and also avoids dividing by zero.
     */
    public int getHeight(int width) {
        if (StringUtil.isEmpty(img) || img.width == 0 || img.height == 0)
            return width;
        float w = img.width;
        float h = img.height;
        return (int) (width / (w / h));
    }

    public static SignEntity getSignByJson(String json) {
        return JsonUtil.fromJson(json, SignEntity.class);
    }

    /**
     * The card is parsed from "data" and the title comes from "words". optString returns "" for a
     * missing member.
     */
    public static void getSign(Context context, View progressView, final SignCallBack signCallBack) {
        ApiClient.getInstance().signDaily(context, progressView, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean fromCache, int ret, String response) {
                if (ret == 200 && !StringUtil.isEmpty(response)) {
                    String str;
                    String title;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        str = jsonObject.optString("data");
                        title = jsonObject.optString("words");
                    } catch (Throwable throwable) {
                        // The body was not a JSON object, so both title and card are null. The
                        // same happens for a non-200 status or an empty body.
                        signCallBack.requestCardCallBack(fromCache, null, null);
                        return;
                    }
                    SignEntity signEntity = getSignByJson(str);
                    signCallBack.requestCardCallBack(fromCache, title, signEntity);
                } else {
                    signCallBack.requestCardCallBack(fromCache, null, null);
                }
            }

        });
    }

    /**
     * rating feeds getBookGradeInt, which halves it before rounding.
     */
    public static class CardBook implements Serializable {

        public String id;
        public String name;
        public String img;
        public String author;
        public float rating;

    }

    public static class Img implements Serializable {

        public String url;
        public int width;
        public int height;

    }

    /**
     * The callback method is an empty default, so subclasses override it to receive the title and
     * card.
     */
    public abstract static class SignCallBack {

        public void requestCardCallBack(boolean fromCache, String title, SignEntity signEntity) {
        }

    }

}
