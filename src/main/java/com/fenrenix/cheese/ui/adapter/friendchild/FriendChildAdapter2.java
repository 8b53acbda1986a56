/*
 * Binds UserEntity items into friend rows that show an avatar, a name, a text line and a state
 * button whose image reflects follow status. Each bind tags the row and the button with the item
 * position and attaches OpenUserClickListener and AttentionClickListener, which read that tag back
 * to find the user. A button tap reaches toggleAttention, which sends the request.
 * FriendAttentionCallback then flips the entity's attention flag and calls notifyDataSetChanged,
 * so getView redraws the button from the updated entity.
 */
package com.fenrenix.cheese.ui.adapter.friendchild;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

/**
 * 好友列表适配器
 */
public class FriendChildAdapter2 extends ItemListAdapter<UserEntity> {

    public FriendChildAdapter2(Context context) {
        super(context);
    }

    @Override
    public View getView(int index, View view, ViewGroup target) {
        // A recycled row is reused as it is; every view in it is rebound below, so nothing from
        // the previous item stays.
        if (view == null) {
            view = View.inflate(getContext().getApplicationContext(), R.layout.adapter_friend_child, null);
        }

        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.adapter_friend_child_layout);
        ImageView iconView = (ImageView) view.findViewById(R.id.adapter_friend_child_user_icon);
        Button stateView = (Button) view.findViewById(R.id.adapter_friend_child_state);
        TextView nameView = (TextView) view.findViewById(R.id.adapter_friend_child_user_name);
        TextView whyView = (TextView) view.findViewById(R.id.adapter_friend_child_user_txt);

        // Keeps the button from taking focus inside the list row.
        stateView.setFocusable(false);
        stateView.setFocusableInTouchMode(false);
        stateView.requestFocus();

        final UserEntity userEntity = getItem(index);

        ImageLoader.getInstance().loadCircular(iconView, userEntity.icon, R.drawable.default_user_icon, true);

        // The button is hidden when the user's id equals the value from AppPrefs.getAuthToken().
        // Both branches set visibility, so a recycled row never keeps the other state.
        if (!userEntity.id.equals(AppPrefs.getAuthToken())) {
            stateView.setVisibility(View.VISIBLE);
            if (userEntity.attention == 0) {
                stateView.setBackgroundResource(R.drawable.adapter_friend_child_add);
            } else {
                if (userEntity.fans == 1) {
                    // 已关注, 互粉
                    stateView.setBackgroundResource(R.drawable.adapter_friend_child_cancel);
                } else {
                    // 已关注， 未互粉
                    stateView.setBackgroundResource(R.drawable.adapter_friend_child_ok);
                }
            }
        } else {
            stateView.setVisibility(View.GONE);
        }

        nameView.setText(userEntity.name);
        whyView.setText(userEntity.whyHot);
        layout.setTag(index);
        layout.setOnClickListener(new OpenUserClickListener(this));
        stateView.setTag(index);
        stateView.setOnClickListener(new AttentionClickListener(this));

        return view;
    }

    /**
     * 对用户 关注/取消关注
     */
    final void toggleAttention(UserEntity entity) {
        // Passes true when attention is 0 and false otherwise. The local flag changes only later
        // in the callback, so taps made before a reply send the same value.
        ApiClient.getInstance().setAttentionFans(getContext(), entity.attention == 0, entity.id, new FriendAttentionCallback(this, entity));
    }
}
