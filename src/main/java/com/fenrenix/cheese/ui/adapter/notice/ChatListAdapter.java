/*
 * Lists chat conversations, each row showing an avatar, a title, a formatted time, the last
 * message and an unread badge, plus a checkbox area in select mode. The adapter does not change
 * the selection itself. Checkbox taps go to ChatListSelectClickListener, which forwards the entry
 * to the ChatListCallback, and the caller pushes the resulting selection back through setItems3.
 * Row taps open the chat through ChatListOpenClickListener, and long presses reach the callback
 * through ChatListLongClickListener.
 */
package com.fenrenix.cheese.ui.adapter.notice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.ChatListEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends ItemListAdapter<ChatListEntity>
{
    public interface ChatListCallback
    {
        public void onItemSelect(ChatListEntity entity);
        public void onItemLongClick(ChatListEntity entity);
    }

    private boolean selectMode = false;

    /**
     * Holds the entries currently shown as ticked; rows are matched against it by uidFrom.
     */
    private List<ChatListEntity> items2 = new ArrayList<ChatListEntity>();

    ChatListCallback listener4;

    public ChatListAdapter(Context context, ChatListCallback listener)
    {
        super(context);

        this.listener4 = listener;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not alter what is shown.
     */
    public void setItems3(List<ChatListEntity> items)
    {
        items2.clear();
        items2.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * Switching mode in either direction empties the ticked set.
     */
    public void setSelectMode(boolean selectMode)
    {
        this.selectMode = selectMode;
        items2.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        if(view == null)
        {
            view = View.inflate(getContext(), R.layout.adapter_notice, null);
        }

        LinearLayout adapter_notice_layout  = (LinearLayout) view.findViewById(R.id.adapter_notice_layout);

        ImageView adapter_notice_icon       = (ImageView) view.findViewById(R.id.adapter_notice_icon);
        TextView adapter_notice_name        = (TextView) view.findViewById(R.id.adapter_notice_name);
        TextView adapter_notice_time        = (TextView) view.findViewById(R.id.adapter_notice_time);
        TextView adapter_notice_desc        = (TextView) view.findViewById(R.id.adapter_notice_desc);
        TextView adapter_notice_num         = (TextView) view.findViewById(R.id.adapter_notice_num);

        LinearLayout adapter_notice_cb_layout = (LinearLayout) view.findViewById(R.id.adapter_notice_cb_layout);

        ChatListEntity entity = getItem(position);

        ImageLoader.getInstance().loadCircular(adapter_notice_icon, entity.icon, R.drawable.default_user_icon, true);
        adapter_notice_name.setText(entity.title);
        adapter_notice_time.setText(TimeUtil.format(entity.ct, TimeUtil.LIST_TIME_FORMAT));
        adapter_notice_desc.setText(entity.content);

        if(selectMode)
        {
            adapter_notice_cb_layout.setVisibility(View.VISIBLE);
            int count = 0;
            for(ChatListEntity item:items2)
            {
                // Matching is by sender id, so any ticked entry with the same uidFrom marks this
                // row as ticked.
                if(item.uidFrom.equals(entity.uidFrom)) count++;
            }

            adapter_notice_cb_layout.setSelected(count > 0);
        }else{
            adapter_notice_cb_layout.setVisibility(View.GONE);
        }

        // A count of zero or below hides the badge. A count above 99 shows as the count plus a
        // plus sign, so 150 gives "150+", while 42 gives "42".
        if(entity.num > 0)
        {
            adapter_notice_num.setVisibility(View.VISIBLE);
            String number = "" + entity.num;
            adapter_notice_num.setText(entity.num > 99 ? entity.num + "+" : number);
        }else{
            adapter_notice_num.setVisibility(View.GONE);
        }

        // The row position in each tag lets the three listeners look the entry up again; new
        // listener objects are created on each bind.
        adapter_notice_cb_layout.setTag(position);
        adapter_notice_cb_layout.setOnClickListener(new ChatListSelectClickListener(this));

        adapter_notice_layout.setTag(position);
        adapter_notice_layout.setOnClickListener(new ChatListOpenClickListener(this));
        adapter_notice_layout.setOnLongClickListener(new ChatListLongClickListener(this));

        return view;
    }
}
