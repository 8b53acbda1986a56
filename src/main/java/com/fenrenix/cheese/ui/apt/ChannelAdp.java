/*
 * Shows two lists of channel entries in a RecyclerView, two entries per row: the hot channels held
 * in the channels field come first, then the entries from the base adapter's getData().
 * getItemCount adds the rounded-up half of each list's size, and bindChannel turns a row position
 * back into a section and a pair of list indices, shows a header on each section's first row,
 * sizes and fills both cells and attaches click listeners. setChannels and addChannels change the
 * hot list and refresh every row. checkLogin tests for a stored auth token and can send the user
 * to the login screen.
 */
package com.fenrenix.cheese.ui.apt;

import android.app.Activity;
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
import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;
import com.makeramen.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdp extends BaseRecyclerAdapter
{
    /**
     * Hot channels only. They are kept apart from getData(), which supplies the rows after them.
     */
    public    List<ChannelEntity> channels = new ArrayList<>();

    public ChannelAdp(Context context)
    {
        super(context);

    }

    /**
     * Replaces the hot list; an input that StringUtil.isEmpty reports as empty leaves the list
     * cleared.
     */
    public void setChannels(List<ChannelEntity> channels)
    {
        this.channels.clear();
        if (!StringUtil.isEmpty(channels))
        {
            this.channels.addAll(channels);
        }
        // A full refresh is used because the hot list's size shifts the row index where the
        // all-channels section begins.
        notifyDataSetChanged();
    }

    /**
     * Appends to the hot list instead of replacing it; duplicates are not filtered.
     */
    public void addChannels(List<ChannelEntity> channels)
    {
        if (!StringUtil.isEmpty(channels))
        {
            this.channels.addAll(channels);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder vh, Object data, int position)
    {
        // The cast relies on createViewHolder always returning this adapter's ViewHolder;
        // bindChannel then picks its two entries by position, not from data.
        bindChannel((ViewHolder) vh, (ChannelEntity)data, position);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.adapter_channel_card;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView)
    {
        // Delegates to the protected wrapViewHolder so a subclass can supply a different holder
        // through one override.
        return wrapViewHolder(itemView);
    }

    protected ViewHolder wrapViewHolder(View itemView)
    {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.channel_background1)
        RoundedImageView channel_background1;
        @Bind(R.id.channel_background2)
        RoundedImageView channel_background2;

        @Bind(R.id.channel_detail1)
        RelativeLayout  channel_detail1;
        @Bind(R.id.channel_detail2)
        RelativeLayout  channel_detail2;
        @Bind(R.id.channel_item_type)
        LinearLayout    channel_item_type;
        @Bind(R.id.all_channel_line)
        View            all_channel_line;


        @Bind(R.id.hot_Channel_name1_bg)
        RelativeLayout hot_Channel_name1_bg;
        @Bind(R.id.hot_Channel_name2_bg)
        RelativeLayout hot_Channel_name2_bg;
        @Bind(R.id.hot_Channel_name1)
        TextView hot_Channel_name1;
        @Bind(R.id.hot_Channel_name2)
        TextView hot_Channel_name2;

        @Bind(R.id.channel_type_name)
        TextView channel_type_name;
        @Bind(R.id.hot_channel_icon)
        ImageView hot_channel_icon;
        @Bind(R.id.create_channel_layout)
        LinearLayout create_channel_layout;
        @Bind(R.id.channel_add_icon)
        ImageView channel_add_icon;
        @Bind(R.id.channel_name1)
        TextView channel_name1;
        @Bind(R.id.channel_name2)
        TextView channel_name2;
        @Bind(R.id.create_channel)
        TextView create_channel;
        public ViewHolder(View view)
        {
            super(view);
            // Fills the @Bind fields below through ChannelAdp$ViewHolder$$ViewBinder, so every id
            // listed here must exist in adapter_channel_card.
            ButterKnife.bind(this, view);
        }
    }

    // Each row holds two channels: the hot channels come first, then all channels.
    @Override
    public int getItemCount()
    {
        // Each half rounds up so an odd count still gets a row with one entry; with 5 hot and 4
        // others this gives (4+1)/2 + (5+1)/2 = 2 + 3 = 5 rows.
        return (getData().size() + 1)/2 + (channels.size() + 1)/2;
    }

    protected void bindChannel(ViewHolder holder, ChannelEntity channel, int position)
    {
        boolean isShowType = false, isHotChannel = false;
        ChannelEntity channel1 = null;
        ChannelEntity channel2 = null;
        // lastHotPosition is the index of the last hot row: with 5 hot channels it is (5-1)/2 = 2,
        // so rows 0 to 2 are hot; with none it is -1, so every row falls into the all-channels
        // branch.
        int lastHotPosition;
        if(channels.size()>0)
            lastHotPosition = (channels.size()-1)/2;
        else
            lastHotPosition= -1;

        if(position<=lastHotPosition)
        {
            isHotChannel = true;
            if(position == 0)
                isShowType = true;

            if(position * 2< channels.size())
                channel1 = channels.get(position * 2);
            if(position * 2 + 1<channels.size())
                channel2 = channels.get(position * 2 + 1);
        }else
        {
            // Rebases the row into the all-channels section; with lastHotPosition 2, row 3 gives 0
            // and reads entries 0 and 1 of getData().
            int allChannelPosition = position - lastHotPosition- 1;
            if( allChannelPosition == 0)
                isShowType = true;

            if(allChannelPosition * 2< getData().size())
                channel1 = (ChannelEntity) getItem(allChannelPosition * 2);
            if(allChannelPosition * 2 + 1<getData().size())
                channel2 = (ChannelEntity) getItem(allChannelPosition * 2 + 1);
        }
        // Hidden first so a recycled holder that showed the all-channels header does not carry its
        // divider into another row.
        holder.all_channel_line.setVisibility(View.GONE);
        if(isShowType) {

            if(isHotChannel) {
                holder.channel_item_type.setVisibility(View.VISIBLE);
                holder.channel_type_name.setVisibility(View.VISIBLE);
                holder.hot_channel_icon.setSelected(true);
                holder.channel_type_name.setSelected(true);
                holder.hot_channel_icon.setBackgroundColor(getContext().getResources().getColor(R.color.day_color4));
                holder.channel_type_name.setText("热门频道");
                holder.create_channel_layout.setVisibility(View.GONE);
            }else
            {
                holder.all_channel_line.setVisibility(View.VISIBLE);
                holder.create_channel_layout.setVisibility(View.VISIBLE);
                holder.channel_add_icon.setVisibility(View.VISIBLE);

                holder.channel_item_type.setVisibility(View.VISIBLE);
                holder.channel_type_name.setVisibility(View.VISIBLE);
                holder.hot_channel_icon.setSelected(false);
                holder.channel_type_name.setSelected(false);
                holder.hot_channel_icon.setBackgroundColor(getContext().getResources().getColor(R.color.night_color2));
                holder.channel_type_name.setText("所有频道");

                holder.create_channel.setVisibility(View.VISIBLE);
                holder.create_channel.setText("创建频道");
            }
        }else
        {
            // Rows after each section's first row hide the whole header block.
            holder.channel_item_type.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder .channel_detail1.getLayoutParams();
        int margin = (int) getContext().getResources().getDimension(R.dimen.channel_margin_len);
        // Both cells get the same height from the screen width: for a width of 1080 and a margin
        // of 40, (1080 - 40) / 3.94 = 263.96, truncated to 263 pixels.
        params.height = (int)((Cheese.displayMetrics.widthPixels - margin) / 3.94);
        holder.channel_detail1.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)holder.channel_detail2.getLayoutParams();
        params1.height = (int) ((Cheese.displayMetrics.widthPixels - margin) / 3.94);
        holder.channel_detail2.setLayoutParams(params1);


        if (!StringUtil.isEmpty(channel1))
        {
            holder.channel_detail1.setVisibility(View.VISIBLE);
            if(isHotChannel) {
                holder.hot_Channel_name1_bg.setVisibility(View.VISIBLE);
                // position * 2 is the entry's index in the hot list, so styling follows the entry,
                // not the row.
                setHotChannelBackground(holder.hot_Channel_name1_bg, holder.hot_Channel_name1, position * 2);
                holder.channel_name1.setVisibility(View.GONE);
                holder.hot_Channel_name1.setText(channel1.title);
            }else
            {
                holder.hot_Channel_name1_bg.setVisibility(View.GONE);
                holder.channel_name1.setVisibility(View.VISIBLE);
                holder.channel_name1.setText(channel1.title);
            }
            // The image is loaded only when the entry has an img with a non-empty url, and
            // loadWithPlaceholder shows default_book_icon until it arrives.
            if(!StringUtil.isEmpty(channel1.img) && !StringUtil.isEmpty(channel1.img.url)) {
                ImageLoader.getInstance().loadWithPlaceholder(holder.channel_background1, channel1.img.url, R.drawable.default_book_icon);
            }
        }
        if (!StringUtil.isEmpty(channel2))
        {
            holder.channel_detail2.setVisibility(View.VISIBLE);
            if(isHotChannel) {
                holder.hot_Channel_name2_bg.setVisibility(View.VISIBLE);
                setHotChannelBackground(holder.hot_Channel_name2_bg, holder.hot_Channel_name2, position * 2 + 1);
                holder.channel_name2.setVisibility(View.GONE);
                holder.hot_Channel_name2.setText(channel2.title);
            }else
            {
                holder.hot_Channel_name2_bg.setVisibility(View.GONE);
                holder.channel_name2.setVisibility(View.VISIBLE);
                holder.channel_name2.setText(channel2.title);
            }
            if(!StringUtil.isEmpty(channel2.img) && !StringUtil.isEmpty(channel2.img.url)) {
                ImageLoader.getInstance().loadWithPlaceholder(holder.channel_background2, channel2.img.url, R.drawable.default_book_icon);
            }
        }else
        {
            // INVISIBLE instead of GONE keeps the second cell's space in the layout, so a lone
            // last entry keeps its usual place and size.
            holder.channel_detail2.setVisibility(View.INVISIBLE);
        }
        // New listeners are built on every bind so each one carries the current row position and
        // lastHotPosition instead of values left on a recycled holder.
        holder.channel_detail1.setOnClickListener(new ChannelItemClickListener(this, position,  lastHotPosition));
        holder.channel_detail2.setOnClickListener(new ChannelSecondItemClickListener(this,position,  lastHotPosition));
        holder.create_channel_layout.setOnClickListener(new ChannelCreateClickListener(this));
    }

    /**
     * Returns true only when AppPrefs holds a non-empty auth token; the redirect and finish steps
     * run only when that token is missing.
     */
    boolean checkLogin(Context context , boolean redirect , boolean finishCurrent)
    {
        boolean futureLogin = true;
        if (StringUtil.isEmpty(AppPrefs.getAuthToken()))
        {
            futureLogin = false;
            if(redirect) {
                DebugToast.showToast("请先登录");
                Intent intent = new Intent(context.getApplicationContext(), LoginAct.class);
                // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the
                // application context, which is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // finishCurrent is ignored unless the context is an Activity, since only an
                // Activity can be finished.
                if (context instanceof Activity && finishCurrent) {
                    ((Activity) context).finish();
                }
            }
        }

        return futureLogin;
    }

    /**
     * Cycles six paired backgrounds by hot-list index, so index 7 gives 7 % 6 = 1 and uses
     * adp_hot_channel_bg2 with adp_hot_channel_text_bg2, while neighbouring entries always differ.
     */
    private void setHotChannelBackground(RelativeLayout background ,TextView hotChannel, int position)
    {
        switch (position%6)
        {
            case 0:
                background.setBackgroundResource(R.drawable.adp_hot_channel_bg1);
                hotChannel.setBackgroundResource(R.drawable.adp_hot_channel_text_bg1);
                break;
            case 1:
                background.setBackgroundResource(R.drawable.adp_hot_channel_bg2);
                hotChannel.setBackgroundResource(R.drawable.adp_hot_channel_text_bg2);
                break;
            case 2:
                background.setBackgroundResource(R.drawable.adp_hot_channel_bg3);
                hotChannel.setBackgroundResource(R.drawable.adp_hot_channel_text_bg3);
                break;
            case 3:
                background.setBackgroundResource(R.drawable.adp_hot_channel_bg4);
                hotChannel.setBackgroundResource(R.drawable.adp_hot_channel_text_bg4);
                break;
            case 4:
                background.setBackgroundResource(R.drawable.adp_hot_channel_bg5);
                hotChannel.setBackgroundResource(R.drawable.adp_hot_channel_text_bg5);
                break;
            case 5:
                background.setBackgroundResource(R.drawable.adp_hot_channel_bg6);
                hotChannel.setBackgroundResource(R.drawable.adp_hot_channel_text_bg6);
                break;
        }
    }

}
