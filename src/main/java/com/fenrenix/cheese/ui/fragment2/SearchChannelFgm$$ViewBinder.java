/*
 * Binds SearchChannelFgm's four fgm_search_channel_* views by id after the base binder runs, and
 * nulls them on unbind.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

public class SearchChannelFgm$$ViewBinder<T extends SearchChannelFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fgm_search_channel_img, "field 'fgm_search_channel_img'");
    // castView checks that the found view fits the field's type, here RelativeLayout and EditText
    // for the content field, and throws, naming the field, when it does not.
    target.fgm_search_channel_img = finder.castView(view, R.id.fgm_search_channel_img, "field 'fgm_search_channel_img'");
    view = finder.findRequiredView(source, R.id.fgm_search_channel_content, "field 'fgm_search_channel_content'");
    target.fgm_search_channel_content = finder.castView(view, R.id.fgm_search_channel_content, "field 'fgm_search_channel_content'");
    view = finder.findRequiredView(source, R.id.fgm_search_channel_content_cancel, "field 'fgm_search_channel_content_cancel'");
    target.fgm_search_channel_content_cancel = finder.castView(view, R.id.fgm_search_channel_content_cancel, "field 'fgm_search_channel_content_cancel'");
    view = finder.findRequiredView(source, R.id.fgm_search_channel_cancel, "field 'fgm_search_channel_cancel'");
    // All four ids are required, so binding fails if the fgm_search_channel_detail layout lacks
    // any of them.
    target.fgm_search_channel_cancel = finder.castView(view, R.id.fgm_search_channel_cancel, "field 'fgm_search_channel_cancel'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // The base fields are cleared first, then these four references, so none survive past unbind.
    target.fgm_search_channel_img = null;
    target.fgm_search_channel_content = null;
    target.fgm_search_channel_content_cancel = null;
    target.fgm_search_channel_cancel = null;
  }
}
