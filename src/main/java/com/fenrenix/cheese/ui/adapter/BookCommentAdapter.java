/*
 * Shows book comments as list rows on top of ItemListAdapter and sends every tap on a row through
 * one onClick. getView stores the row's BookCmt as the tag on each clickable view. onClick then
 * reads the comment back from whichever view was tapped and branches on that view's id. A tap on
 * the row opens CmtEditAct to reply to the comment's author, and a tap on the avatar or name opens
 * OtherUserAct. A tap on the like area sends a praise request, and its CommentPriceCallback
 * updates the comment and redraws the list.
 */
package com.fenrenix.cheese.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.fenrenix.cheese.ui.activity.detail.CmtEditAct;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 评论
 */
public class BookCommentAdapter extends ItemListAdapter<BookCmt> implements View.OnClickListener {

    /**
     * Passed to CmtEditAct with every reply, so all replies from this adapter go to one timeline.
     */
    private String timelineId;

    public BookCommentAdapter(String timelineId, Context context) {
        super(context);
        this.timelineId = timelineId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Recycled rows keep their inflated layout, so every view below is re-filled on each call
        // so no data is left over from another comment.
        if (convertView == null)
            convertView = View.inflate(getContext(), R.layout.common_cmt_adapter, null);
        LinearLayout detail_cmt_layout = (LinearLayout) convertView.findViewById(R.id.adapter_timeline_detail_cmt_layout);
        ImageView detail_cmt_user_icon = (ImageView) convertView.findViewById(R.id.adapter_timeline_detail_cmt_user_icon);
        TextView detail_cmt_user_name = (TextView) convertView.findViewById(R.id.adapter_timeline_detail_cmt_user_name);
        TextView detail_cmt_time = (TextView) convertView.findViewById(R.id.adapter_timeline_detail_cmt_time);
        LinearLayout detail_card_like = (LinearLayout) convertView.findViewById(R.id.adapter_timeline_detail_cmt_like);
        TextView detail_card_like_num = (TextView) convertView.findViewById(R.id.adapter_timeline_card_like_num);
        TextView detail_cmt_text = (TextView) convertView.findViewById(R.id.adapter_timeline_detail_cmt_text);

        View adapter_timeline_detail_cmt_user_top_line = convertView.findViewById(R.id.adapter_timeline_detail_cmt_user_top_line);
        View adapter_timeline_detail_cmt_user_bottom_line = convertView.findViewById(R.id.adapter_timeline_detail_cmt_user_bottom_line);
        View adapter_timeline_detail_cmt_user_bottom_smail_line = convertView.findViewById(R.id.adapter_timeline_detail_cmt_user_bottom_smail_line);
        View adapter_timeline_detail_bottom_view = convertView.findViewById(R.id.adapter_timeline_detail_bottom_view);
        // Dividers depend on position. With 3 comments, row 0 shows the top line, rows 0 and 1
        // show the small bottom line, and row 2 shows the full bottom line and bottom view
        // instead. With a single comment, row 0 shows top line, bottom line and bottom view, and
        // hides the small line.
        adapter_timeline_detail_cmt_user_top_line.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        adapter_timeline_detail_cmt_user_bottom_line.setVisibility(position == getCount() - 1 ? View.VISIBLE : View.GONE);
        adapter_timeline_detail_cmt_user_bottom_smail_line.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        adapter_timeline_detail_bottom_view.setVisibility(position == getCount() - 1 ? View.VISIBLE : View.GONE);

        BookCmt cmt = getItem(position);
        ImageLoader.getInstance().loadCircular(detail_cmt_user_icon, cmt.getUserIcon(), R.drawable.default_user_icon, true);

        detail_cmt_user_name.setText(cmt.getUserName());
        detail_cmt_time.setText(cmt.getTime());
        // Appending an empty string turns the numeric like count into text for setText.
        detail_card_like_num.setText(cmt.praise + "");
        // The like area is selected only when hasPraise is exactly 1.
        detail_card_like.setSelected(cmt.hasPraise == 1);
        detail_cmt_text.setText(Html.fromHtml(cmt.content));
        // LinkMovementMethod lets taps on the links in the parsed HTML reach their spans instead
        // of doing nothing.
        detail_cmt_text.setMovementMethod(LinkMovementMethod.getInstance());
        URLSpanUtil.applyUrlSpans(detail_cmt_text);

        // Each clickable view gets the comment itself as its tag, and onClick casts it back to
        // BookCmt. Because the tags are reset on every bind, a recycled row points at its current
        // comment.
        detail_cmt_layout.setTag(cmt);
        detail_cmt_layout.setOnClickListener(this);
        detail_card_like.setTag(cmt);
        detail_card_like.setOnClickListener(this);
        detail_cmt_user_icon.setTag(cmt);
        detail_cmt_user_icon.setOnClickListener(this);
        detail_cmt_user_name.setTag(cmt);
        detail_cmt_user_name.setOnClickListener(this);
        return convertView;
    }

    /**
     * 评论点赞
     */
    private void praise(BookCmt cmt) {
        // Sends true only when hasPraise is 0, and any other value sends false. The callback keeps
        // this adapter and the comment so a successful response can update both.
        ApiClient.getInstance().setPostCommentPraise(getContext(), cmt.id, cmt.hasPraise == 0, new CommentPriceCallback(this, cmt));
    }

    @Override
    public void onClick(View view) {
        BookCmt cmt = (BookCmt) view.getTag();
        switch (view.getId()) {

            // Reply: builds a UserEntity holding only the author's id and name and opens
            // CmtEditAct with the timeline id. Nothing happens when the author id is empty.
            case R.id.adapter_timeline_detail_cmt_layout: // 回复评论者
                String userId = cmt.getUserId();
                if (!StringUtil.isEmpty(userId)) {
                    UserEntity userEntity = new UserEntity();
                    userEntity.id = userId;
                    userEntity.name = cmt.getUserName();
                    // The Intent is built on the application context, and startActivity2 adds
                    // FLAG_ACTIVITY_NEW_TASK before launching it through the adapter's context.
                    Intent cmtIntent = new Intent(getContext().getApplicationContext(), CmtEditAct.class);
                    cmtIntent.putExtra("cmtedit-timeline-id", timelineId);
                    cmtIntent.putExtra("cmtedit-at-user", userEntity);
                    startActivity2(cmtIntent);
                }
                break;

            // Avatar and name share this branch. Only the id is set on the UserEntity passed to
            // OtherUserAct, and an empty id does nothing.
            case R.id.adapter_timeline_detail_cmt_user_name:
            case R.id.adapter_timeline_detail_cmt_user_icon:
                String cmtUserId = cmt.getUserId();
                if (!StringUtil.isEmpty(cmtUserId)) {
                    // 打开其他用户界面
                    UserEntity userEntity = new UserEntity();
                    userEntity.id = cmtUserId;
                    Intent intent2 = new Intent(getContext().getApplicationContext(), OtherUserAct.class);
                    intent2.putExtra("other-intent", userEntity);
                    startActivity2(intent2);
                }
                break;
            case R.id.adapter_timeline_detail_cmt_like: // 评论赞
                praise(cmt);
                break;

        }
    }
}
