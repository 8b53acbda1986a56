/*
 * Passes a tag request's books to the load listener and reports the tag's stored value to the
 * hosting TagAct. A null entity skips both, so the listener gets no call for that request.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.entity.TagEntity;
import com.fenrenix.cheese.ui.activity.tag.TagAct;

class TagCallBack implements TagEntity.TagEntityCallBack {
    final TagListFgm fragment;
    final CheeseListBaseFgm.LoadCallBack listener;
    final int page;

    TagCallBack(TagListFgm fragment, CheeseListBaseFgm.LoadCallBack listener, int page) {
        this.fragment = fragment;
        this.listener = listener;
        this.page = page;
    }

    @Override
    public void requestCallBack(TagEntity tagEntity) {
        if (tagEntity != null) {
            listener.onLoaded(tagEntity.books, page);
            int res = tagEntity.stored;
            // Only a TagAct host receives setTagState; any other host just gets the list.
            if (fragment.getBaseActivity() != null && fragment.getBaseActivity() instanceof TagAct) {
                ((TagAct) fragment.getBaseActivity()).setTagState(res);
            }
        }
    }
}
