/*
 * Click handler for the avatars in a dialog listing users who want to read a book. It reads the
 * tapped index from the view's tag, then opens either the full reader list for the book or one
 * user's profile, and closes the dialog on both paths. position is treated as the number of items
 * shown, and the index must fit within wantReadEntity.users.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.entity.WantReadEntity;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.ui.activity.user.ReadUserAct;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 想读的人单击事件
 *
 */
class WantReadUserClickListener implements View.OnClickListener {
    private DialogHelper dialogHelper;
    private int position;
    private Activity activity;
    private String bookId;
    private WantReadEntity wantReadEntity;
    private Dialog dialog;

    WantReadUserClickListener(DialogHelper dialogHelper, int position, Activity activity,
                              String bookId, WantReadEntity wantReadEntity, Dialog dialog) {
        this.dialogHelper = dialogHelper;
        this.position = position;
        this.activity = activity;
        this.bookId = bookId;
        this.wantReadEntity = wantReadEntity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold decimal integer text: a missing tag throws NullPointerException and
        // any other text throws NumberFormatException.
        int p = Integer.parseInt(v.getTag().toString());
        // 满 10 人时最后一项打开完整的用户列表
        if (p == (position - 1) && position >= 10) {
            Intent intent = new Intent(activity.getApplicationContext(), ReadUserAct.class);
            intent.putExtra("read-user-bookid", bookId);
            intent.putExtra("read_user_type", 1);
            activity.startActivity(intent);
        } else {
            // p must be below users.size(), otherwise get throws IndexOutOfBoundsException.
            UserEntity userEntity = wantReadEntity.users.get(p);
            // The click event is logged with the user name only when one is present, and without
            // it otherwise.
            if (StringUtil.isEmpty(userEntity.name)) {
                EventTracker.trackEvent(activity.getApplicationContext(), "TheyHaveRead_Click");
            } else {
                EventTracker.trackEventKeyValues(activity.getApplicationContext(), "TheyHaveRead_Click",
                        new String[]{"userName", userEntity.name});
            }
            Intent intent = new Intent(activity.getApplicationContext(), OtherUserAct.class);
            intent.putExtra("other-intent", userEntity);
            activity.startActivity(intent);
        }
        // Reached on both branches, so the dialog closes after either screen has been started.
        dialog.dismiss();
    }
}
