/*
 * Lays the user's channels out two per row in a RecyclerView. BaseRecyclerAdapter supplies the
 * data list, the header and footer counts, and the calls into bindViewHolder. getContentItemCount
 * halves the list into row indexes. bindChannels maps each row back to the channels at 2p and
 * 2p+1, sizes both cards from the screen width, and attaches click listeners that carry the row
 * index and counts.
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

import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 类 描 述：我的频道 Adapter
 */
public class MyChannelAdp extends BaseRecyclerAdapter {

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // Casts the item to ChannelEntity, so the data list must hold only channels; bindChannels
        // reads its pair from the data list by row index.
        bindChannels((ViewHolder) holder, (ChannelEntity) item, position);
    }

    protected RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return createViewHolder(view);
    }

    public MyChannelAdp(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_channel_card;
    }

    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getContentItemCount() {
        // Rounds up so an odd count still gets a row for its last channel: 5 channels give (5+1)/2
        // = 3 rows, and an empty list gives 0.
        int num = (getData().size() + 1) / 2;
        return num;
    }

    /**
     * 绑定 频道
     */
    protected void bindChannels(ViewHolder holder, ChannelEntity entity, int position) {
        ChannelEntity channel = null;
        ChannelEntity channel2 = null;
        int itemCount = getData().size();
        // imageCount is the index of the last row, or -1 when there is no data, so no row then
        // passes the check below.
        int imageCount = -1;
        if (itemCount > 0) {
            // With 5 channels: (5-1)/2 = 2, so the rows are 0 to 2.
            imageCount = (itemCount - 1) / 2;
        }

        if (position <= imageCount) {
            // Row 2 of 5 channels takes item 4 on the left; item 5 fails the bound below, so the
            // right slot stays null.
            if (position * 2 < itemCount) {
                channel = (ChannelEntity) getItem(position * 2);
            }

            if (position * 2 + 1 < itemCount) {
                channel2 = (ChannelEntity) getItem(position * 2 + 1);
            }
        }

        holder.channel_item_type.setVisibility(View.GONE);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder.channel_detail1.getLayoutParams();
        // Both cards get the same height, the screen width minus the margin divided by 3.94 and
        // truncated: a width of 1080 px and a margin of 40 px give 1040 / 3.94 = 263.9, so 263 px.
        int marginLen = (int) getContext().getResources().getDimension(R.dimen.channel_margin_len);

        params1.height = (int) ((Cheese.displayMetrics.widthPixels - marginLen) / 3.94);
        holder.channel_detail1.setLayoutParams(params1);

        LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) holder.channel_detail2.getLayoutParams();
        param2.height = (int) ((Cheese.displayMetrics.widthPixels - marginLen) / 3.94);
        holder.channel_detail2.setLayoutParams(param2);

        // The left card is shown only when a channel exists; when it doesn't, the card keeps
        // whatever visibility it had before.
        if (!StringUtil.isEmpty(channel)) {
            holder.channel_detail1.setVisibility(View.VISIBLE);
            holder.channel_name1.setText(channel.title);
            ImageLoader.getInstance().loadBookThumbnail(holder.channel_background1, channel.img.url);
        }
        if (!StringUtil.isEmpty(channel2)) {
            holder.channel_detail2.setVisibility(View.VISIBLE);
            holder.channel_name2.setText(channel2.title);
            ImageLoader.getInstance().loadBookThumbnail(holder.channel_background2, channel2.img.url);
        } else {
            // INVISIBLE, unlike GONE, keeps the empty right slot's space in the row.
            holder.channel_detail2.setVisibility(View.INVISIBLE);
        }

        // Listeners receive the row index and the last-row index; the right one also gets the item
        // count, which can tell whether a channel sits at 2p+1.
        holder.channel_detail1.setOnClickListener(new MyChannelLeftClick(this, position, imageCount));
        holder.channel_detail2.setOnClickListener(new MyChannelRightClick(this, position, imageCount, itemCount));
    }

    /**
     * Before delegating, content positions are shifted down by the header count: with one header,
     * adapter position 3 reaches super as 2.
     */
    @Override
    public int getItemViewType(int position) {
        // -1000: header row, -2000: footer row
        if (position < getHeaderCount()) {
            return -1000;
        } else if (position < getItemCount() - getFooterCount()) {
            return super.getItemViewType(position - getHeaderCount());
        } else {
            return -2000;
        }
    }

    /**
     * Its fields are filled in the constructor by ButterKnife through the generated binder above.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Hidden on every bind.
         */
        @Bind(R.id.channel_item_type)
        LinearLayout channel_item_type;
        @Bind(R.id.channel_detail1)
        RelativeLayout channel_detail1;    //  频道详情1
        @Bind(R.id.channel_detail2)
        RelativeLayout channel_detail2;    //  频道详情2
        @Bind(R.id.channel_background1)
        ImageView channel_background1;    //  频道背景 1
        @Bind(R.id.channel_background2)
        ImageView channel_background2;    //  频道背景 2
        @Bind(R.id.channel_name1)
        TextView channel_name1;            //  频道名称 1
        @Bind(R.id.channel_name2)
        TextView channel_name2;            //  频道名称 2

        public ViewHolder(View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }
    }
}
