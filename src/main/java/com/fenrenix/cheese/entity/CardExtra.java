/*
 * Holds the extra part of a card, including an optional nested book, and exposes the book's fields
 * as display values that fall back to "" or 0 when no book is attached.
 */
package com.fenrenix.cheese.entity;

import com.fenrenix.cheese.util.MathUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;

public class CardExtra implements Serializable {

    public String html;
    public String album;
    public String artists;
    public String name;
    public String bid;
    public CardBook book;
    public String link;

    public String getBookImg() {
        return (book == null || StringUtil.isEmpty(book.img)) ? "" : book.img;
    }

    public String getBookName() {
        return (book == null || StringUtil.isEmpty(book.name)) ? "" : book.name;
    }

    public String getBookDesc() {
        return (book == null || StringUtil.isEmpty(book.recommend)) ? "" : book.recommend;
    }

    public String getBookAuthor() {
        return (book == null || StringUtil.isEmpty(book.author)) ? "" : book.author;
    }

    /**
     * Rounds rating to one decimal through MathUtil.round and turns it into text by string
     * concatenation.
     */
    public String getBookGradeStr() {
        return book == null ? "" : (MathUtil.round(book.rating, 1) + "");
    }

    public int getBookGradeInt() {
        // Halves the rating before rounding, e.g. a rating of 8.0 becomes 4.0, mapping it onto a
        // scale half as wide.
        return book == null ? 0 : MathUtil.roundToInt(book.rating / 2);
    }

    public static class CardBook implements Serializable {

        public String id;
        public String img;
        public String name;
        public String author;
        public float  rating;
        public String recommend;
    }
}
