/*
 * Shows a channel's members as a list of rows. Each row has an avatar, a name, a signature and a
 * follow button. Each row is tagged with its UserEntity, and a click on the row opens that user's
 * profile through this adapter's onClick. Position 0 carries the owner header and position 1 the
 * members header. The follow button gets a UserAttentionListener, and updateAttentionState picks
 * its look from the user's attention and fans flags.
 */
package com.fenrenix.cheese.ui.apt.channel;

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

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.ui.base.BaseHolderAdp;
import com.makeramen.RoundedImageView;

/**
 * 频道成员adapter
 */
public class ChannelCardMemberAdp extends BaseHolderAdp implements View.OnClickListener {

    public ChannelCardMemberAdp(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_find_search_friend_item;
    }

    @Override
    protected void onBindItem(Object holder, Object item, int position) {
        // The base adapter hands over untyped holder and item objects. The casts assume
        // getLayoutId's layout and a data list of UserEntity objects.
        bindUserItem((ViewHolder) holder, (UserEntity) item, position);
    }

    @Override
    protected Object onCreateViewHolder(View convertView) {
        return createHolder(convertView);
    }

    protected ViewHolder createHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    protected void bindUserItem(ViewHolder holder, UserEntity item, int position) {
        // The user is read again with getItem(position) rather than taken from the item parameter.
        // Both must refer to the same entry for the row to be right.
        UserEntity user = (UserEntity) getItem(position);
        //头像
        ImageLoader.getInstance().loadBookCover(holder.adapter_friend_child_user_icon,user.icon);
        //姓名
        holder.adapter_friend_child_user_name.setText(user.name);
        //说明
        holder.adapter_friend_child_user_txt.setText(user.signature);
        //关注或未关注 0 未关注，1已关注
        updateAttentionState(holder,user);

        //设置相关
        holder.adapter_friend_child_layout.setTag(user);
        // The adapter itself is the click listener, and onClick tells rows apart by view id and by
        // the UserEntity stored in the tag.
        holder.adapter_friend_child_layout.setOnClickListener(this);

        // Headers are chosen by position alone. Row 0 shows "频道主" and row 1 shows "频道成员", so the
        // list is expected to hold the owner first and then the members. Rows from 2 on hide all
        // three header views, because a reused row may still show a header from an earlier
        // position.
        if (position == 0) {
            holder.theme_color.setVisibility(View.VISIBLE);
            holder.theme_color_line.setVisibility(View.VISIBLE);
            holder.user_group.setVisibility(View.VISIBLE);
            holder.user_group.setText("频道主");
        } else if (position == 1) {
            holder.theme_color.setVisibility(View.VISIBLE);
            holder.theme_color_line.setVisibility(View.VISIBLE);
            holder.user_group.setVisibility(View.VISIBLE);
            holder.user_group.setText("频道成员");
        } else {
            holder.theme_color.setVisibility(View.GONE);
            holder.theme_color_line.setVisibility(View.GONE);
            holder.user_group.setVisibility(View.GONE);
        }

        // The follow button is hidden for the user whose id equals the stored auth token.
        // INVISIBLE keeps its space in the layout, so the rows stay aligned.
        holder.adapter_friend_child_state.setVisibility(user.id.equals(AppPrefs.getAuthToken())?View.INVISIBLE:View.VISIBLE);
        // A new listener is attached on each bind, so a reused row always acts on the user it
        // currently shows.
        holder.adapter_friend_child_state.setOnClickListener(new UserAttentionListener(this,user));
    }

    /**
     * There are three states. With attention 0 the row is not followed and the fans flag is
     * ignored. With attention non-zero and fans 1 the follow is mutual. Any other case is a
     * one-way follow, the only state that leaves the icon enabled.
     */
    private void updateAttentionState(ViewHolder holder, UserEntity user) {
        if(user.attention == 0){//未关注
            holder.adapter_friend_child_state.setSelected(false);
            holder.fgm_other_user_attention_icon.setEnabled(false);
            holder.fgm_other_user_attention_icon.setSelected(false);
            holder.adapter_friend_attention_name.setText("关注");
        }else if(user.fans == 1){//互相关注
            holder.adapter_friend_child_state.setSelected(true);
            holder.fgm_other_user_attention_icon.setEnabled(false);
            holder.fgm_other_user_attention_icon.setSelected(true);
            holder.adapter_friend_attention_name.setText("互相关注");
        }else{//已关注
            holder.adapter_friend_child_state.setSelected(true);
            holder.adapter_friend_attention_name.setText("已关注");
            holder.fgm_other_user_attention_icon.setEnabled(true);
            holder.fgm_other_user_attention_icon.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the row layout id is handled. Other views sending clicks here are ignored.
        switch (v.getId()){
            case R.id.adapter_friend_child_layout:
                UserEntity user = (UserEntity)v.getTag();
                Intent i = new Intent(getContext(),OtherUserAct.class);
                i.putExtra("other-intent",user);
                startActivity(i);
                break;

        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        /**头像**/
        @Bind(R.id.adapter_friend_child_user_icon)
        RoundedImageView adapter_friend_child_user_icon;
        /**关注按钮**/
        @Bind(R.id.adapter_friend_child_state)
        LinearLayout adapter_friend_child_state;
        /**关注图片标志**/
        @Bind(R.id.fgm_other_user_attention_icon)
        ImageView fgm_other_user_attention_icon;
        /**已关注文字**/
        @Bind(R.id.adapter_friend_attention_name)
        TextView adapter_friend_attention_name;
        /**姓名**/
        @Bind(R.id.adapter_friend_child_user_name)
        TextView adapter_friend_child_user_name;
        /**说明**/
        @Bind(R.id.adapter_friend_child_user_txt)
        TextView adapter_friend_child_user_txt;
        /**跳转到详情**/
        @Bind(R.id.adapter_friend_child_layout)
        RelativeLayout adapter_friend_child_layout;

        @Bind(R.id.theme_color)
        View theme_color;

        @Bind(R.id.theme_color_line)
        View theme_color_line;

        @Bind(R.id.user_group)
        TextView user_group;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
