/*
 * Fills the rows of a user list with Friend items: avatar, name, signature, and a follow button
 * whose look depends on the follow state. bindViewHolder forwards to bindFriend, which stores the
 * user on the row as a tag and registers this adapter as the row's click listener. onClick reads
 * that tag back to open OtherUserAct. The follow button gets a FindFriendAttentionClick built from
 * the adapter, holder and item. updateAttention maps the user's attention and fans values to the
 * button's selected and enabled states and to its label.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.ChannelUserEntity;
import com.fenrenix.cheese.entity.Friend;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.util.StringUtil;

/**
 * Acts as its own View.OnClickListener, so one instance serves every row and tells rows apart by
 * the tag set in bindFriend.
 */
public class FindFriendAdp extends BaseRecyclerAdapter implements View.OnClickListener
{
    public FindFriendAdp(Context context)
    {
        super(context);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.adapter_find_friend_item;
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.adapter_friend_child_layout)
        RelativeLayout adapter_friend_child_layout;
        @Bind(R.id.adapter_friend_child_user_icon)
        ImageView      adapter_friend_child_user_icon;
        @Bind(R.id.adapter_friend_child_state)
        LinearLayout   adapter_friend_child_state;
        @Bind(R.id.fgm_other_user_attention_icon)
        ImageView      fgm_other_user_attention_icon;
        @Bind(R.id.adapter_friend_attention_name)
        TextView       adapter_friend_attention_name;
        @Bind(R.id.adapter_friend_child_user_name)
        TextView       adapter_friend_child_user_name;
        @Bind(R.id.adapter_friend_child_user_txt)
        TextView       adapter_friend_child_user_txt;


        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected ViewHolder createHolder(View view)
    {
        return new ViewHolder(view);
    }


    /**
     * The views and listeners are set only when card.user passes the StringUtil.isEmpty check.
     */
    protected void bindFriend(ViewHolder holdr, Friend entity, int position)
    {
        Friend card = (Friend) getItem(position);
        if (!StringUtil.isEmpty(card.user))
        {
            ImageLoader.getInstance().loadUserThumbnail(holdr.adapter_friend_child_user_icon, card.user.icon);
            holdr.adapter_friend_child_user_name.setText(card.user.name);
            holdr.adapter_friend_child_user_txt.setText(card.user.signature);
            updateAttention(holdr, card.user);

            // The tag must be the ChannelUserEntity, because onClick casts it back to that type.
            holdr.adapter_friend_child_layout.setTag(card.user);
            holdr.adapter_friend_child_layout.setOnClickListener(this);
            holdr.adapter_friend_child_state.setOnClickListener(new FindFriendAttentionClick(this, holdr, card));
        }
    }

    /**
     * Covers three states. attention 0 leaves everything unselected, disables the icon and shows
     * "关注". A nonzero attention with fans 1 selects both views and shows "互相关注". Any other nonzero
     * attention selects the container, leaves the icon unselected but enabled, and shows "已关注".
     * For example, attention 1 with fans 0 takes the last branch.
     */
    private void updateAttention(ViewHolder holdr, ChannelUserEntity user)
    {
        if (user.attention == 0)
        {
            holdr.adapter_friend_child_state.setSelected(false);

            holdr.fgm_other_user_attention_icon.setSelected(false);
            holdr.fgm_other_user_attention_icon.setEnabled(false);

            holdr.adapter_friend_attention_name.setText("关注");
        }
        else if (user.fans == 1)
        {
            holdr.adapter_friend_child_state.setSelected(true);

            holdr.fgm_other_user_attention_icon.setSelected(true);
            holdr.fgm_other_user_attention_icon.setEnabled(false);

            holdr.adapter_friend_attention_name.setText("互相关注");
        }
        else
        {
            holdr.adapter_friend_child_state.setSelected(true);

            holdr.adapter_friend_attention_name.setText("已关注");
            holdr.fgm_other_user_attention_icon.setSelected(false);
            holdr.fgm_other_user_attention_icon.setEnabled(true);
        }
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holdr, Object item, int position)
    {
        bindFriend((ViewHolder) holdr, (Friend) item, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view)
    {
        return createHolder(view);
    }

    @Override
    public void onClick(View v)
    {
        // Only the row layout's id is handled; a click from any other view matches no case.
        switch (v.getId())
        {
            case R.id.adapter_friend_child_layout:
                ChannelUserEntity user = (ChannelUserEntity) v.getTag();
                // Copies only the tagged user's id into a new UserEntity, which is passed to
                // OtherUserAct under "other-intent".
                UserEntity entity = new UserEntity();
                entity.id = user.id;
                Intent intent = new Intent(getContext(), OtherUserAct.class);
                intent.putExtra("other-intent", entity);
                startActivity(intent);
                break;
        }
    }
}
