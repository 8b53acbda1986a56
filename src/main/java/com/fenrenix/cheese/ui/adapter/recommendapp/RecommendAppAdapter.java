/*
 * Shows recommended apps, each with an icon, a name, a description and a download button. The row
 * and the button both carry the item position in their tag. Their listeners open the app's url in
 * a view intent through the adapter's startActivity2. Views are looked up again on each call, and
 * the row layout is inflated only when no reused view is given.
 */
package com.fenrenix.cheese.ui.adapter.recommendapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.RecommendAppEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

public class RecommendAppAdapter extends ItemListAdapter<RecommendAppEntity>
{
    public RecommendAppAdapter(Context context)
    {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        if(view == null)
        {
            view = View.inflate(getContext(), R.layout.adapter_recommend_app, null);
        }

        RelativeLayout adapter_recommend_app_layout = (RelativeLayout) view.findViewById(R.id.adapter_recommend_app_layout);
        ImageView adapter_recommend_app_icon        = (ImageView) view.findViewById(R.id.adapter_recommend_app_icon);
        TextView adapter_recommend_app_name         = (TextView) view.findViewById(R.id.adapter_recommend_app_name);
        TextView adapter_recommend_app_txt          = (TextView) view.findViewById(R.id.adapter_recommend_app_txt);
        TextView adapter_recommend_app_download     = (TextView) view.findViewById(R.id.adapter_recommend_app_download);

        RecommendAppEntity app = getItem(position);
        // The icon is loaded through the book-cover image path.
        ImageLoader.getInstance().loadBookCover(adapter_recommend_app_icon, app.img);
        adapter_recommend_app_name.setText(app.name);
        adapter_recommend_app_txt.setText(app.desc);

        // The row and the button get the same position and both open the same url, so tapping
        // either behaves the same.
        adapter_recommend_app_layout.setTag(position);
        adapter_recommend_app_layout.setOnClickListener(new RecommendAppItemClickListener(this));

        adapter_recommend_app_download.setTag(position);
        adapter_recommend_app_download.setOnClickListener(new RecommendAppDownloadClickListener(this));
        return view;
    }
}
