/*
 * Shows channels as rows with a thumbnail, title and description, in one of three styles fixed
 * when the adapter is built. Each bind first resets the optional views to hidden, then the chosen
 * style turns on its underline and, for two styles, a follow tool whose selected state reflects
 * item.follow. Row and tool clicks go to ChannelItemClickListener and ChannelItemFollowListener,
 * each finding its ChannelEntity in the view tag.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;

public class ChannelItemAdp extends BaseRecyclerAdapter {

    /**
     * TYPE_WITH_TOOLS shows the tool layout with a short underline. TYPE_LINE_ONLY shows only the
     * short underline. TYPE_LONG_LINE shows the tool layout with a long underline.
     */
    public static final int TYPE_WITH_TOOLS = 100;
    public static final int TYPE_LINE_ONLY = 101;
    public static final int TYPE_LONG_LINE = 102;

    /**
     * The adapter-wide style. The one-argument constructor leaves it at 0, which matches no case,
     * so rows show neither underline nor tools.
     */
    private int viewType;

    public ChannelItemAdp(Context context) {
        super(context);
    }

    public ChannelItemAdp(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adp_channel_child;
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        bindChannel((ChannelHolder) viewHolder, (ChannelEntity) item, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View convertView) {
        return createHolder(convertView);
    }

    protected ChannelHolder createHolder(View convertView) {
        return new ChannelHolder(convertView);
    }

    /**
     * The reset comes before the switch because holders are reused. A row bound as TYPE_WITH_TOOLS
     * would otherwise keep its tool layout when shown by a style that does not enable it.
     */
    protected void bindChannel(ChannelHolder holder, ChannelEntity item, int position) {
        holder.adp_channel_child_line.setVisibility(View.GONE);
        holder.adp_channel_child_long_line.setVisibility(View.GONE);
        holder.adp_channel_classify_tool_layout.setVisibility(View.GONE);
        holder.adp_channel_icon.setVisibility(View.VISIBLE);
        holder.adp_channel_child_layout.setVisibility(View.VISIBLE);
        // Cases without a break would fall through into the next style's views, so each case ends
        // with one.
        switch (viewType) {
            case TYPE_WITH_TOOLS:
                bindWithTools(holder, item);
                break;
            case TYPE_LINE_ONLY:
                bindLineOnly(holder);
                break;
            case TYPE_LONG_LINE:
                bindWithLongLine(holder, item);
                break;
        }
        ImageLoader.getInstance().loadBookThumbnail(holder.adp_channel_child_img, ((ChannelEntity) item).getImg());
        holder.adp_channel_child_name.setText(item.title);
        holder.adp_channel_child_desc.setText(item.desc);
        holder.adp_channel_child_layout.setTag(item);
        // The tag and listener are set on each bind, so a reused row opens the channel it
        // currently shows.
        holder.adp_channel_child_layout.setOnClickListener(new ChannelItemClickListener(this));
    }

    /**
     * The tool layout is paired with the short underline here.
     */
    private void bindWithTools(ChannelHolder holder, ChannelEntity item) {
        holder.adp_channel_classify_tool_layout.setVisibility(View.VISIBLE);
        holder.adp_channel_child_line.setVisibility(View.VISIBLE);
        bindToolLayout(holder, item);
    }

    /**
     * Same as bindWithTools, except the long underline is shown instead of the short one.
     */
    private void bindWithLongLine(ChannelHolder holder, ChannelEntity item) {
        holder.adp_channel_classify_tool_layout.setVisibility(View.VISIBLE);
        holder.adp_channel_child_long_line.setVisibility(View.VISIBLE);
        bindToolLayout(holder, item);
    }

    /**
     * No tool layout is shown, so no follow listener is attached in this style.
     */
    private void bindLineOnly(ChannelHolder holder) {
        holder.adp_channel_child_line.setVisibility(View.VISIBLE);
    }

    /**
     * follow equal to 1 draws the tool as selected, and any other value draws it unselected. The
     * tag and a holder-aware listener let a click find both the channel and the row views to
     * update.
     */
    private void bindToolLayout(ChannelHolder holder, ChannelEntity item) {
        holder.adp_channel_classify_tool_layout.setSelected(item.follow == 1 ? true : false);
        holder.adp_channel_classify_tool_layout.setTag(item);
        holder.adp_channel_classify_tool_layout.setOnClickListener(new ChannelItemFollowListener(this, holder));
    }

    class ChannelHolder extends RecyclerView.ViewHolder {

        /**
         * 频道子条目父布局
         **/
        @Bind(R.id.adp_channel_classify_content_layout)
        RelativeLayout adp_channel_child_layout;
        /**
         * 频道子条目图片
         **/
        @Bind(R.id.adp_channel_classify_content_img)
        ImageView adp_channel_child_img;
        /**
         * 频道子条目标题
         **/
        @Bind(R.id.adp_channel_classify_content_title)
        TextView adp_channel_child_name;
        /**
         * 频道子条目描述
         **/
        @Bind(R.id.adp_channel_classify_content_desc)
        TextView adp_channel_child_desc;
        /**
         * 频道，收藏父布局
         **/
        @Bind(R.id.adp_channel_classify_tool_layout)
        View adp_channel_classify_tool_layout;
        /**
         * 频道子条目底线
         **/
        @Bind(R.id.adp_channel_child_line)
        View adp_channel_child_line;
        /**
         * 频道子条目长底线
         **/
        @Bind(R.id.adp_channel_child_long_line)
        View adp_channel_child_long_line;

        @Bind(R.id.adp_channel_icon)
        View adp_channel_icon;

        public ChannelHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
