/*
 * Lists UserEntity friends with avatar, name and signature, grouped under an uppercase pinyin
 * initial of the name. bindUserItem fills each row and stores the entity as the row layout's tag
 * for the click listener. It shows the initial header only where that initial differs from the
 * previous row's. getPinyinInitial maps a name to A–Z or "#", and findInitialPosition uses the
 * same mapping to find the first index carrying a given initial.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Context;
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
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.util.PinyinUtil;

public class LaunchChatAdp extends BaseRecyclerAdapter {
    boolean chatMode;

    public LaunchChatAdp(Context context, boolean chatMode) {
        super(context);

        this.chatMode = chatMode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_friend_child;
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object t, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        UserEntity userEntity = (UserEntity)t;
        bindUserItem(viewHolder, userEntity, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return newViewHolder(v);
    }

    protected ViewHolder newViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected void bindUserItem(ViewHolder holder, UserEntity t, int position) {
        UserEntity entity = (UserEntity) getItem(position);

        //状态
        holder.adapter_friend_child_state.setVisibility(View.GONE);
        //头像
        ImageLoader.getInstance().loadCircular(holder.adapter_friend_child_user_icon, entity.icon, R.drawable.default_user_icon, true);
        //用户名
        holder.adapter_friend_child_user_name.setText(entity.name);
        //签名
        holder.adapter_friend_child_user_txt.setText(entity.signature);

        holder.adapter_friend_child_layout.setTag(entity);
        // The listener gets only the adapter; the clicked user travels as the layout's tag set
        // just above, so the tag must be refreshed on every bind.
        holder.adapter_friend_child_layout.setOnClickListener(new LaunchChatUserClick(this));

        // Row 0 always shows its header, and later rows compare their initial with the row before.
        // For example, initials A, A, B show headers on rows 0 and 2 only. Visibility is set in
        // every branch because holders are reused.
        if (position == 0) { //首次
            holder.adapter_friend_child_user_pinyin.setVisibility(View.VISIBLE);
            holder.adapter_friend_child_user_pinyin.setText(getPinyinInitial(entity));
        } else {
            String pinyin = getPinyinInitial((UserEntity) getItem(position));
            if (pinyin.equals(getPinyinInitial((UserEntity) getItem(position - 1)))) {
                holder.adapter_friend_child_user_pinyin.setVisibility(View.GONE);
            } else {
                holder.adapter_friend_child_user_pinyin.setVisibility(View.VISIBLE);
                holder.adapter_friend_child_user_pinyin.setText(pinyin);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.adapter_friend_child_user_pinyin)
        TextView     adapter_friend_child_user_pinyin;
        @Bind(R.id.adapter_friend_child_layout)
        RelativeLayout adapter_friend_child_layout;
        @Bind(R.id.adapter_friend_child_user_icon)
        ImageView    adapter_friend_child_user_icon;
        @Bind(R.id.adapter_friend_child_state)
        LinearLayout adapter_friend_child_state;
        @Bind(R.id.adapter_friend_child_user_name)
        TextView     adapter_friend_child_user_name;
        @Bind(R.id.adapter_friend_child_user_txt)
        TextView adapter_friend_child_user_txt;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public String getPinyinInitial(UserEntity u) {
        // Takes the first pinyin character and uppercases it. An empty pinyin result would make
        // substring throw, so each name is expected to convert to at least one character.
        String pinyin = PinyinUtil.getInstance().toPinyin(u.name).substring(0, 1).toUpperCase();
        // Anything that is not a single letter A–Z, such as a digit, becomes "#".
        return !pinyin.matches("[A-Z]") ? "#" : pinyin;
    }

    /**
     * 通过拼音找到联系人的位置
     */
    public int findInitialPosition(String word) {
        PinyinUtil pu = PinyinUtil.getInstance();

        for (int i = 0; i < getData().size(); i++) {
            String name = ((UserEntity) getItem(i)).name;
            String pinyin = pu.toPinyin(name).substring(0, 1).toUpperCase();
            pinyin = !pinyin.matches("[A-Z]") ? "#" : pinyin;

            // "#" sorts before every letter, so it passes this test on every row and, not being a
            // letter, never breaks. The scan therefore runs on until a "#" row. For "C" over
            // initials A, B, D, the D row passes but is unequal, so the loop breaks.
            if (word.compareTo(pinyin) <= 0) {

                if (word.compareTo(pinyin) == 0) {
                    return i;
                }

                if (word.matches("[A-Z]"))
                    break;
            }
        }

        // -1 means no row matched. A lowercase word also ends here, because it compares above
        // every uppercase letter and "#".
        return -1;
    }
}
