/*
 * Fills the two header views of FindSearchFriendFgm.HeaderHolder, the layout and the name label,
 * from the inflated header root, and clears both on unbind. ButterKnife.bind(this, root) in the
 * HeaderHolder constructor is what runs it, and a missing id makes findRequiredView fail with the
 * quoted field name.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class FindSearchFriendFgm$HeaderHolder$$ViewBinder<T extends FindSearchFriendFgm.HeaderHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fgm_find_search_header_ly, "field 'fgm_find_search_header_ly'");
        target.fgm_find_search_header_ly = finder.castView(view, R.id.fgm_find_search_header_ly, "field 'fgm_find_search_header_ly'");
        view = finder.findRequiredView(source, R.id.fgm_find_search_header_name, "field 'fgm_find_search_header_name'");
        target.fgm_find_search_header_name = finder.castView(view, R.id.fgm_find_search_header_name, "field 'fgm_find_search_header_name'");
    }

    @Override
    public void unbind(T target) {
        target.fgm_find_search_header_ly = null;
        target.fgm_find_search_header_name = null;
    }

}
