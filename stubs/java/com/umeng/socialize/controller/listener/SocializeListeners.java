// Stand-in for the Umeng social SDK's listener types (shrunk member names kept): a() is the start
// of each call, the other methods its result.
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.UMFriend;
import com.umeng.socialize.bean.as;
import com.umeng.socialize.exception.SocializeException;

import java.util.List;
import java.util.Map;

public class SocializeListeners {

    public interface SnsPostListener {
        void a();

        void a(SHARE_MEDIA platform, int code, as entity);
    }

    public interface UMAuthListener {
        void a(SocializeException e, SHARE_MEDIA platform);

        void a(Bundle value, SHARE_MEDIA platform);

        /** Cancelled. */
        void a(SHARE_MEDIA platform);

        /** Started. */
        void b(SHARE_MEDIA platform);
    }

    public interface UMDataListener {
        void a();

        void a(int status, Map<String, Object> info);
    }

    public interface FetchFriendsListener {
        void a();

        void a(int status, List<UMFriend> friends);
    }

    public interface SocializeClientListener {
        void a();

        void a(int status, as entity);
    }
}
