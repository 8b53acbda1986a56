/*
 * Reports the result of SocialLogin.removeOauth through LoginCallback and shows a toast unless
 * SocialLogin.silent is set.
 */
package com.fenrenix.cheese.init;

import com.fenrenix.cheese.util.DebugToast;
import com.umeng.socialize.bean.as;
import com.umeng.socialize.controller.listener.SocializeListeners;

class SignOutListener implements SocializeListeners.SocializeClientListener {
    final SocialLogin.LoginCallback callback;
    final SocialLogin owner;

    SignOutListener(SocialLogin owner, final SocialLogin.LoginCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void a() {
        if (callback != null) {
            callback.onStateChanged(false);
        }
    }

    @Override
    public void a(int status, as socializeEntity) {
        if (callback != null) {
            // onResult always gets fail=false with the raw status, whatever it is; only the toast
            // tells 200 apart from other codes.
            callback.onResult(false, null, status, null);
        }

        if (status == 200) {
            if (!SocialLogin.silent) {
                DebugToast.showToast("登出成功");
            }
        } else {
            if (!SocialLogin.silent) {
                DebugToast.showToast("登出失败");
            }
        }

    }
}
