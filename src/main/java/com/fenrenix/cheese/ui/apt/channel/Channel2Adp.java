/*
 * Shows ChannelBlockEntity groups as header rows, each followed by child rows for the
 * ChannelEntity items in its data list. The overridden BaseGroupedAdapter hooks supply the two
 * layouts and create the holders, and bindGroupView and bindChildView fill those holders. When an
 * auth token is stored, the first group gets one extra child slot past its data. getChildEntity
 * returns null for that slot, and bindChildView draws it as an add row instead of a channel row.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.ChannelBlockEntity;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.base.BaseGroupedAdapter;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 频道分组适配器
 */
public class Channel2Adp extends BaseGroupedAdapter {

    public Channel2Adp(Context context) {
        super(context);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group 0 gets one extra slot whenever AppPrefs holds a non-empty auth token. For example,
        // a first group with 3 channels reports 4 children with a token and 3 without one; every
        // other group reports its data size.
        int tag = ((ChannelBlockEntity) getGroup(groupPosition)).data.size();

        if (groupPosition == 0 && !StringUtil.isEmpty(AppPrefs.getAuthToken()))
            tag++;

        return tag;
    }

    @Override
    public Object getChild(int groupPosition, int position) {
        return getChildEntity(groupPosition, position);
    }

    public ChannelEntity getChildEntity(int groupPosition, int position) {
        // A position at or past the data size returns null, such as the extra slot at index 3 of a
        // 3-channel first group.
        if (position < ((ChannelBlockEntity) getGroup(groupPosition)).data.size())
            return ((ChannelBlockEntity) getGroup(groupPosition)).data.get(position);
        else
            return null;
    }

    protected GroupViewHolder newGroupViewHolder(View view) {
        return new GroupViewHolder(view);
    }

    protected ChildViewHolder newChildViewHolder(View view) {
        return new ChildViewHolder(view);
    }

    @Override
    protected int getGroupLayoutId() {
        return R.layout.adp_channel_group;
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.adp_channel_child;
    }

    @Override
    protected void bindGroupView(Object holder, Object entity, int position) {
        ChannelBlockEntity block = (ChannelBlockEntity) entity;
        GroupViewHolder vh = (GroupViewHolder) holder;
        vh.adp_channel_group_name.setText(block.name);
        // Only a more value of 1 shows the more link with a listener for this block; any other
        // value hides it.
        if (block.more == 1) {
            vh.adp_channel_group_more.setVisibility(View.VISIBLE);
            vh.adp_channel_group_more.setOnClickListener(new BlockMoreClickListener(this, block));
        } else {
            vh.adp_channel_group_more.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindChildView(Object holder, Object entity, boolean isLast, int groupPosition, int position) {
        ChildViewHolder vh = (ChildViewHolder) holder;

        // Both row variants start hidden because a holder can be bound again for a different
        // child; each branch below makes only its own variant visible.
        vh.adp_channel_child_layout.setVisibility(View.GONE);
        vh.adp_channel_child_add_layout.setVisibility(View.GONE);
        //线相关
        vh.adp_channel_child_line.setVisibility(isLast ? View.GONE : View.VISIBLE);
        vh.adp_channel_child_bottom_line.setVisibility(isLast ? View.VISIBLE : View.GONE);

        // The add row needs both isLast and a null entity, as with the null extra slot; every
        // other child is cast to ChannelEntity and drawn as a channel row.
        if (isLast && entity == null) {
            vh.adp_channel_child_add_layout.setVisibility(View.VISIBLE);
            vh.adp_channel_child_add_layout.setOnClickListener(new ClassifyOpenClickListener(this));
        } else {
            ChannelEntity channel = (ChannelEntity) entity;
            vh.adp_channel_child_layout.setVisibility(View.VISIBLE);

            ImageLoader.getInstance().loadBookThumbnail(vh.adp_channel_child_img, channel.getImg());
            vh.adp_channel_child_name.setText(channel.title);
            vh.adp_channel_child_desc.setText(channel.desc);

            // The unread badge shows only for a positive count on a group-0 channel while logged
            // in. For example, unread 5 shows "5", and unread 0 hides the badge and its tool
            // layout.
            if (channel.unread > 0 && AppPrefs.isLoggedIn() && groupPosition == 0) {
                vh.adp_channel_classify_tool_layout.setVisibility(View.VISIBLE);
                vh.adp_channel_new_num.setVisibility(View.VISIBLE);
                vh.adp_channel_new_num.setText(channel.unread + "");
            } else {
                vh.adp_channel_classify_tool_layout.setVisibility(View.GONE);
                vh.adp_channel_new_num.setVisibility(View.GONE);
            }

            // The row carries its channel as a tag, and a new listener is created on each bind
            // with this adapter and the holder.
            vh.adp_channel_child_layout.setTag(channel);
            vh.adp_channel_child_layout.setOnClickListener(new ChannelDetailClickListener(this, vh));
        }
    }

    @Override
    protected Object createGroupHolder(View view) {
        return newGroupViewHolder(view);
    }

    @Override
    protected Object createChildHolder(View view) {
        return newChildViewHolder(view);
    }

    class GroupViewHolder {
        @Bind(R.id.adp_channel_group_name)
        TextView adp_channel_group_name;
        @Bind(R.id.adp_channel_group_more)
        LinearLayout adp_channel_group_more;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds both child variants, the channel content and the add layout, plus both dividers and
     * the unread badge.
     */
    class ChildViewHolder {
        @Bind(R.id.adp_channel_classify_content_layout)
        RelativeLayout adp_channel_child_layout;
        @Bind(R.id.adp_channel_classify_content_img)
        ImageView adp_channel_child_img;
        @Bind(R.id.adp_channel_classify_content_title)
        TextView adp_channel_child_name;
        @Bind(R.id.adp_channel_classify_content_desc)
        TextView adp_channel_child_desc;
        @Bind(R.id.adp_channel_child_line)
        View adp_channel_child_line;
        @Bind(R.id.adp_channel_child_add_layout)
        LinearLayout adp_channel_child_add_layout;
        @Bind(R.id.adp_channel_child_bottom_line)
        LinearLayout adp_channel_child_bottom_line;
        @Bind(R.id.adp_channel_new_num)
        TextView adp_channel_new_num;
        @Bind(R.id.adp_channel_classify_tool_layout)
        LinearLayout adp_channel_classify_tool_layout;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
