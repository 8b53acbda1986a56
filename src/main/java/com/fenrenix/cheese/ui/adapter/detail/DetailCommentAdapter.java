/*
 * Binds comments for a detail page into rows, each showing the author, a formatted time, HTML
 * content with working links, and a like count. Each clickable view gets its row position as its
 * tag and a new AvatarClickListener, PraiseClickListener or CommentRowClickListener. Those
 * listeners parse the position back and fetch the comment through getItem. Liking goes through
 * praiseComment, whose PraiseCallback updates the comment and redraws the list on success. Row
 * taps are passed on to the public UserClickListener field.
 */
package com.fenrenix.cheese.ui.adapter.detail;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.BookCmt;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.TimeUtil;

/**
 * 详情页评论列表适配器
 */
public class DetailCommentAdapter extends ItemListAdapter<BookCmt> {

    /**
     * Public so CommentRowClickListener can read it when a row is tapped. When it is null, row
     * taps are ignored.
     */
    public UserClickListener listener;

    public DetailCommentAdapter(UserClickListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null)
            convertView = View.inflate(getContext(), R.layout.item_detail_cmt, null);
        LinearLayout detail_cmt_layout = (LinearLayout) convertView.findViewById(R.id.item_detail_cmt_layout);
        ImageView detail_cmt_user_icon = (ImageView) convertView.findViewById(R.id.item_detail_cmt_user_icon);
        TextView detail_cmt_user_name = (TextView) convertView.findViewById(R.id.item_detail_cmt_user_name);
        TextView detail_cmt_time = (TextView) convertView.findViewById(R.id.item_detail_cmt_time);
        TextView detail_cmt_text = (TextView) convertView.findViewById(R.id.item_detail_cmt_txt);
        LinearLayout detail_cmt_like_layout = (LinearLayout) convertView.findViewById(R.id.item_detail_cmt_like_layout);
        TextView detail_cmt_like_num = (TextView) convertView.findViewById(R.id.item_detail_cmt_like_num);
        View item_detail_cmt_line = convertView.findViewById(R.id.item_detail_cmt_line);

        BookCmt cmt = getItem(position);
        // The avatar and name are set when the comment has a user, and cleared otherwise.
        if (cmt.user != null) {
            ImageLoader.getInstance().loadUserThumbnail(detail_cmt_user_icon, cmt.user.icon);
            detail_cmt_user_name.setText(cmt.user.name);
        } else {
            detail_cmt_user_icon.setImageDrawable(null);
            detail_cmt_user_name.setText("");
        }
        // Formats the comment's ct value with the shared comment time pattern.
        detail_cmt_time.setText(TimeUtil.format(cmt.ct, TimeUtil.COMMENT_TIME_FORMAT));
        detail_cmt_text.setText(Html.fromHtml(cmt.content));
        detail_cmt_text.setMovementMethod(LinkMovementMethod.getInstance());
        URLSpanUtil.applyUrlSpans(detail_cmt_text);

        // A count of zero shows empty text instead of "0", while praise 3 shows "3".
        detail_cmt_like_num.setText(cmt.praise == 0 ? "" : (cmt.praise + ""));
        detail_cmt_like_layout.setSelected(cmt.hasPraise == 1);

        // Tags hold the Integer position, and the listeners read it back with toString and
        // parseInt.
        detail_cmt_user_icon.setTag(position);
        detail_cmt_user_icon.setOnClickListener(new AvatarClickListener(this));
        detail_cmt_like_layout.setTag(position);
        detail_cmt_like_layout.setOnClickListener(new PraiseClickListener(this));
        detail_cmt_layout.setTag(position);
        detail_cmt_layout.setOnClickListener(new CommentRowClickListener(this));
        // Both branches set visibility because a recycled view may come from the last row with its
        // divider hidden.
        if (position == getCount() - 1) {
            // 隐藏最后一条的分割线
            item_detail_cmt_line.setVisibility(View.GONE);
        } else {
            item_detail_cmt_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    /**
     * 点赞事件
     */
    public void praiseComment(BookCmt cmt) {
        // A null comment is ignored. The request sends true only when hasPraise is 0.
        if (cmt != null) {
            ApiClient.getInstance().setBookCommentPraise(getContext(), cmt.id, cmt.hasPraise == 0,
                    new PraiseCallback(this, cmt));
        }
    }

    /**
     * 用户点击监听器
     */
    public interface UserClickListener {

        void onUserClick(UserEntity user);
    }
}
