package com.fenrenix.cheese.ui.adapter.timeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenrenix.cheese.entity.TimelineNewEntity;
import com.fenrenix.cheese.ui.adapter.TimelineAdapter;
import com.fenrenix.cheese.ui.commonview.CmtHeaderView;

/**
 * 我的动态列表: each row is drawn like the post above the comments of the timeline detail.
 */
public class TimelineListAdapter extends TimelineAdapter<TimelineNewEntity> {

    public TimelineListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CmtHeaderView itemView = new CmtHeaderView(getContext(), convertView);
        View view = itemView.createView(convertView, parent);
        itemView.bind(getItem(position));
        return view;
    }
}
