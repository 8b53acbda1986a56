/*
 * Gates comment writing on login. Without an auth token the user is sent to LoginAct; with a token
 * an option menu offers writing a review or adding a review link.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class WriteCmtClickListener implements View.OnClickListener {
    final LongCmtListAct activity;
    WriteCmtClickListener(LongCmtListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty auth token is treated as logged out.
        if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {
            DebugToast.showToast("请先登录");
            Intent intent = new Intent(activity.getApplicationContext(), LoginAct.class);
            activity.startActivity(intent);
        } else {
            // The chosen option text goes to WriteCmtOptionListener, which opens the editor.
            DialogHelper.getInstance().showOptionMenu(activity, "选择写书评方式", new WriteCmtOptionListener(this), false, "写书评", "添加书评链接");
        }
    }
}
