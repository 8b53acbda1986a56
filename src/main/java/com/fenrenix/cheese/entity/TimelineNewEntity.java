/*
 * Represents one post in the newer timeline format and supplies display-ready values for it.
 * Getters fall back to an empty string or 0 when the user, book, meta or field is missing, so
 * views can bind them directly. The class also keeps local praise and follow state. setPrice and
 * setUserAttention flip these flags in place, and the error-message getters choose their wording
 * from the current flag.
 */
package com.fenrenix.cheese.entity;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.util.MathUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimelineNewEntity implements Serializable {

    /**
     * These are consecutive codes from 1 to 6 rather than bit flags, so a type is matched by
     * equality, not by masking.
     */
    public static final int TIMELINE_WANT = 1;
    public static final int TIMELINE_BEG = 2;
    public static final int TIMELINE_GRADE = 3;
    public static final int TIMELINE_CMT = 4;
    public static final int TIMELINE_LONGCMT = 5;
    public static final int TIMELINE_TEXT_IMG = 6;

    public String id;     //动态ID,
    public long ct;        //数字型 发表动态的时间
    public int tp;         //数字型 动态类型, 见 TIMELINE_* 常量
    public String txt;     //动态内容,
    public UserEntity user; // 用户简要信息,
    public BookEntity book; // 书籍简要信息,
    public Meta meta;   //分数或书评的内容

    public List<UserEntity> praiseUsers; //点赞用户信息
    public int hasPraise; //是否点过赞 0为没点过 1为点过
    public int cmtNum;      //评论的人数
    public int praiseNum;  //点赞的人数


    /**
     * Gives "" whenever StringUtil.isEmpty judges txt empty, including null.
     */
    public String getTxt(){
        return (StringUtil.isEmpty(txt))?"":txt;
    }

    public String getUserId(){
        return  (user == null || StringUtil.isEmpty(user.id))? "" : user.id;
    }

    public String getUserIcon(){
        return  (user == null || StringUtil.isEmpty(user.icon))? "" : user.icon;
    }

    public String getUserName() {
        return (user == null || StringUtil.isEmpty(user.name)) ? "" : user.name;
    }

    /**
     * Picks the follow-button label. With no user the label stays 关注. Otherwise the stored auth
     * token and the attention and fans flags decide between an empty label, 关注, 互相关注 and 已关注.
     */
    public String getUserAttentionFans() {

        String rs = "关注";

        if(user == null)
            return rs;
        else if(user.id != null && user.id.equals(AppPrefs.getAuthToken())){//如果是自己
            // A user whose id equals AppPrefs.getAuthToken() gets an empty label, so no follow
            // text shows for that user.
            rs = "";
        }else if(getUserAttention() == 0)//没关注
            rs = "关注";
        else if(getUserFans() == 1)//关注了，并且粉丝也关注了
            rs = "互相关注";
        else//关注了，但是粉丝没关注
            rs = "已关注";

        return rs;
    }

    /**
     * 用户是否关注
     *
     * @return 0没关注,1已关注
     */
    public int getUserAttention() {
        return (user == null) ? 0 : user.attention;
    }

    /**
     * 设置点击关注之后的界面
     */
    public void setUserAttention() {
        if (user != null) {
            // Toggles between 0 and 1. Any nonzero value, not only 1, becomes 0.
            user.attention = (user.attention == 0) ? 1 : 0;
        }
    }

    /**
     * 用户的粉丝，是否关注了自己，0没关注，1关注
     */
    public int getUserFans() {
        return user == null ? 0 : user.fans;
    }

    public String getTime() {
        return TimeUtil.formatTime(ct);
    }

    public String getBookId() {
        return (book == null || StringUtil.isEmpty(book.id))? "" : book.id;
    }

    public String getBookImg() {
        return (book == null || StringUtil.isEmpty(book.img)) ? "" : book.img;
    }

    public String getBookName() {
        return (book == null || StringUtil.isEmpty(book.name)) ? "" : book.name;
    }

    public String getBookDesc() {
        return (book == null || StringUtil.isEmpty(book.recommend)) ? "" : book.recommend;
    }

    public String getBookGradeStr() {
        // Rounds the rating to one place through MathUtil and turns it into text by concatenating
        // it with "".
        return (book == null) ? "" : "" + MathUtil.round(book.rating, 1);
    }

    public int getBookGradeInt() {
        // Halves the rating before rounding, so a rating of 8 becomes 4.0 before MathUtil.round
        // turns it into an int.
        return (book == null) ? 0 : MathUtil.round(book.rating / 2.0F);
    }


    public String getBookCmtTitle() {
        return (book == null || StringUtil.isEmpty(book.cmtTitle)) ? "" : book.cmtTitle;
    }

    //分数
    public int getGrade() {
        // Dividing the int grade by 2.0F keeps the fraction. For example, grade 7 gives 3.5 before
        // MathUtil.round.
        return (meta == null) ? 0 : MathUtil.round(meta.grade / 2.0F);
    }

    // 取点赞信息时需要
    public boolean isHasPraise() {
        return hasPraise == 1;
    }

    public String getPriceErrMsg() {
        return isHasPraise() ? "取消点赞失败" : "点赞失败";
    }

    public String getFansErrMsg() {
        return (getUserAttention() == 1) ? "取消关注失败" : "关注失败";
    }

    //点赞时需要
    public void setPrice() {
        // A hasPraise of 0 becomes 1 and the count goes up. Any other value becomes 0 and the
        // count goes down.
        if (hasPraise == 0) {
            ++praiseNum;
            hasPraise = 1;
        } else {
            --praiseNum;
            hasPraise = 0;

            // Clamping keeps a count that was already 0 from going negative when praise is
            // withdrawn.
            if(praiseNum <0)
                praiseNum = 0;
        }
    }

    public List<Img> getImages(){
        // A missing meta or image list gives a fresh empty list; otherwise meta.imgs is returned
        // as it is.
        return (meta == null || meta.imgs == null)? new ArrayList<Img>() : meta.imgs;
    }


    /**
     * Meta and Img implement Serializable because TimelineNewEntity is Serializable and holds them
     * in fields. If either nested type were not serializable, serializing a post that holds one
     * would fail.
     */
    public static class Meta implements Serializable {
        public int grade;//短评分数
        public String cmt;//短评信息
        public List<Img> imgs;//图文内容
    }

    public static class Img implements Serializable {
        public String url;
        public int height;
        public int width;
    }
}
