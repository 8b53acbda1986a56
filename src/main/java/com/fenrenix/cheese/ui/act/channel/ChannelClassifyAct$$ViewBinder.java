/*
 * ButterKnife binder for ChannelClassifyAct. It first lets BaseActivity$$ViewBinder bind the base
 * class's views, then looks up six views of this activity by resource id, casts them and stores
 * them in its fields. unbind mirrors this: the parent clears its fields first, then the six fields
 * here are set to null.
 */
package com.fenrenix.cheese.ui.act.channel;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseActivity$$ViewBinder;

public class ChannelClassifyAct$$ViewBinder<T extends ChannelClassifyAct> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base-class fields are bound before this class's own.
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws if the id is absent, so the act_channel_classify layout must
        // contain every id bound here, with the field named in the message.
        view = finder.findRequiredView(source, R.id.common_title_text, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.common_title_text, "field 'titleText'");
        // The shared common_search_ed id fills the field named fgm_rank_more_search_ed.
        view = finder.findRequiredView(source, R.id.common_search_ed, "field 'fgm_rank_more_search_ed'");
        target.fgm_rank_more_search_ed = finder.castView(view, R.id.common_search_ed, "field 'fgm_rank_more_search_ed'");
        view = finder.findRequiredView(source, R.id.common_search_up_layout, "field 'common_search_up_layout'");
        target.common_search_up_layout = finder.castView(view, R.id.common_search_up_layout, "field 'common_search_up_layout'");
        view = finder.findRequiredView(source, R.id.act_channel_classify_list, "field 'classifyListView'");
        target.classifyListView = finder.castView(view, R.id.act_channel_classify_list, "field 'classifyListView'");
        view = finder.findRequiredView(source, R.id.act_channel_content_list, "field 'contentListView'");
        target.contentListView = finder.castView(view, R.id.act_channel_content_list, "field 'contentListView'");
        // The pull-to-refresh wrapper around the channel RecyclerView; ChannelClassifyAct
        // registers itself as its refresh listener.
        view = finder.findRequiredView(source, R.id.base_swipe_refresh_widget, "field 'refreshWidget'");
        target.refreshWidget = finder.castView(view, R.id.base_swipe_refresh_widget, "field 'refreshWidget'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the parent's fields first mirrors the order used in bind.
        super.unbind(target);
        target.titleText = null;
        target.fgm_rank_more_search_ed = null;
        target.common_search_up_layout = null;
        target.classifyListView = null;
        target.contentListView = null;
        target.refreshWidget = null;
    }
}
