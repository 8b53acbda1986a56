package com.fenrenix.cheese.ui.activity.home;

import com.fenrenix.cheese.init.SocialLogin;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ShareCallback implements SocialLogin.LoginCallback{

    final MeFragment fragment;

    ShareCallback(MeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onStateChanged(boolean isLogin) {

    }

    @Override
    public void onResult(boolean succ, SHARE_MEDIA media, int code, Map<String, Object> info) {
        if(code==200)
            fragment.openInviteContacts();
    }
}
