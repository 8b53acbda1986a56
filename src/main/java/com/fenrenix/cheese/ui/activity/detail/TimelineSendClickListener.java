/*
 * Starts sending a timeline post. It moves every pending image out of the activity's pending list,
 * starts an upload for each one, and then calls submitComment.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

import com.fenrenix.cheese.entity.TimeLineSendImageEntity;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

class TimelineSendClickListener implements View.OnClickListener {
    final TimelineEditAct activity;
    TimelineSendClickListener(TimelineEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!StringUtil.isEmpty(activity.pendingImages)) {
            // The loop iterates a copy, so whatever uploadImage does to pendingImages cannot
            // disturb the iteration.
            List<TimeLineSendImageEntity> temp = new ArrayList<TimeLineSendImageEntity>();
            temp.addAll(activity.pendingImages);
            activity.pendingImages.clear();

            for (TimeLineSendImageEntity item : temp) {
                activity.uploadImage(item);
            }
        }
        // submitComment is called whether or not any images were pending.
        activity.submitComment();
    }
}
