package com.fenrenix.cheese.ui.commonview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.TimelineNewEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

/**
 * Renders a timeline post (author, time, text and praise count) in the comment row layout, as
 * the header of its comment list or as a row of a timeline list.
 */
public class CmtHeaderView extends BaseCommonView<TimelineNewEntity> {

    private View contentView;

    public CmtHeaderView(Context context, ItemListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public View getItemView(View contentItem, int position, int totalSize, TimelineNewEntity entity) {
        if (contentItem == null) {
            contentItem = View.inflate(getContext().getApplicationContext(), R.layout.item_detail_cmt, null);
        }
        contentView = contentItem;
        // A header made before its post is loaded stays empty until bind is called.
        if (entity != null) {
            bind(entity);
        }
        return contentItem;
    }

    /**
     * Fills the view made last by getItemView.
     */
    public void bind(TimelineNewEntity entity) {
        ImageView icon = (ImageView) contentView.findViewById(R.id.item_detail_cmt_user_icon);
        TextView name = (TextView) contentView.findViewById(R.id.item_detail_cmt_user_name);
        TextView time = (TextView) contentView.findViewById(R.id.item_detail_cmt_time);
        TextView text = (TextView) contentView.findViewById(R.id.item_detail_cmt_txt);
        TextView praiseNum = (TextView) contentView.findViewById(R.id.item_detail_cmt_like_num);

        ImageLoader.getInstance().loadUserAvatar(icon, entity.getUserIcon());
        name.setText(entity.getUserName());
        time.setText(entity.getTime());
        text.setText(entity.getTxt());
        // Zero praises shows empty text rather than "0", as in the comment rows.
        praiseNum.setText(entity.praiseNum == 0 ? "" : (entity.praiseNum + ""));
        contentView.findViewById(R.id.item_detail_cmt_like_layout).setSelected(entity.isHasPraise());
    }
}
