/*
 * Fills RecyclerView rows with user search results: each row shows a user's icon, name and
 * signature plus a follow-state badge. The base adapter supplies the layout id, builds holders
 * through onCreateViewHolder and passes each item to bindViewHolder, which hands it to bindItem.
 * bindItem calls updateAttentionState to choose the badge look. A tap on the row reaches onClick,
 * which reads the UserEntity stored as the row's tag and opens OtherUserAct with it; the badge
 * gets its own per-row SearchFriendAttentionClick.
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
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.makeramen.RoundedImageView;

public class FindSearchFriendAdp extends BaseRecyclerAdapter implements View.OnClickListener {


    public FindSearchFriendAdp(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.adapter_find_search_friend_item;
    }

    protected ViewHolder createViewHolder(View view) {
      return   new ViewHolder(view);
    }

    /**
     * Takes the user from getItem(position). The row layout's tag is reset on every bind so
     * onClick keeps pointing at the user now shown, since holders are reused for other positions.
     */
    protected void bindItem(ViewHolder holder, UserEntity entity, int position){
        UserEntity entity1 = (UserEntity) getItem(position);
        ImageLoader.getInstance().loadBookCover( holder. adapter_friend_child_user_icon,entity1.icon);
        holder.  adapter_friend_child_user_name.setText(entity1.name);
        holder.adapter_friend_child_user_txt.setText(entity1.signature);
        updateAttentionState(holder,entity1);
        holder.adapter_friend_child_layout.setTag(entity1);
        holder.adapter_friend_child_layout.setOnClickListener(this);
        // A new listener is built on each bind with this adapter and the current user, replacing
        // the one from any earlier bind of this holder.
        holder.adapter_friend_child_state.setOnClickListener(new SearchFriendAttentionClick(this, entity1));

    }
    /**
     * Maps two flags to three badge looks. Attention 0 gives an unselected badge, a disabled
     * unselected icon and the first label. Nonzero attention with fans 1 gives the selected badge,
     * a selected icon and the mutual label. Nonzero attention with any other fans value gives the
     * selected badge, an enabled unselected icon and the third label. Each branch sets all four
     * view properties, so a reused holder keeps nothing from its previous user.
     */
    private void updateAttentionState(ViewHolder holder, UserEntity user){
        if(user.attention == 0){//未关注
            holder.adapter_friend_child_state.setSelected(false);
            holder.fgm_other_user_attention_icon.setEnabled(false);
            holder.fgm_other_user_attention_icon.setSelected(false);
            holder.adapter_friend_attention_name.setText("关注");
        }else{//已关注
            if(user.fans == 1){
                holder.adapter_friend_child_state.setSelected(true);
                holder.fgm_other_user_attention_icon.setEnabled(false);
                holder.fgm_other_user_attention_icon.setSelected(true);
                holder.adapter_friend_attention_name.setText("互相关注");
            }else{
                holder.adapter_friend_child_state.setSelected(true);
                holder.adapter_friend_attention_name.setText("已关注");
                holder.fgm_other_user_attention_icon.setEnabled(true);
                holder.fgm_other_user_attention_icon.setSelected(false);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Only the row layout id is handled. The same listener object is shared by every row, so
        // the clicked user comes from the view's tag set in bindItem, and it is sent under the
        // extra key other-intent.
        switch (v.getId()){
            case R.id.adapter_friend_child_layout://跳转到用户资料页面
                UserEntity entity = (UserEntity) v.getTag();
                Intent otherIntent = new Intent(getContext(), OtherUserAct.class);
                otherIntent.putExtra("other-intent", entity);
                startActivity(otherIntent);
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.adapter_friend_child_layout)
        RelativeLayout adapter_friend_child_layout;
        @Bind(R.id.adapter_friend_child_user_icon)
        RoundedImageView adapter_friend_child_user_icon;
        @Bind(R.id.adapter_friend_child_user_name)
        TextView adapter_friend_child_user_name;
        @Bind(R.id.adapter_friend_child_user_txt)
        TextView adapter_friend_child_user_txt;
        @Bind(R.id.adapter_friend_child_state)
        LinearLayout adapter_friend_child_state;
        @Bind(R.id.fgm_other_user_attention_icon)
        ImageView fgm_other_user_attention_icon;
        @Bind(R.id.adapter_friend_attention_name)
        TextView adapter_friend_attention_name;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    protected RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return createViewHolder(v);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object entity, int position) {
        bindItem((ViewHolder) holder, (UserEntity) entity,position);
    }
}
