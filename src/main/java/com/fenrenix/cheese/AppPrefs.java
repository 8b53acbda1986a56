package com.fenrenix.cheese;

import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 用户设置与状态：登录令牌（即用户 id）、未读数、通知开关等，存于 KvDb
 */
public class AppPrefs {

    /** Pictures taken or picked for upload are written here, as PICTURE_CACHE_DIR + "/" + name. */
    public static final String PICTURE_CACHE_DIR = Cheese.appContext.getExternalCacheDir() + "/picture";

    public static String getAuthToken() {
        return KvDbUtil.read("auth-token", "");
    }

    /** An empty token logs out. */
    public static void saveAuthToken(String token) {
        KvDbUtil.save("auth-token", token);
    }

    public static String getUserId() {
        return getAuthToken();
    }

    public static boolean isLoggedIn() {
        return !StringUtil.isEmpty(getAuthToken());
    }

    /** Unread notices and unread chat messages together. */
    public static int getUnreadTotal() {
        return KvDbUtil.read("unread-notice", 0) + KvDbUtil.read("unread-chat", 0);
    }

    public static int getTimelineUnread() {
        return KvDbUtil.read("unread-timeline", 0);
    }

    /** Adds num unread notices when add is true, takes num away when it is false. */
    public static void updateUnreadNum(boolean add, int num) {
        KvDbUtil.save("unread-notice", KvDbUtil.read("unread-notice", 0) + (add ? num : -num));
    }

    /** Adds num unread chat messages when add is true, takes num away when it is false. */
    public static void updateUnreadCharNum(boolean add, int num) {
        KvDbUtil.save("unread-chat", KvDbUtil.read("unread-chat", 0) + (add ? num : -num));
    }

    public static void clearUnreadNum() {
        KvDbUtil.save("unread-notice", 0);
    }

    public static boolean isShowCharNotification() {
        return KvDbUtil.read("show-chat-notification", true);
    }

    public static void setShowCharNotification(boolean show) {
        KvDbUtil.save("show-chat-notification", show);
    }

    public static boolean isShowNoticeNotification() {
        return KvDbUtil.read("show-notice-notification", true);
    }

    public static void setShowNoticeNotification(boolean show) {
        KvDbUtil.save("show-notice-notification", show);
    }

    public static boolean isPhoneBound() {
        return KvDbUtil.read("phone-bound", false);
    }

    public static void markPhoneBound() {
        KvDbUtil.save("phone-bound", true);
    }

    public static boolean isCheeseInitialized() {
        return KvDbUtil.read("cheese-initialized", false);
    }

    public static void markCheeseInitialized() {
        KvDbUtil.save("cheese-initialized", true);
    }
}
