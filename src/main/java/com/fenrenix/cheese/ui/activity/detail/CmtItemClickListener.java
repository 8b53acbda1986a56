/*
 * Opens the detail screen for a tapped comment row. It reads the row position from the view tag,
 * fetches that comment from the list activity, and starts LongCmtDetailAct with the book id and
 * comment id as extras.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.LongCmtEntity;

class CmtItemClickListener implements View.OnClickListener {
    final LongCmtListAct activity;
    CmtItemClickListener(LongCmtListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int position = Integer.parseInt(v.getTag().toString());
        LongCmtEntity entity = activity.getItem(position);
        Intent intent = new Intent(activity.getApplicationContext(), LongCmtDetailAct.class);
        // The detail screen has to read these values under exactly these two key strings.
        intent.putExtra("long-cmt-detail-bookid", activity.bookId);
        intent.putExtra("long-cmt-detail-cmtid", entity.id);
        activity.startActivity(intent);
    }
}
