/*
 * Removes an image from the timeline editor: it drops the tagged entity from the image list,
 * deletes its local file and rebuilds the grid.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

import com.fenrenix.cheese.entity.TimeLineSendImageEntity;
import com.fenrenix.cheese.util.ImageUtil;

class ImageRemoveClickListener implements View.OnClickListener {
    final TimelineEditAct activity;
    ImageRemoveClickListener(TimelineEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be the TimeLineSendImageEntity bound to this thumbnail; any other type
        // throws ClassCastException.
        TimeLineSendImageEntity imageEntity = (TimeLineSendImageEntity) v.getTag();
        activity.images.remove(imageEntity);
        ImageUtil.deleteFile(imageEntity.localPath);
        // The grid is rebuilt after removal so the deleted thumbnail disappears.
        activity.refreshImageGrid();
    }
}
