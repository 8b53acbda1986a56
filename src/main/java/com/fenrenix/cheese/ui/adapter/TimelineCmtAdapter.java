package com.fenrenix.cheese.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.BookCmt;

/**
 * 动态的评论列表
 */
public class TimelineCmtAdapter extends TimelineAdapter<BookCmt> {

    /**
     * The rows come from the detail request, so the timeline id is not needed here.
     */
    public TimelineCmtAdapter(String timelineId, Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null)
            convertView = View.inflate(getContext(), R.layout.item_detail_cmt, null);
        ImageView icon = (ImageView) convertView.findViewById(R.id.item_detail_cmt_user_icon);
        TextView name = (TextView) convertView.findViewById(R.id.item_detail_cmt_user_name);
        TextView time = (TextView) convertView.findViewById(R.id.item_detail_cmt_time);
        TextView text = (TextView) convertView.findViewById(R.id.item_detail_cmt_txt);
        TextView praiseNum = (TextView) convertView.findViewById(R.id.item_detail_cmt_like_num);

        BookCmt cmt = getItem(position);
        ImageLoader.getInstance().loadUserThumbnail(icon, cmt.getUserIcon());
        name.setText(cmt.getUserName());
        time.setText(cmt.getTime());
        text.setText(cmt.content);
        praiseNum.setText(cmt.praise == 0 ? "" : (cmt.praise + ""));
        return convertView;
    }
}
