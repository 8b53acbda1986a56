/*
 * Shows one ranking per RecyclerView row. BaseRecyclerAdapter inflates adapter_find_rank_child and
 * calls bindViewHolder. That call goes on to bindRank, which reads the Rank at the row position,
 * fills in the image, name and description, and attaches a RankMoreClick carrying that Rank.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.Rank;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;

/**
 * 类 描 述：发现 -> 排行榜 -> 更多 Adapter
 */
public class RankMoreAdp extends BaseRecyclerAdapter {

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The item must be a Rank or the cast throws; bindRank itself reads the entry again from
        // the data list by position.
        bindRank((ViewHolder) holder, (Rank) item, position);
    }

    protected RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return createViewHolder(view);
    }

    public RankMoreAdp(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_find_rank_child;
    }

    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Every visibility is set explicitly on each bind, so a recycled row always has its top line
     * hidden and its bottom line and body shown.
     */
    protected void bindRank(ViewHolder holder, Rank rank, int position) {
        final Rank rankEntity = (Rank) getItem(position);
        holder.adapter_rank_child_line.setVisibility(View.GONE);
        holder.adapter_rank_child_bottom_line.setVisibility(View.VISIBLE);
        holder.adapter_rank_child_ly.setVisibility(View.VISIBLE);
        // default_book_icon stays in the image view while the image loads.
        ImageLoader.getInstance().loadWithPlaceholder(holder.adapter_rank_child_img, rankEntity.img, R.drawable.default_book_icon);
        holder.adapter_rank_child_name.setText(rankEntity.name);
        holder.adapter_rank_child_desc.setText(rankEntity.desc);
        // A new listener is bound on each call, so the click acts on this row's current Rank.
        holder.adapter_rank_child_ly.setOnClickListener(new RankMoreClick(this, rankEntity));
    }

    //	书籍排行榜视图
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.adapter_rank_child_line)
        View adapter_rank_child_line;
        @Bind(R.id.adapter_rank_child_ly)
        RelativeLayout adapter_rank_child_ly;
        @Bind(R.id.adapter_rank_child_img)
        ImageView adapter_rank_child_img;
        @Bind(R.id.adapter_rank_child_name)
        TextView adapter_rank_child_name;
        @Bind(R.id.adapter_rank_child_desc)
        TextView adapter_rank_child_desc;
        @Bind(R.id.adapter_rank_child_bottom_line)
        View adapter_rank_child_bottom_line;

        public ViewHolder(View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }
    }
}
