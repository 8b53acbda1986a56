/*
 * Binds Card entities to list rows, one ViewHolder per row inflated from the channel detail card
 * layout. onBindItem passes each holder to bindCardView. That method fills the owner, optional
 * channel name, time, picture, title, HTML content, comment and praise counts, and attaches
 * listener objects built with this adapter and the card. loadPraiseState and openCard are
 * package-private entry points: one sends the praise request through ApiClient, and the other
 * starts either a web card screen or a card detail screen depending on the card's tp.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.act.CardDetailAct;
import com.fenrenix.cheese.ui.act.card.WebCardAct;
import com.fenrenix.cheese.ui.base.BaseHolderAdp;
import com.fenrenix.cheese.ui.util.AutoLinkMovementMethod;
import com.fenrenix.cheese.ui.util.AutoLinkTextView;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;

public class ChannelCardAdp extends BaseHolderAdp {
    Html.ImageGetter imageGetter = new ResourceImageGetter(this);
    /**
     * Defaults to false; bindCardView sets the channel name and its click listener only while this
     * is true.
     */
    private boolean showChannelName;

    public ChannelCardAdp(Context context) {
        super(context);
    }

    public void setShowChannelName(boolean showChannelName) {
        this.showChannelName = showChannelName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_channel_detail_card;
    }

    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItem(Object holder, Object entity, int position) {
        Card card = (Card) entity;
        ViewHolder vh = (ViewHolder) holder;
        bindCardView(vh, card, position);
    }

    @Override
    protected Object onCreateViewHolder(View view) {
        return newViewHolder(view);
    }

    /**
     * Every field below is read from the item at position via getItem.
     */
    protected void bindCardView(ViewHolder holder, final Card card, int position) {
        final Card dataEntity = (Card) getItem(position);
        // Only the row at position 0 shows the theme colour strip and its line.
        if (position == 0) {
            holder.theme_color.setVisibility(View.VISIBLE);
            holder.theme_color_line.setVisibility(View.VISIBLE);
        } else {
            holder.theme_color.setVisibility(View.GONE);
            holder.theme_color_line.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(dataEntity.user)) {
            ImageLoader.getInstance().loadUserThumbnail(holder.adapter_channel_detail_card_user_icon, dataEntity.user.icon);
            holder.adapter_channel_detail_card_user_name.setText(dataEntity.user.name);
            holder.adapter_channel_detail_card_user_icon.setOnClickListener(new CardUserClickListener(this, dataEntity));
            holder.adapter_channel_detail_card_user_name.setOnClickListener(new CardOwnerClickListener(this, dataEntity));
        } else {
            holder.adapter_channel_detail_card_user_icon.setImageDrawable(null);
            holder.adapter_channel_detail_card_user_name.setText("");
            holder.adapter_channel_detail_card_user_icon.setOnClickListener(null);
            holder.adapter_channel_detail_card_user_name.setOnClickListener(null);
        }

        if (showChannelName) {
            holder.adapter_channel_detail_card_channel_name.setText(dataEntity.channelName);
            holder.adapter_channel_detail_card_channel_name.setOnClickListener(new CardChannelClickListener(this, dataEntity));
        }

        holder.adapter_channel_detail_card_time.setText(TimeUtil.formatTime(dataEntity.ct));

        // A picture needs both a thumbnail and a non-empty url. A show value of 0 loads the small
        // view, any other value loads the big view, and a card without a picture hides both.
        if (!StringUtil.isEmpty(dataEntity.thumbnail) && !StringUtil.isEmpty(dataEntity.thumbnail.url)) {
            if (dataEntity.show == 0) {
                holder.card_big_pic.setVisibility(View.GONE);
                holder.card_small_pic.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadBookThumbnail(holder.card_small_pic, dataEntity.thumbnail.url);
            } else {
                holder.card_big_pic.setVisibility(View.VISIBLE);
                holder.card_small_pic.setVisibility(View.GONE);
                ImageLoader.getInstance().loadBookXLarge(holder.card_big_pic, dataEntity.thumbnail.url);
            }
        } else {
            holder.card_small_pic.setVisibility(View.GONE);
            holder.card_big_pic.setVisibility(View.GONE);
        }

        // For an essence card, the four characters of "icon" are covered by an ImageSpan from 0 to
        // 4, so the badge image is drawn in their place, followed by a space and the title.
        if (dataEntity.essence == 1) {
            Bitmap image = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.adapter_card_essence_icon);
            ImageSpan oImageSpan = new ImageSpan(getContext(), image);
            CharSequence oCharSequence = "icon";
            SpannableString ss = new SpannableString(oCharSequence);
            ss.setSpan(oImageSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.card_title.setText(ss);
            holder.card_title.append(" " + dataEntity.title);
        } else {
            holder.card_title.setText(dataEntity.title);
        }

        // The title view is hidden whenever the title is empty, including the essence case, where
        // the badge is then hidden with it.
        holder.card_title.setVisibility(StringUtil.isEmpty(dataEntity.title) ? View.GONE : View.VISIBLE);
        // The description is parsed as HTML; the movement method and URL spans set next make its
        // links respond to taps.
        holder.card_content.setText(Html.fromHtml(dataEntity.desc));

        holder.card_content.setMovementMethod(AutoLinkMovementMethod.getInstance());
        URLSpanUtil.applyUrlSpans(holder.card_content);
        holder.card_content.setOnClickListener(new ChannelCardGradeListener(this, dataEntity));
        holder.adapter_channel_detail_card_show_praise.setVisibility(View.VISIBLE);
        // A hasPraise value of 1 picks the praised icon and marks the count as selected; any other
        // value uses the plain icon.
        holder.card_praise_icon.setImageResource(dataEntity.hasPraise == 1 ? R.drawable.fgm_card_praised : R.drawable.book_cmt_praise);
        holder.card_praise_layout.setOnClickListener(new ChannelCardPraiseListener(this, dataEntity, holder));
        // Counts show only when positive; for example, cmt 0 gives an empty text and cmt 12 gives
        // "12".
        holder.card_command_show.setText(dataEntity.cmt > 0 ? dataEntity.cmt + "" : "");
        holder.card_praise_show.setText(dataEntity.praise > 0 ? dataEntity.praise + "" : "");
        holder.card_praise_show.setSelected(dataEntity.hasPraise == 1);
        holder.adapter_channel_detail_card_layout.setOnClickListener(new ChannelCardCommentListener(this, dataEntity));
    }

    void loadPraiseState(Card card, final ImageView icon, final TextView showNum) {
        // Sends the card's current hasPraise and id; the callback receives the card together with
        // the icon and count views it may update.
        ApiClient.getInstance().setCardPraise(getContext(), card.hasPraise, card.id, new ChannelCardPraiseCallback(this, card, icon, showNum));
    }

    void openCard(Card card) {
        // A card with tp 6 opens WebCardAct, but only when its web link is non-empty; otherwise
        // nothing starts. Every other tp opens CardDetailAct with the card and channel ids.
        if (card.tp == 6) {
            if (!StringUtil.isEmpty(card.getWebLink())) {
                Intent webIntent = new Intent(getContext(), WebCardAct.class);
                webIntent.putExtra("web-title-intent", card.title);
                webIntent.putExtra("web-url-intent", card.getWebLink());
                webIntent.putExtra("web-content-intent", card.desc);
                webIntent.putExtra("web_book_intent", card.getBookId());
                webIntent.putExtra("web_img_intent", card.getCardImg());

                startActivity(webIntent);
            }
        } else {
            Intent intent = new Intent(getContext(), CardDetailAct.class);
            intent.putExtra("card_id", card.id);
            intent.putExtra("channel_id", card.channel);

            startActivity(intent);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.theme_color)
        View theme_color;
        @Bind(R.id.theme_color_line)
        View theme_color_line;
        @Bind(R.id.adapter_channel_detail_card_layout)
        LinearLayout adapter_channel_detail_card_layout;
        @Bind(R.id.adapter_channel_detail_card_user_icon)
        ImageView adapter_channel_detail_card_user_icon;
        @Bind(R.id.adapter_channel_detail_card_user_name)
        TextView adapter_channel_detail_card_user_name;
        @Bind(R.id.adapter_channel_detail_card_channel_name)
        TextView adapter_channel_detail_card_channel_name;
        @Bind(R.id.adapter_channel_detail_card_time)
        TextView adapter_channel_detail_card_time;
        @Bind(R.id.card_big_pic)
        ImageView card_big_pic;
        @Bind(R.id.card_small_pic)
        ImageView card_small_pic;
        @Bind(R.id.card_title)
        TextView card_title;
        @Bind(R.id.card_content)
        AutoLinkTextView card_content;
        @Bind(R.id.adapter_channel_detail_card_show_praise)
        LinearLayout adapter_channel_detail_card_show_praise;
        @Bind(R.id.card_comment_icon)
        ImageView card_comment_icon;
        @Bind(R.id.card_command_show)
        TextView card_command_show;
        @Bind(R.id.card_praise_layout)
        RelativeLayout card_praise_layout;
        @Bind(R.id.card_praise_icon)
        ImageView card_praise_icon;
        @Bind(R.id.card_praise_show)
        TextView card_praise_show;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
