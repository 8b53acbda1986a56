/*
 * Click handler that posts a MediaEvent of type 5 carrying the MusicEntity on the default
 * EventBus. It starts nothing itself and leaves handling to the event's subscribers.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.entity.MusicEntity;
import com.fenrenix.cheese.event.MediaEvent;

import de.greenrobot.event.EventBus;

class MusicPlayClick implements View.OnClickListener {
    final MusicAdp adapter;
    final MusicEntity music;

    MusicPlayClick(MusicAdp adp, MusicEntity music) {
        this.adapter = adp;
        this.music = music;
    }

    @Override
    public void onClick(View v) {
        MediaEvent event = new MediaEvent();
        event.type = 5;
        event.musicEntity = music;
        EventBus.getDefault().post(event);
    }
}
