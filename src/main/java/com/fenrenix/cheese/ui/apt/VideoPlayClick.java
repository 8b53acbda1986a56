/*
 * Click handler that posts a MediaEvent of type 4 carrying the Video on the default EventBus,
 * leaving playback to the event's subscribers.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.entity.Video;
import com.fenrenix.cheese.event.MediaEvent;

import de.greenrobot.event.EventBus;

class VideoPlayClick implements View.OnClickListener {
    final VideoAdp adapter;
    final Video video;

    VideoPlayClick(VideoAdp adp, Video video) {
        this.adapter = adp;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        MediaEvent event = new MediaEvent();
        event.type = 4;
        event.video = video;
        EventBus.getDefault().post(event);
    }
}
