package com.fenrenix.cheese.ui.adapter.timeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenrenix.cheese.entity.TimelineNewEntity;
import com.fenrenix.cheese.ui.adapter.TimelineAdapter;
import com.fenrenix.cheese.ui.commonview.CmtHeaderView;

/**
 * 我的动态列表: each row is drawn like the post header of the timeline detail.
 */
public class TimelineListAdapter extends TimelineAdapter<TimelineNewEntity> {

    private CmtHeaderView itemView;

    public TimelineListAdapter(Context context) {
        super(context);
        itemView = new CmtHeaderView(context, this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        return itemView.getItemView(convertView, position, getCount(), getItem(position));
    }
}
