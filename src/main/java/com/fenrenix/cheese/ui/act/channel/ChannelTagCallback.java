/*
 * Fills the tag list when tags arrive and, if there are any, selects the first tag and loads page
 * 1 of its channels.
 */
package com.fenrenix.cheese.ui.act.channel;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

class ChannelTagCallback extends ChannelEntity.ChannelEntityCallBack {
    final ChannelClassifyAct activity;

    ChannelTagCallback(ChannelClassifyAct act) {
        activity = act;
    }

    @Override
    public void requestTagCallBack(boolean result, List<String> tags) {
        activity.classifyAdapter.setData(tags);

        // When StringUtil.isEmpty reports no tags, the adapter still receives the list but no
        // channel load starts.
        if (!StringUtil.isEmpty(tags)) {
            activity.selectedTags.clear();
            activity.selectedTags.add(tags.get(0));
            activity.loadChannels(1, activity.selectedTags);
        }
    }
}
