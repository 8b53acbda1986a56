/*
 * Shows a conversation as chat bubbles: messages with kind 0 sit on the right with the own avatar,
 * and every other kind sits on the left with the peer's avatar. In select mode each row shows a
 * checkbox area, and clicking it toggles that message in selectedItems. A long press on a bubble
 * passes the message and that same selection list to the ChatLongClickListener. setSelectMode and
 * setPeerAvatar both redraw the list, and switching mode always empties the selection.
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
import com.fenrenix.cheese.entity.ChatEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends ItemListAdapter<ChatEntity> implements View.OnClickListener, View.OnLongClickListener
{
    public interface ChatLongClickListener
    {
        public void onItemLongClick(ChatEntity entity, List<ChatEntity> selectedItems);
    }

    private String selfAvatar;
    private String peerAvatar;
    public boolean selectMode = false;
    private ChatLongClickListener listener3;
    /**
     * Holds the messages ticked in select mode. Rows are matched against this list by id, while
     * the click handler adds and removes entries through list equality.
     */
    private List<ChatEntity> selectedItems = new ArrayList<ChatEntity>();

    public ChatAdapter(String selfAvatar, String peerAvatar, Context context, ChatLongClickListener longClickListener)
    {
        super(context);

        this.selfAvatar = selfAvatar;
        this.peerAvatar = peerAvatar;
        this.listener3 = longClickListener;
    }

    /**
     * Clearing the list here means entering or leaving select mode always starts with no ticked
     * messages.
     */
    public void setSelectMode(boolean selectMode)
    {
        this.selectMode = selectMode;
        selectedItems.clear();
        this.notifyDataSetChanged();
    }

    public void setPeerAvatar(String peerAvatar)
    {
        this.peerAvatar = peerAvatar;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        if(view == null)
        {
            view = View.inflate(getContext(), R.layout.adapter_chat, null);
        }

        LinearLayout adapter_chat_left_layout = (LinearLayout) view.findViewById(R.id.adapter_chat_left_layout);
        LinearLayout adapter_chat_right_layout = (LinearLayout) view.findViewById(R.id.adapter_chat_right_layout);
        LinearLayout adapter_chat_cb_layout = (LinearLayout) view.findViewById(R.id.adapter_chat_cb_layout);

        ChatEntity entity = getItem(position);

        TextView adapter_chat_content = null;
        ImageView adapter_chat_icon = null;

        // Both branches set the visibility of both sides, so a reused row shows only the side that
        // matches the current message.
        if(0 == entity.kind)
        {
            adapter_chat_left_layout.setVisibility(View.GONE);
            adapter_chat_right_layout.setVisibility(View.VISIBLE);
            adapter_chat_content = (TextView) view.findViewById(R.id.adapter_chat_text_right);
            adapter_chat_icon = (ImageView) view.findViewById(R.id.adapter_chat_icon_right);
            ImageLoader.getInstance().loadCircular(adapter_chat_icon, selfAvatar, R.drawable.default_user_icon, true);
        }else{
            adapter_chat_left_layout.setVisibility(View.VISIBLE);
            adapter_chat_right_layout.setVisibility(View.GONE);
            adapter_chat_content = (TextView) view.findViewById(R.id.adapter_chat_text_left);
            adapter_chat_icon = (ImageView) view.findViewById(R.id.adapter_chat_icon_left);
            ImageLoader.getInstance().loadCircular(adapter_chat_icon, peerAvatar, R.drawable.default_user_icon, true);
        }

        adapter_chat_content.setText(entity.content);

        if(selectMode)
        {
            adapter_chat_cb_layout.setVisibility(View.VISIBLE);
            // A row counts as ticked when any selected message has the same id, so the check holds
            // even for a different object that carries an equal id.
            int count = 0;
            for(ChatEntity item:selectedItems)
            {
                if(item.id.equals(entity.id)) count++;
            }

            adapter_chat_cb_layout.setSelected(count>0);
        }else{
            adapter_chat_cb_layout.setVisibility(View.GONE);
        }

        // Each clickable part carries the row position so the shared handlers below can look the
        // message up again.
        adapter_chat_left_layout.setTag(position);
        adapter_chat_right_layout.setTag(position);
        adapter_chat_cb_layout.setTag(position);
        adapter_chat_left_layout.setOnLongClickListener(this);
        adapter_chat_right_layout.setOnLongClickListener(this);
        adapter_chat_cb_layout.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v)
    {
        int index = Integer.parseInt(v.getTag().toString());
        ChatEntity entity = getItem(index);

        switch(v.getId())
        {
            case R.id.adapter_chat_cb_layout:
                // A second click on the same message removes it, so the checkbox toggles; indexOf
                // and remove compare entries with ChatEntity's equals.
                if(selectedItems.indexOf(entity) == -1)
                {
                    selectedItems.add(entity);
                }else{
                    selectedItems.remove(entity);
                }
                this.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public boolean onLongClick(View v)
    {
        int index = Integer.parseInt(v.getTag().toString());
        ChatEntity entity = getItem(index);

        switch(v.getId())
        {
            case R.id.adapter_chat_left_layout:
            case R.id.adapter_chat_right_layout:
                if(null != listener3)
                {
                    // The listener receives the adapter's own selection list, not a copy.
                    listener3.onItemLongClick(entity, selectedItems);
                }
                break;
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
