/*
 * Shows a list of Author rows, each with an avatar, name and description, by implementing
 * BaseRecyclerAdapter's layout, holder and binding hooks. Each row inflates
 * adapter_find_author_child, and ButterKnife fills the ViewHolder's fields from it. Binding casts
 * the item to Author, fills the views, and attaches an AuthorMoreClick carrying that author to the
 * row layout.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.Author;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.makeramen.RoundedImageView;

public class AuthorMoreAdp extends BaseRecyclerAdapter {

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object obj, int position) {
        // The cast assumes every item in the adapter is an Author; any other type throws
        // ClassCastException here.
        bindItem( (ViewHolder) holder, (Author)obj, position);

    }


    @Override
    protected RecyclerView.ViewHolder createViewHolder(View convertView) {
        return newViewHolder(convertView);
    }

    public AuthorMoreAdp(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_find_author_child;
    }

    protected ViewHolder newViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    protected void bindItem(ViewHolder holder, Author entity, int position) {
        // The model is read again from getItem(position) rather than from the entity argument, so
        // position must still index the adapter's current data.
        Author model= (Author) getItem(position);

        ImageLoader.getInstance().loadWithPlaceholder(holder.adapter_recommend_author_child_img, model.img, R.drawable.default_book_icon);
        holder.adapter_recommend_author_child_name.setText(model.name);
        holder.adapter_recommend_author_child_desc.setText(model.desc);

        // A new listener is made on each bind, so a recycled row opens the author it now shows,
        // not the one it held before.
        holder.adapter_rc_child_author_ly.setOnClickListener(new AuthorMoreClick(this,model));
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.adapter_recommend_author_child_img)
        RoundedImageView adapter_recommend_author_child_img;
        @Bind(R.id.adapter_recommend_author_child_name)
        TextView adapter_recommend_author_child_name;
        @Bind(R.id.adapter_recommend_author_child_desc)
        TextView adapter_recommend_author_child_desc;
        @Bind(R.id.adapter_rc_child_author_ly)
        RelativeLayout adapter_rc_child_author_ly;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
