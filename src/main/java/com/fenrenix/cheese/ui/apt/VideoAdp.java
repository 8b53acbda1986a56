/*
 * Shows videos as RecyclerView rows with a thumbnail and a title. BaseRecyclerAdapter inflates
 * adapter_video_item and calls bindViewHolder, which passes the work to bindVideo. bindVideo reads
 * the Video at the row position, loads its thumbnail, sets the title and attaches a VideoPlayClick
 * holding that Video.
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
import com.fenrenix.cheese.entity.Video;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.util.StringUtil;

public class VideoAdp extends BaseRecyclerAdapter {

	@Override
	protected void bindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
		// The item is cast to Video, so the data list must hold only videos.
		bindVideo((ViewHolder) holder, (Video) item, position);
	}

	protected RecyclerView.ViewHolder onCreateViewHolder(View view) {
		return createViewHolder(view);
	}

	public VideoAdp(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.adapter_video_item;
	}

	protected ViewHolder createViewHolder(View view) {
		return new ViewHolder(view);
	}

	/**
	 * 数据绑定逻辑
	 * 
	 * @param holder
	 * @param video
	 * @param position
	 */
	protected void bindVideo(ViewHolder holder, Video video, int position) {
		// The video is read from the data list by position instead of from the video argument.
		final Video music = (Video) getItem(position);
		// An empty entry leaves the recycled row's image, title and listener unchanged.
		if (!StringUtil.isEmpty(music)) {
			ImageLoader.getInstance().loadBookThumbnail(holder.adapter_media_img, music.thumbnail);
			holder.adapter_media_title.setText(music.title);
			// The listener holds this row's Video, so a click acts on the one shown.
			holder.adapter_media_layout.setOnClickListener(new VideoPlayClick(this, music));
		}
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.adapter_media_layout)
		RelativeLayout adapter_media_layout;
		@Bind(R.id.adapter_media_img)
		ImageView adapter_media_img;
		@Bind(R.id.adapter_media_title)
		TextView adapter_media_title;
		@Bind(R.id.adapter_media_singer_name)
		TextView adapter_media_singer_name;

		public ViewHolder(View itemView) {
			super(itemView);
			butterknife.ButterKnife.bind(this, itemView);
		}
	}
}
