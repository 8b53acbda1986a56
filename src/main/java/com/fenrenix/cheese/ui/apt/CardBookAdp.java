/*
 * Lists BookEntity rows for a card, each showing a cover, name, author line and star grade, by
 * implementing BaseRecyclerAdapter's layout, holder and binding hooks. Each row inflates
 * adapter_cardbook_item, and ButterKnife fills the ViewHolder's fields from it. Binding casts the
 * item to BookEntity, fills the views, and attaches a CardBookPlayClick carrying that book to the
 * row layout.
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
import com.fenrenix.cheese.ui.util.StarView;
import com.fenrenix.cheese.util.StringUtil;

public class CardBookAdp extends BaseRecyclerAdapter {

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object obj, int position) {
        // The cast assumes every item in the adapter is a BookEntity; any other type throws
        // ClassCastException here.
        bindItem((ViewHolder) holder, (BookEntity) obj, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View convertView) {
        return newViewHolder(convertView);
    }

    public CardBookAdp(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_cardbook_item;
    }

    protected ViewHolder newViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    protected void bindItem(ViewHolder holder, BookEntity entity, int position) {
        BookEntity model = (BookEntity) getItem(position);

        // The model is read again from getItem(position), and when StringUtil.isEmpty reports it
        // empty the method returns before touching any view or listener.
        if (StringUtil.isEmpty(model)) return;

        ImageLoader.getInstance().loadBookCover(holder.adapter_timeline_card_book_img, model.img);
        // A null name shows as empty text; the author line stays blank for an empty author and
        // otherwise reads 作者 followed by the author.
        holder.adapter_timeline_card_book_name.setText(model.name == null ? "" : model.name);
        holder.adapter_timeline_card_book_desc.setText(StringUtil.isEmpty(model.author) ? "" : "作者 : " + model.author);

        // getBookGradeInt gives the number of selected stars, drawn with the small star drawable
        // at the small star size dimension.
        holder.adapter_timeline_card_book_starview.setSelectedStars(model.getBookGradeInt(), R.drawable.common_new_star_smail,R.dimen.common_star_smail_wh);

        // A new listener is made on each bind, so a recycled row opens the book it now shows.
        holder.adapter_timeline_card_book_layout.setOnClickListener(new CardBookPlayClick(this, model));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.adapter_timeline_card_book_layout)
        RelativeLayout adapter_timeline_card_book_layout;
        @Bind(R.id.adapter_timeline_card_book_img)
        ImageView adapter_timeline_card_book_img;
        @Bind(R.id.adapter_timeline_card_book_name)
        TextView adapter_timeline_card_book_name;
        @Bind(R.id.adapter_timeline_card_book_desc)
        TextView adapter_timeline_card_book_desc;
        @Bind(R.id.adapter_timeline_card_book_starview)
        StarView adapter_timeline_card_book_starview;
        @Bind(R.id.adapter_timeline_card_book_garde)
        TextView adapter_timeline_card_book_garde;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
