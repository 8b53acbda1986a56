/*
 * Lists notices, each row showing an avatar, a title, a formatted time, the content and an unread
 * dot, plus a checkbox area in select mode. A row's views are found once through a
 * ButterKnife-bound ViewHolder kept in the row's tag, then rebound on every call. Selection state
 * lives in selectedItems, which setItems2 replaces wholesale and setSelectMode empties. Taps on
 * the checkbox, the avatar and the row, and long presses on the row, go to small listener classes
 * that look the entry up by the position stored in each view's tag.
 */
package com.fenrenix.cheese.ui.adapter.notice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.NoticeListEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.util.TimeUtil;
import com.makeramen.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter extends ItemListAdapter<NoticeListEntity>
{
    public interface NoticeListCallback
    {
        public void onItemLongClick(NoticeListEntity entity);
        public void onItemSelect(NoticeListEntity entity);
    }

    /**
     * Receives item selections and long presses; the listener classes read this field directly, so
     * it keeps package access.
     */
    NoticeListCallback listener2;
    private boolean selectMode = false;
    /**
     * Holds the entries shown as ticked; rows are compared with it by id.
     */
    private List<NoticeListEntity> selectedItems = new ArrayList<NoticeListEntity>();

    public NoticeListAdapter(Context context, NoticeListCallback listener)
    {
        super(context);

        this.listener2 = listener;
    }

    public void setSelectMode(boolean selectMode)
    {
        this.selectMode = selectMode;
        selectedItems.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the ticked set with a copy of the given list. The checkbox listener only reports
     * taps, so the caller keeps the selection and pushes it back here.
     */
    public void setItems2(List<NoticeListEntity> items)
    {
        selectedItems.clear();
        selectedItems.addAll(items);
        this.notifyDataSetChanged();
    }

    class ViewHolder
    {
        @Bind(R.id.adapter_notice_layout)
        LinearLayout adapter_notice_layout;
        @Bind(R.id.adapter_notice_icon)
        ImageView adapter_notice_icon;
        @Bind(R.id.adapter_notice_name)
        TextView adapter_notice_name;
        @Bind(R.id.adapter_notice_time)
        TextView adapter_notice_time;
        @Bind(R.id.adapter_notice_desc)
        TextView adapter_notice_desc;
        @Bind(R.id.adapter_notice_num)
        TextView adapter_notice_num;
        @Bind(R.id.adapter_notice)
        RoundedImageView adapter_notice;
        @Bind(R.id.adapter_notice_cb_layout)
        LinearLayout adapter_notice_cb_layout;

        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        ViewHolder viewHolder;
        // A freshly inflated row gets a new holder stored as its tag; a reused row reads the
        // holder back from that tag.
        if(null == view)
        {
            view = View.inflate(getContext(), R.layout.adapter_notice, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)view.getTag();
        }
        NoticeListEntity entity = getItem(position);

        ImageLoader.getInstance().loadCircular(viewHolder.adapter_notice_icon, entity.icon, R.drawable.default_user_icon, true);
        viewHolder.adapter_notice_name.setText(entity.title);
        viewHolder.adapter_notice_time.setText(TimeUtil.format(entity.ct, TimeUtil.LIST_TIME_FORMAT));
        viewHolder.adapter_notice_desc.setText(entity.content);
        // The count badge is always hidden in this list.
        viewHolder.adapter_notice_num.setVisibility(View.GONE);
        viewHolder.adapter_notice.setVisibility(View.GONE);
        // The unread dot shows unless hasRead is exactly 1, which replaces the GONE set on the
        // line above.
        viewHolder.adapter_notice.setVisibility(entity.hasRead==1?View.GONE:View.VISIBLE);

        if(selectMode)
        {
            viewHolder.adapter_notice_cb_layout.setVisibility(View.VISIBLE);
            int count = 0;
            for(NoticeListEntity item:selectedItems)
            {
                // Any selected entry with the same id marks this row as ticked.
                if(item.id.equals(entity.id)) count++;
            }

            viewHolder.adapter_notice_cb_layout.setSelected(count>0);
        }else{
            viewHolder.adapter_notice_cb_layout.setVisibility(View.GONE);
        }

        //绑定事件
        viewHolder.adapter_notice_cb_layout.setTag(position);
        // Position tags, together with fresh listener objects on every bind, let each listener
        // find its entry.
        viewHolder.adapter_notice_cb_layout.setOnClickListener(new NoticeSelectClickListener(this));

        viewHolder.adapter_notice_icon.setTag(position);
        viewHolder.adapter_notice_icon.setOnClickListener(new NoticeAvatarClickListener(this));

        viewHolder.adapter_notice_layout.setTag(position);
        viewHolder.adapter_notice_layout.setOnClickListener(new NoticeItemClickListener(this));
        viewHolder.adapter_notice_layout.setOnLongClickListener(new NoticeLongClickListener(this));

        return view;
    }
}
