/*
 * Lists users as RecyclerView rows, each with an avatar, a name, a text line and a state button.
 * BaseRecyclerAdapter inflates adapter_friend_child and calls bindViewHolder, which passes the
 * work to bindUser. bindUser picks the state button's background from the user's attention and
 * fans values, or hides it for the id matching the stored auth token. It then stores the row
 * position as a tag on the row and on the button before attaching StrangerUserClick and
 * StrangerSelectClick, which are given only the adapter.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;

/**
 * 完全素不相识的人 Adapter
 */
public class StrangerAdp extends BaseRecyclerAdapter {

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The item must be a UserEntity or the cast throws.
        bindUser((ViewHolder) holder, (UserEntity) item, position);
    }

    protected RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return createViewHolder(view);
    }

    public StrangerAdp(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_friend_child;
    }

    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * 完全素不相识的人 用户绑定
     * @param holder
     * @param entity
     * @param position
     */
    protected void bindUser(ViewHolder holder, UserEntity entity, int position) {
        // The state button is made non-focusable in both modes before the row is filled.
        holder.adapter_friend_child_state.setFocusable(false);
        holder.adapter_friend_child_state.setFocusableInTouchMode(false);
        holder.adapter_friend_child_state.requestFocus();
        // The user is read from the data list by position instead of from the entity argument;
        // user.id must be non-null for the comparison below.
        UserEntity user = (UserEntity) getItem(position);
        // The avatar is loaded circular, with default_user_icon as its fallback image.
        ImageLoader.getInstance().loadCircular(holder.adapter_friend_child_user_icon, user.icon,
                R.drawable.default_user_icon, true);
        // A user whose id equals AppPrefs.getAuthToken() gets no state button (GONE); every other
        // user gets one, and its background is chosen below.
        if(!user.id.equals(AppPrefs.getAuthToken())){
            holder.adapter_friend_child_state.setVisibility(View.VISIBLE);
            // attention 0 shows the add background. Otherwise fans 1 shows the cancel background
            // and any other fans value shows the ok background: attention 1 with fans 0 gives ok.
            if (user.attention == 0) {
                holder.adapter_friend_child_state.setBackgroundResource(R.drawable.adapter_friend_child_add);
            } else {
                if (user.fans == 1) {
                    holder.adapter_friend_child_state.setBackgroundResource(R.drawable.adapter_friend_child_cancel);
                } else {
                    holder.adapter_friend_child_state.setBackgroundResource(R.drawable.adapter_friend_child_ok);
                }
            }
        }else{
            holder.adapter_friend_child_state.setVisibility(View.GONE);
        }
        holder.adapter_friend_child_user_name.setText(user.name);
        holder.adapter_friend_child_user_txt.setText(user.whyHot);
        // The row position is stored as a tag on both clickable views, since each listener is
        // built with only the adapter.
        holder.adapter_friend_child_layout.setTag(position);
        holder.adapter_friend_child_layout.setOnClickListener(new StrangerUserClick(this));
        holder.adapter_friend_child_state.setTag(position);
        holder.adapter_friend_child_state.setOnClickListener(new StrangerSelectClick(this));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.adapter_friend_child_layout)
        RelativeLayout adapter_friend_child_layout;
        @Bind(R.id.adapter_friend_child_user_icon)
        ImageView adapter_friend_child_user_icon;
        @Bind(R.id.adapter_friend_child_state)
        LinearLayout adapter_friend_child_state;
        @Bind(R.id.adapter_friend_child_user_name)
        TextView adapter_friend_child_user_name;
        @Bind(R.id.adapter_friend_child_user_txt)
        TextView adapter_friend_child_user_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }
    }

}
