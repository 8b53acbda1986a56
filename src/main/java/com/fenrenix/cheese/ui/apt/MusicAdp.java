/*
 * Displays MusicEntity items as rows with a thumbnail, title and artists, and makes each row
 * clickable. bindViewHolder casts the holder and item and forwards them to bindMusicItem.
 * bindMusicItem reads the entity from getItem(position), fills the views and attaches a
 * MusicPlayClick built from the adapter and that entity.
 */
package com.fenrenix.cheese.ui.apt;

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
import com.fenrenix.cheese.entity.MusicEntity;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.util.StringUtil;

public class MusicAdp extends BaseRecyclerAdapter {

    public MusicAdp(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // Rows use the adapter_video_item layout, whose ids must include the four bound by
        // ViewHolder.
        return R.layout.adapter_video_item;
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object t, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        MusicEntity entity = (MusicEntity)t;
        bindMusicItem(viewHolder, entity, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return newViewHolder(v);
    }

    protected ViewHolder newViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected void bindMusicItem(ViewHolder holder, MusicEntity t, int position) {
        MusicEntity entity = (MusicEntity) getItem(position);

        // When StringUtil.isEmpty rejects the entity, no view is updated or given a new listener,
        // so a reused holder keeps its earlier row's content and click.
        if (StringUtil.isEmpty(entity))
            return;

        //图片
        holder.adapter_media_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().loadBookThumbnail(holder.adapter_media_img, entity.thumbnail);
        //标题
        holder.adapter_media_title.setText(entity.title);
        //演唱
        holder.adapter_media_singer_name.setText(entity.artists);
        holder.adapter_media_layout.setOnClickListener(new MusicPlayClick(this, entity));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.adapter_media_layout)
        RelativeLayout adapter_media_layout;
        @Bind(R.id.adapter_media_img)
        ImageView adapter_media_img;
        @Bind(R.id.adapter_media_title)
        TextView  adapter_media_title;
        @Bind(R.id.adapter_media_singer_name)
        TextView  adapter_media_singer_name;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
