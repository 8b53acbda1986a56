package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

//------------------- 数据模块 -------------------//

/**
 * 频道资源类别请求回调
 */
class ChannelTagsCallback extends ChannelEntity.ChannelEntityCallBack {

    final CreateChannelFgm fragment;

    ChannelTagsCallback(CreateChannelFgm createchannelfgm) {
        fragment = createchannelfgm;
    }

    /**
     * Replaces a null or empty result with an empty list, so allTags is never null after any
     * reply, even a failed one.
     */
    @Override
    public void requestTagCallBack(boolean isSuccess, List<String> tags) {
        if (StringUtil.isEmpty(tags))
            fragment.allTags = new ArrayList<String>();
        else
            fragment.allTags = tags;
    }
}
