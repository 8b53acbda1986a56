/*
 * Lists channels found by a search, one per RecyclerView row. BaseRecyclerAdapter inflates
 * adapter_search_channel_item and routes each bind through bindViewHolder into bindChannel.
 * bindChannel writes the channel's title and two counts, then attaches a SearchChannelClick
 * holding the channel.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.util.StringUtil;

public class SearchChannelAdp extends BaseRecyclerAdapter {

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The item is cast to ChannelEntity, so a different type throws here.
        bindChannel((ViewHolder) holder, (ChannelEntity) item, position);
    }

    protected RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return createViewHolder(view);
    }

    public SearchChannelAdp(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_search_channel_item;
    }

    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * 数据绑定逻辑
     * @param holder
     * @param entity
     * @param position
     */
    protected void bindChannel(ViewHolder holder, ChannelEntity entity, int position) {
        // Reads the channel from the data list by position instead of using the entity argument.
        final ChannelEntity channel = (ChannelEntity) getItem(position);
        // When the channel is empty, nothing is written, so a recycled row keeps its earlier text
        // and listener.
        if (!StringUtil.isEmpty(channel)) {
            holder.adapter_search_channel_name.setText(channel.title);
            // Appending "" turns the value into a String; if the field is an int, a bare value
            // would pick the setText overload that takes a string resource id.
            holder.pv_num.setText(channel.pv + "");
            holder.card_num.setText(channel.card + "");
            // The listener holds this row's channel, so a click acts on the one shown.
            holder.adapter_search_channel_layout.setOnClickListener(new SearchChannelClick(this, channel));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.adapter_search_channel_layout)
        RelativeLayout adapter_search_channel_layout;
        @Bind(R.id.adapter_search_channel_name)
        TextView adapter_search_channel_name;
        @Bind(R.id.pv_num)
        TextView pv_num;
        @Bind(R.id.card_num)
        TextView card_num;

        public ViewHolder(View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }
    }
}
