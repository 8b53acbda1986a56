// Stand-in for the Umeng social SDK's service (shrunk member names kept), a plain sign-in and share
// service with no platform behind it. Share hands each platform's content to the listener with 200
// and keeps it as that platform's last share. Sign-in, user data and friends answer that no account
// is signed in, unless setSignedInAccount named one for the platform; then they hand that
// account's data on.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.UMFriend;
import com.umeng.socialize.bean.as;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.ShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UMSocialService {

    static final int OK = 200;
    static final int NO_ACCOUNT = -101;

    private static final Map<SHARE_MEDIA, Map<String, Object>> accounts = new EnumMap<>(SHARE_MEDIA.class);
    private static final Set<SHARE_MEDIA> authorized = new HashSet<>();
    private static final Map<SHARE_MEDIA, ShareContent> lastShared = new EnumMap<>(SHARE_MEDIA.class);

    private final String descriptor;
    private final ShareConfig config = new ShareConfig();
    private final Map<SHARE_MEDIA, ShareContent> contents = new EnumMap<>(SHARE_MEDIA.class);
    private String text;
    private UMImage image;

    UMSocialService(String descriptor) {
        this.descriptor = descriptor;
    }

    /** The account signed in on the platform's app (null: none). For tests. */
    public static void setSignedInAccount(SHARE_MEDIA platform, Map<String, Object> account) {
        if (account == null) {
            accounts.remove(platform);
            authorized.remove(platform);
        } else {
            accounts.put(platform, account);
        }
    }

    public static ShareContent getLastShared(SHARE_MEDIA platform) {
        return lastShared.get(platform);
    }

    public static boolean isAuthorized(SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    public ShareConfig c() {
        return config;
    }

    /** One platform's content, or the image every other platform gets. */
    public void a(UMediaObject media) {
        if (media instanceof ShareContent) {
            contents.put(((ShareContent) media).platform, (ShareContent) media);
        } else {
            image = (UMImage) media;
        }
    }

    /** The text every platform without its own content gets. */
    public void a(String text) {
        this.text = text;
    }

    public void a(Activity activity, boolean forceLogin) {
        a(activity, (SocializeListeners.SnsPostListener) null);
    }

    /** Opens the share panel: a list of the platforms; picking one shares to it. */
    public void a(final Activity activity, final SocializeListeners.SnsPostListener listener) {
        final List<SHARE_MEDIA> platforms = config.shown();
        String[] labels = new String[platforms.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = platforms.get(i).label;
        }
        new AlertDialog.Builder(activity).setTitle("分享到").setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                a(activity, platforms.get(which), listener);
            }
        }).show();
    }

    public void a(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        if (listener != null) {
            listener.a();
        }
        ShareContent shared = contents.get(platform);
        if (shared == null) {
            shared = new ShareContent(platform);
            shared.d(text);
            shared.a(image);
        }
        lastShared.put(platform, shared);
        if (listener != null) {
            listener.a(platform, OK, new as(descriptor));
        }
    }

    public void a(Activity activity, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        listener.b(platform);
        Map<String, Object> account = accounts.get(platform);
        if (account == null) {
            listener.a(new SocializeException(NO_ACCOUNT, "no account signed in on " + platform), platform);
            return;
        }
        authorized.add(platform);
        Bundle value = new Bundle();
        for (Map.Entry<String, Object> entry : account.entrySet()) {
            if (entry.getValue() instanceof String) {
                value.putString(entry.getKey(), (String) entry.getValue());
            }
        }
        listener.a(value, platform);
    }

    public void a(Activity activity, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener) {
        listener.a();
        Map<String, Object> account = accounts.get(platform);
        if (account == null || !authorized.contains(platform)) {
            listener.a(NO_ACCOUNT, null);
        } else {
            listener.a(OK, new java.util.HashMap<>(account));
        }
    }

    @SuppressWarnings("unchecked")
    public void a(Activity activity, SocializeListeners.FetchFriendsListener listener, SHARE_MEDIA platform) {
        listener.a();
        Map<String, Object> account = accounts.get(platform);
        if (account == null || !authorized.contains(platform)) {
            listener.a(NO_ACCOUNT, new ArrayList<UMFriend>());
        } else {
            Object friends = account.get("friends");
            listener.a(OK, friends instanceof List ? (List<UMFriend>) friends : new ArrayList<UMFriend>());
        }
    }

    public void a(Activity activity, SHARE_MEDIA platform, SocializeListeners.SocializeClientListener listener) {
        if (listener != null) {
            listener.a();
        }
        boolean was = authorized.remove(platform);
        if (listener != null) {
            listener.a(was ? OK : NO_ACCOUNT, new as(descriptor));
        }
    }

    /** The handler of a platform's sign-in screen with this request code, or null. */
    public UMSsoHandler a(int requestCode) {
        return UMSsoHandler.forRequestCode(requestCode);
    }

    /** The service's settings (shrunk member names kept). */
    public static class ShareConfig {
        private final List<SHARE_MEDIA> removed = new ArrayList<>();
        private List<SHARE_MEDIA> order;
        boolean popup = true;

        /** Platforms the panel leaves out. */
        public void b(SHARE_MEDIA... platforms) {
            removed.addAll(Arrays.asList(platforms));
        }

        /** The panel's platforms, in this order. */
        public void c(SHARE_MEDIA... platforms) {
            order = new ArrayList<>(Arrays.asList(platforms));
        }

        /** Whether the SDK's own result popup shows; the stand-in shows none either way. */
        public void c(boolean enabled) {
            popup = enabled;
        }

        public void a(UMSsoHandler handler) {
            handler.i();
        }

        /** Ends the sign-in of every platform. */
        public void p() {
            authorized.clear();
        }

        List<SHARE_MEDIA> shown() {
            List<SHARE_MEDIA> shown = new ArrayList<>(order != null ? order : Arrays.asList(SHARE_MEDIA.values()));
            shown.removeAll(removed);
            return shown;
        }
    }
}
