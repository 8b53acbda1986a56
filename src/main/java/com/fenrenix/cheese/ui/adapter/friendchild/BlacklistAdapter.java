/*
 * Lists blocked users using the friend-row layout. Each row shows the icon and name, hides the
 * follow state in favour of an unblock button, and stores its position as a tag. Row taps go to
 * BlacklistUserClickListener. Button taps go to BlacklistUnblockClickListener, which calls
 * unblockUser. That sends a restoreUser request, and its UnblockCallback removes the user when
 * status is 200.
 */
package com.fenrenix.cheese.ui.adapter.friendchild;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

public class BlacklistAdapter extends ItemListAdapter<UserEntity>{

    public BlacklistAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.adapter_friend_child, null);
        }

        RelativeLayout layout = (RelativeLayout)convertView.findViewById(R.id.adapter_friend_child_layout);
        ImageView user_icon = (ImageView)convertView.findViewById(R.id.adapter_friend_child_user_icon);
        LinearLayout state = (LinearLayout)convertView.findViewById(R.id.adapter_friend_child_state);
        Button unblock = (Button)convertView.findViewById(R.id.adapter_blacklist_child_state);
        TextView user_name = (TextView)convertView.findViewById(R.id.adapter_friend_child_user_name);
        TextView user_txt = (TextView)convertView.findViewById(R.id.adapter_friend_child_user_txt);
        LinearLayout line = (LinearLayout)convertView.findViewById(R.id.adapter_friend_child_line);
        // The signature and separator are hidden in this list.
        user_txt.setVisibility(View.GONE);
        line.setVisibility(View.GONE);

        // The follow-state area is swapped for the unblock button on every bind, since the row
        // layout contains both.
        state.setVisibility(View.GONE);
        unblock.setVisibility(View.VISIBLE);
        //使点击效果只作用于按钮上
        state.setFocusable(false);
        state.setFocusableInTouchMode(false);
        state.requestFocus();
        unblock.setFocusable(false);
        unblock.setFocusableInTouchMode(false);
        unblock.requestFocus();

        UserEntity user = getItem(position);
        ImageLoader.getInstance().loadUserThumbnail(user_icon, user.icon);
        user_name.setText(user.name);
        // user_txt is still filled, although it is GONE above, so it is not displayed.
        user_txt.setText(user.signature);
        // The listeners parse this tag with Integer.parseInt(toString()), so it must be the row
        // position. A new listener is attached each time the row is bound.
        layout.setTag(position);
        layout.setOnClickListener(new BlacklistUserClickListener(this));

        unblock.setTag(position);
        unblock.setOnClickListener(new BlacklistUnblockClickListener(this));
        return convertView;
    }

    /**
     * Only the id is sent to the server; the callback keeps the whole entity so it can remove the
     * same object from the adapter.
     */
    void unblockUser(UserEntity user) {
        ApiClient.getInstance().restoreUser(getContext(), user.id, new UnblockCallback(this, user));
    }
}
