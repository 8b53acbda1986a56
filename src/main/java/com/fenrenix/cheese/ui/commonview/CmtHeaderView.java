package com.fenrenix.cheese.ui.commonview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.TimelineNewEntity;

/**
 * The post above its comments: who wrote it, when, and its text.
 */
public class CmtHeaderView {

    private View rootView;

    Context context;

    public CmtHeaderView(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
    }

    /**
     * Inflates the header when no view is given.
     */
    public View createView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.view_cmt_header, null);
        }
        rootView = convertView;
        return rootView;
    }

    public void bind(TimelineNewEntity timeline) {
        ImageLoader.getInstance().loadUserAvatar((ImageView) rootView.findViewById(R.id.view_cmt_header_icon), timeline.getUserIcon());
        ((TextView) rootView.findViewById(R.id.view_cmt_header_name)).setText(timeline.getUserName());
        ((TextView) rootView.findViewById(R.id.view_cmt_header_time)).setText(timeline.getTime());
        ((TextView) rootView.findViewById(R.id.view_cmt_header_txt)).setText(timeline.getTxt());
    }
}
