/*
 * Supplies rows for a RecyclerView list of Card items, each built from one layout with a header, a
 * text body, a praise control, and optional sections for music, image or video, and book content.
 * getLayoutId names the row layout, createViewHolder builds a holder whose fields ButterKnife
 * fills, and bindViewHolder routes each row to bindCard. For a non-empty card, bindCard fills the
 * header and text, hides the optional sections, and shows only the one chosen by the card's tp
 * field. It attaches click listeners that receive the adapter and the card. updatePraise derives
 * the praise icon, selection and count from the card's praise fields.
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
import butterknife.ButterKnife;

import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.util.AutoLinkMovementMethod;
import com.fenrenix.cheese.ui.util.AutoLinkTextView;
import com.fenrenix.cheese.ui.util.StarView;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.HtmlLinkUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;

public class CardDetailAdp extends BaseRecyclerAdapter {

    public CardDetailAdp(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // The inflated layout must contain every id the holder's binder requires, since a missing
        // one makes holder creation fail.
        return R.layout.adapter_card_detail_item;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        // Whatever newViewHolder returns must be a CardDetailAdp.ViewHolder, because
        // bindViewHolder casts every holder to that type.
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // Both casts assume this adapter's own holders and Card items; any other item type in the
        // list throws ClassCastException here.
        bindCard((ViewHolder) holder, (Card) item, position);
    }

    protected ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    /**
     * Holds the row's views; each field is tagged with the id whose view the ViewBinder assigns to
     * it when the constructor runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.adapter_card_detail_layout)
        RelativeLayout adapter_card_detail_layout;//整个item

        @Bind(R.id.adapter_card_detail_user_icon)
        ImageView adapter_card_detail_user_icon;//用户头像

        @Bind(R.id.adapter_card_detail_user_name)
        TextView adapter_card_detail_user_name;//用户名字

        @Bind(R.id.adapter_card_detail_ct)
        TextView adapter_card_detail_ct;//发布时间

        @Bind(R.id.adapter_card_detail_more)
        ImageView adapter_card_detail_more;//更多

        /**
         * Container that bindCard makes visible on every bind, whatever the card type.
         */
        @Bind(R.id.adapter_card_detail_no_html_content)
        LinearLayout adapter_card_detail_no_html_content;

        @Bind(R.id.adapter_card_detail_music_layout)
        RelativeLayout adapter_card_detail_music_layout;

        @Bind(R.id.adapter_card_detail_music_img)
        ImageView adapter_card_detail_music_img;

        @Bind(R.id.adapter_card_detail_music_name)
        TextView adapter_card_detail_music_name;

        @Bind(R.id.adapter_card_detail_music_singer)
        TextView adapter_card_detail_music_singer;

        @Bind(R.id.adapter_card_detail_music_album)
        TextView adapter_card_detail_music_album;

        @Bind(R.id.adapter_card_detail_img_layout)
        RelativeLayout adapter_card_detail_img_layout;

        @Bind(R.id.adapter_card_detail_img)
        ImageView adapter_card_detail_img;

        @Bind(R.id.adapter_card_detail_video_icon)
        ImageView adapter_card_detail_video_icon;

        /**
         * Title line shown only for video cards, filled from extra.name when extra is present.
         */
        @Bind(R.id.adapter_card_detail_recommend_name)
        TextView adapter_card_detail_recommend_name;

        @Bind(R.id.adapter_card_detail_content)
        AutoLinkTextView adapter_card_detail_content;//文本谈论

        @Bind(R.id.adapter_card_detail_book_layout)
        RelativeLayout adapter_card_detail_book_layout;

        @Bind(R.id.adapter_card_detail_book_img)
        ImageView adapter_card_detail_book_img;

        @Bind(R.id.adapter_card_detail_book_name)
        TextView adapter_card_detail_book_name;

        @Bind(R.id.adapter_card_detail_book_desc)
        TextView adapter_card_detail_book_desc;

        @Bind(R.id.adapter_card_detail_book_starview)
        StarView adapter_card_detail_book_starview;

        /**
         * Grade text in the book section, cleared when a book card has no book data.
         */
        @Bind(R.id.adapter_card_detail_book_garde)
        TextView adapter_card_detail_book_garde;

        @Bind(R.id.adapter_card_detail_praise_img)
        ImageView adapter_card_detail_praise_img;//点赞图标
        @Bind(R.id.adapter_card_detail_praise_num)
        TextView adapter_card_detail_praise_num;//点赞数

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @Bind field through the binder class. Until this runs the fields are
            // null, so it must finish before bindCard uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The card parameter is overwritten with getItem(position) before use, so the row always shows
     * the adapter's item at that position. finalCard is the reference handed to each listener.
     */
    protected void bindCard(final ViewHolder holder, Card card, int position) {
        final Card finalCard = card = (Card) getItem(position);
        // When StringUtil.isEmpty reports the card as empty, the method returns before touching
        // any view, so a recycled row keeps what it showed for its earlier item.
        if (StringUtil.isEmpty(card)) return;
        holder.adapter_card_detail_layout.setOnClickListener(new ItemClickListener(this,finalCard));
        // Avatar, name, time and their click listeners come from the card's user, or are cleared when it has none.
        if (!StringUtil.isEmpty(finalCard.user)) {
            ImageLoader.getInstance().loadUserThumbnail(holder.adapter_card_detail_user_icon, finalCard.user.icon);
            holder.adapter_card_detail_user_name.setText(finalCard.user.name);
            holder.adapter_card_detail_ct.setText(TimeUtil.formatTime(finalCard.ct));

            holder.adapter_card_detail_user_icon.setOnClickListener(new UserIconClickListener(this,finalCard));
            holder.adapter_card_detail_user_name.setOnClickListener(new UserNameClickListener(this,finalCard));
        } else {
            // Holders are reused, so this branch resets each header view and removes the
            // listeners. Without it a card with no user would show the previous card's user and
            // keep its listeners.
            holder.adapter_card_detail_user_icon.setImageDrawable(null);
            holder.adapter_card_detail_user_name.setText("");
            holder.adapter_card_detail_ct.setText("");
            holder.adapter_card_detail_user_icon.setOnClickListener(null);
            holder.adapter_card_detail_user_name.setOnClickListener(null);
        }
        // The listener receives the position as well as the card, fixed at bind time.
        holder.adapter_card_detail_more.setOnClickListener(new MoreClickListener(this,finalCard,position));
        updatePraise(finalCard, holder.adapter_card_detail_praise_img, holder.adapter_card_detail_praise_num);
        // The listener is given the holder, which holds the same two views that updatePraise just
        // set.
        holder.adapter_card_detail_praise_img.setOnClickListener(new PraiseClickListener(this, finalCard, holder));

        // The description becomes styled text with links. A movement method is what lets taps
        // reach clickable spans inside a TextView. applyUrlSpans gets the view only after setText,
        // so it works on this card's text.
        holder.adapter_card_detail_content.setText(HtmlLinkUtil.toLinkedHtml(finalCard.desc, getContext()));
        holder.adapter_card_detail_content.setMovementMethod(AutoLinkMovementMethod.getInstance());
        URLSpanUtil.applyUrlSpans(holder.adapter_card_detail_content);
        holder.adapter_card_detail_content.setOnLongClickListener(new ContentLongClickListener(this, holder));
        holder.adapter_card_detail_content.setOnClickListener(new ContentClickListener(this, finalCard));
        holder.adapter_card_detail_no_html_content.setVisibility(View.VISIBLE);

        // All optional sections are hidden on every bind so a recycled row never keeps the section
        // of its previous card type. The switch then reopens only the one tp selects; tp values
        // without a case show just the text.
        holder.adapter_card_detail_music_layout.setVisibility(View.GONE);
        holder.adapter_card_detail_img_layout.setVisibility(View.GONE);
        holder.adapter_card_detail_video_icon.setVisibility(View.GONE);
        holder.adapter_card_detail_recommend_name.setVisibility(View.GONE);

        holder.adapter_card_detail_book_layout.setVisibility(View.GONE);
        switch (finalCard.tp) {
            case 3://书
                holder.adapter_card_detail_book_layout.setVisibility(View.VISIBLE);
                // With book data, the star view gets the integer grade plus the small star
                // drawable and size. Without it, the section stays visible but shows the default
                // cover and empty fields.
                if (finalCard.extra != null && finalCard.extra.book != null) {
                    ImageLoader.getInstance().loadBookCover(holder.adapter_card_detail_book_img, finalCard.extra.getBookImg());
                    holder.adapter_card_detail_book_name.setText(finalCard.extra.getBookName());
                    String bookdesc = finalCard.extra.getBookAuthor();
                    holder.adapter_card_detail_book_desc.setText(StringUtil.isEmpty(bookdesc) ? "" : "作者 : " + bookdesc);
                    holder.adapter_card_detail_book_starview.setSelectedStars(finalCard.extra.getBookGradeInt(), R.drawable.common_new_star_smail, R.dimen.common_star_smail_wh);
                    holder.adapter_card_detail_book_layout.setOnClickListener(new BookClickListener(this, finalCard));
                } else {
                    holder.adapter_card_detail_book_img.setImageResource(R.drawable.default_book_icon);
                    holder.adapter_card_detail_book_name.setText("");
                    holder.adapter_card_detail_book_desc.setText("");
                    holder.adapter_card_detail_book_garde.setText("");
                    holder.adapter_card_detail_book_starview.clear();
                }
                break;
            case 4://视频
                holder.adapter_card_detail_img_layout.setVisibility(View.VISIBLE);
                holder.adapter_card_detail_video_icon.setVisibility(View.VISIBLE);
                holder.adapter_card_detail_recommend_name.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(finalCard.extra)) {
                    holder.adapter_card_detail_recommend_name.setText(finalCard.extra.name);
                    holder.adapter_card_detail_img_layout.setOnClickListener(new VideoClickListener(this, finalCard));
                }
                if (!StringUtil.isEmpty(finalCard.thumbnail) && !StringUtil.isEmpty(finalCard.thumbnail.url)) {
                    holder.adapter_card_detail_img.setVisibility(View.VISIBLE);
                    // Case 2 attaches ImageClickListener, and setting a click listener makes a
                    // view clickable; removing the listener does not undo that.
                    // setClickable(false) returns a recycled image to non-clickable, so taps can
                    // reach the enclosing layout and its listener.
                    holder.adapter_card_detail_img.setOnClickListener(null);
                    holder.adapter_card_detail_img.setClickable(false);
                    // Width is the screen width in pixels minus the margin dimension, also in
                    // pixels and truncated: 1080 minus 40 gives 1040.
                    int imgWidth = Cheese.displayMetrics.widthPixels - (int) getContext().getResources().getDimension(R.dimen.fellow_card_margin_len);
                    // Video frames use a fixed 1.74 width-to-height ratio: a 1040 pixel width
                    // gives (int)(1040 / 1.74) = 597 pixels of height.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imgWidth, (int) (imgWidth / 1.74));//调整图片的比例
                    holder.adapter_card_detail_img.setLayoutParams(lp);
                    holder.adapter_card_detail_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().loadBookXLarge(holder.adapter_card_detail_img, finalCard.thumbnail.url);
                } else {
                    holder.adapter_card_detail_img.setVisibility(View.GONE);
                }
                break;
            case 2://图片
                holder.adapter_card_detail_img_layout.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(finalCard.thumbnail) && !StringUtil.isEmpty(finalCard.thumbnail.url)) {
                    holder.adapter_card_detail_img.setVisibility(View.VISIBLE);
                    int imgWidth = Cheese.displayMetrics.widthPixels - (int) getContext().getResources().getDimension(R.dimen
                            .fellow_card_margin_len);
                    // Height keeps the thumbnail's own aspect ratio: a 1000 by 500 thumbnail gives
                    // a ratio of 2.0 and, at width 1040, a height of 520. A zero width would make
                    // the ratio 0 and the height Integer.MAX_VALUE, and a zero height would make
                    // it infinite and the height 0. Either zero therefore falls back to the 1.74
                    // ratio.
                    int imgHeight = finalCard.thumbnail.width == 0 || finalCard.thumbnail.height == 0 ?
                            (int) (imgWidth / 1.74) : (int) (imgWidth / Float.valueOf(
                            (float) finalCard.thumbnail.width / finalCard.thumbnail.height));

                    RelativeLayout.LayoutParams lp = new RelativeLayout
                            .LayoutParams(imgWidth, imgHeight);//调整图片的比例
                    holder.adapter_card_detail_img.setLayoutParams(lp);
                    holder.adapter_card_detail_img.setScaleType(ImageView.ScaleType.CENTER_CROP);


                    ImageLoader.getInstance().loadBookXLarge(holder.adapter_card_detail_img, finalCard.thumbnail.url);

                    // Only image cards give the picture itself a listener; the video branch strips
                    // it again from recycled rows.
                    holder.adapter_card_detail_img.setOnClickListener(new ImageClickListener(this,finalCard));
                } else {
                    holder.adapter_card_detail_img.setVisibility(View.GONE);
                }
                break;
            case 5://音乐
                holder.adapter_card_detail_music_layout.setVisibility(View.VISIBLE);
                // The cover loads only when a thumbnail URL is present. The text fields and click
                // listener are set only when extra is present.
                if (!StringUtil.isEmpty(finalCard.thumbnail) && !StringUtil.isEmpty(finalCard.thumbnail.url))
                    ImageLoader.getInstance().loadBookThumbnail(holder.adapter_card_detail_music_img, finalCard.thumbnail.url);
                if (!StringUtil.isEmpty(finalCard.extra)) {
                    holder.adapter_card_detail_music_name.setText(finalCard.extra.name);
                    holder.adapter_card_detail_music_singer.setText(finalCard.extra.artists);
                    holder.adapter_card_detail_music_album.setText(finalCard.extra.album);
                    holder.adapter_card_detail_music_layout.setOnClickListener(new MusicClickListener(this, finalCard));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Also callable from other classes in the package. hasPraise equal to 1 selects the praised
     * drawable and selected text state; any other value selects the plain ones.
     */
    void updatePraise(Card card, ImageView img, TextView count) {
        img.setImageResource((card.hasPraise == 1) ? R.drawable.fgm_card_praised : R.drawable.book_cmt_praise);
        count.setSelected(card.hasPraise == 1 ? true : false);
        // A count of 0 leaves the text blank rather than showing 0. Any other value is written in
        // decimal, so a praise of 12 shows "12".
        count.setText(card.praise == 0 ? "" : new StringBuilder().append(card.praise).toString());
    }
}
