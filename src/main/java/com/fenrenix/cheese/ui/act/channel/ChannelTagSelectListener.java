/*
 * Switches the channel list to a newly tapped tag: it empties the content list at once, makes that
 * tag the only selected one and loads page 1 for it.
 */
package com.fenrenix.cheese.ui.act.channel;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.apt.channel.ChannelClassifyAdp;

import java.util.ArrayList;

class ChannelTagSelectListener implements ChannelClassifyAdp.ClassifySelectListener {
    final ChannelClassifyAct activity;

    ChannelTagSelectListener(ChannelClassifyAct act) {
        activity = act;
    }

    @Override
    public void onClassifySelected(String tag) {
        // Emptying the list first means the previous tag's channels are not shown while the new
        // page loads; ChannelLoadCallback then fills it.
        activity.contentAdapter.setData(new ArrayList<ChannelEntity>());

        activity.selectedTags.clear();
        activity.selectedTags.add(tag);
        activity.loadChannels(1, activity.selectedTags);
    }
}
