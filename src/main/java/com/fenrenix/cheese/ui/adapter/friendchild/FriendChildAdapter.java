/*
 * Shows a list of users with icon, name, signature, an optional separator and, in listType 0, a
 * follow-state control. The constructors set either showLine or listType, and the other keeps its
 * default. FriendItemClickListener reads listType to open a profile or a chat. Taps on the state
 * control reach toggleAttention, which asks ApiClient to follow or unfollow and hands the result
 * to AttentionCallback.
 */
package com.fenrenix.cheese.ui.adapter.friendchild;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.util.StringUtil;

public class FriendChildAdapter extends ItemListAdapter<UserEntity>{
    /**
     * Applied to every row in getView; only the boolean-first constructor can set it to true.
     */
    private boolean showLine = false;
    /**
     * Package-private so FriendItemClickListener can read it. 0 shows follow state and opens
     * profiles; any other value hides the state and opens chat.
     */
    int listType = 0;

    public FriendChildAdapter(Context context) {
        super(context);
    }

    public FriendChildAdapter(Context context, int listType) {
        super(context);
        this.listType = listType;
    }

    /**
     * 构造函数。
     * @param context
     */
    public FriendChildAdapter(boolean showLine, Context context) {
        super(context);
        this.showLine = showLine;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.adapter_friend_child, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // This is set on every bind, so recycled rows follow the current showLine.
        holder.adapter_friend_child_line.setVisibility(showLine ? View.VISIBLE : View.GONE);

        UserEntity user = getItem(position);
        ImageLoader.getInstance().loadUserThumbnail(holder.adapter_friend_child_user_icon, user.icon);
        // The follow state is shown only when an auth token exists, user.id differs from that
        // token value, and listType is 0; otherwise the control is hidden.
        if (!StringUtil.isEmpty(AppPrefs.getAuthToken()) && !user.id.equals(AppPrefs.getAuthToken()) && listType == 0) {
            holder.adapter_friend_child_state.setVisibility(View.VISIBLE);
            // The row has three states. attention 0 shows "关注", unselected. Non-zero attention
            // with fans 1 shows "互相关注" with the icon selected. Any other non-zero attention shows
            // "已关注" with the icon unselected but enabled. For example, attention 1 and fans 0
            // takes the last branch.
            if (user.attention == 0) {
                holder.adapter_friend_child_state.setSelected(false);
                holder.fgm_other_user_attention_icon.setSelected(false);
                holder.fgm_other_user_attention_icon.setEnabled(false);
                holder.adapter_friend_attention_name.setText("关注");
            } else if (user.fans == 1) {
                holder.adapter_friend_child_state.setSelected(true);
                holder.fgm_other_user_attention_icon.setSelected(true);
                holder.fgm_other_user_attention_icon.setEnabled(false);
                holder.adapter_friend_attention_name.setText("互相关注");
            } else {
                holder.adapter_friend_child_state.setSelected(true);
                holder.adapter_friend_attention_name.setText("已关注");
                holder.fgm_other_user_attention_icon.setSelected(false);
                holder.fgm_other_user_attention_icon.setEnabled(true);
            }
        } else {
            holder.adapter_friend_child_state.setVisibility(View.GONE);
        }
        holder.adapter_friend_child_user_name.setText(user.name);
        holder.adapter_friend_child_user_txt.setText(user.signature);

        // The same position is tagged on both the row and the state control; the click listeners
        // parse it back to fetch the user.
        holder.adapter_friend_child_layout.setTag(position);
        holder.adapter_friend_child_layout.setOnClickListener(new FriendItemClickListener(this));
        holder.adapter_friend_child_state.setTag(position);
        holder.adapter_friend_child_state.setOnClickListener(new FriendAttentionClickListener(this));
        return convertView;
    }

    void toggleAttention(UserEntity user) {
        // attention 0 sends true, which asks to follow. Any other value sends false.
        // AttentionCallback receives the same user object.
        ApiClient.getInstance().setAttentionFans(getContext(),
                user.attention == 0 ? true : false, user.id,
                new AttentionCallback(this, user));
    }

    /**
     * Filled by ButterKnife.bind through FriendChildAdapter$ViewHolder$$ViewBinder, once per
     * inflated row.
     */
    class ViewHolder {
        @Bind(R.id.adapter_friend_child_layout)RelativeLayout adapter_friend_child_layout;
        @Bind(R.id.adapter_friend_child_user_icon)ImageView adapter_friend_child_user_icon;
        @Bind(R.id.adapter_friend_child_state)LinearLayout adapter_friend_child_state;
        @Bind(R.id.fgm_other_user_attention_icon)ImageView fgm_other_user_attention_icon;//关注图标
        @Bind(R.id.adapter_friend_attention_name)TextView adapter_friend_attention_name;//关注显示文字或者 互相关注 显示文字
        @Bind(R.id.adapter_friend_child_user_name)TextView adapter_friend_child_user_name;
        @Bind(R.id.adapter_friend_child_user_txt)TextView adapter_friend_child_user_txt;
        @Bind(R.id.adapter_friend_child_line)LinearLayout adapter_friend_child_line;
        public ViewHolder (View view){
            ButterKnife.bind(this,view);
        }
    }
}
