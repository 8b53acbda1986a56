/*
 * Renders a list of BookEntity items as book rows showing a cover image, name, author and
 * recommendation text. It supplies BaseRecyclerAdapter with the row layout, a holder factory and a
 * bind step. bindViewHolder casts the item and holder and hands them to bindBookItem, which fills
 * the views and wires a row click.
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
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.util.StringUtil;

public class HotRecommendAdp extends BaseRecyclerAdapter {

    public HotRecommendAdp(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_find_recommend_book_child;
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object t, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        BookEntity entity = (BookEntity)t;
        bindBookItem(viewHolder, entity, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return newViewHolder(v);
    }

    /**
     * Holder factory kept apart from createViewHolder so a subclass can return its own ViewHolder.
     */
    protected ViewHolder newViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected void bindBookItem(ViewHolder holder, BookEntity t, int position) {
        // Reads the entity again from getItem(position) rather than using the passed-in t, so the
        // shown row follows the adapter's data at that index.
        BookEntity entity = (BookEntity) getItem(position);

        // If StringUtil.isEmpty rejects the entity, the method returns before touching any view,
        // so a reused holder keeps what it last displayed.
        if (StringUtil.isEmpty(entity))
            return;

        //配图加载
        ImageLoader.getInstance().loadWithPlaceholder(holder.adapter_rc_child_l_book_img, entity.img, R.drawable.default_book_icon);

        //书本名
        holder.adapter_rc_l_book_name.setText(entity.name);

        //作者
        holder.adapter_rc_l_book_author.setText(entity.author);

        //简介
        holder.adapter_rc_l_book_desc.setText(entity.recommend);

        // A new listener is attached on every bind, so the click always carries the entity for
        // this position and not one from the holder's earlier use.
        holder.adapter_rc_child_l_book_ly.setOnClickListener(new HotRecommendBookClick(this, entity));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.adapter_rc_child_l_book_ly)
        RelativeLayout adapter_rc_child_l_book_ly;
        @Bind(R.id.adapter_rc_child_l_book_img)
        ImageView adapter_rc_child_l_book_img;
        @Bind(R.id.adapter_rc_l_book_name)
        TextView adapter_rc_l_book_name;
        @Bind(R.id.adapter_rc_l_book_author)
        TextView adapter_rc_l_book_author;
        @Bind(R.id.adapter_rc_l_book_desc)
        TextView adapter_rc_l_book_desc;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
