/*
 * Click listener for the row of readers on the detail screen. The view tag gives an index. The
 * slot at position - 1 opens the full ReadUserAct list for the book after a login check. Any other
 * index opens that reader's profile in OtherUserAct after logging a TheyHaveRead_Click event.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.ui.activity.user.ReadUserAct;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

class DetailReadUserClickListener implements View.OnClickListener {
    final DetailAct detailAct;
    /**
     * position - 1 is the tag value meaning the list entry rather than a user; e.g. with position
     * 6, tag "5" opens the list and tags 0 to 4 pick users.
     */
    final int position;
    final List users;

    DetailReadUserClickListener(DetailAct detailAct, int position, List users) {
        this.detailAct = detailAct;
        this.position = position;
        this.users = users;
    }

    @Override
    public void onClick(View v) {
        int id = Integer.parseInt(v.getTag().toString());
        if (id == position - 1) {
            // Only the list path checks login; opening a single profile has no login check here.
            if (detailAct.checkLogin(true)) {
                Intent intent = new Intent(detailAct.getApplicationContext(), ReadUserAct.class);
                intent.putExtra("read-user-bookid", detailAct.book.id);
                // read_user_type 2 is passed along with the book id for ReadUserAct.
                intent.putExtra("read_user_type", 2);
                detailAct.startActivity(intent);
            }
        } else {
            UserEntity user = (UserEntity) users.get(id);
            // The user name is attached to the event only when it is set, so a nameless user is
            // logged without key-value pairs.
            if (StringUtil.isEmpty(user.name)) {
                EventTracker.trackEvent(detailAct.getApplicationContext(), "TheyHaveRead_Click");
            } else {
                EventTracker.trackEventKeyValues(detailAct.getApplicationContext(), "TheyHaveRead_Click", new String[]{"userName", user.name});
            }
            Intent intent = new Intent(detailAct.getApplicationContext(), OtherUserAct.class);
            intent.putExtra("other-intent", user);
            detailAct.startActivity(intent);
        }
    }
}
