/*
 * Click listener for a comment author: reads the row index from the clicked view's tag, takes that
 * BookCmt's user and opens OtherUserAct with it under "other-intent".
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.BookCmt;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

import java.util.List;

class DetailCmtUserClickListener implements View.OnClickListener {
    final DetailAct detailAct;
    final List cmts;

    DetailCmtUserClickListener(DetailAct detailAct, List cmts) {
        this.detailAct = detailAct;
        this.cmts = cmts;
    }

    @Override
    public void onClick(View v) {
        // The tag must be the decimal index into cmts, e.g. "2" picks the third comment; a bad tag
        // makes parseInt or get throw.
        int i = Integer.parseInt(v.getTag().toString());
        UserEntity user = ((BookCmt) cmts.get(i)).user;
        Intent intent = new Intent(detailAct.getApplicationContext(), OtherUserAct.class);
        intent.putExtra("other-intent", user);
        detailAct.startActivity(intent);
    }
}
