/*
 * Fills each row of a list of Card items: the author's avatar and name, an optional channel name,
 * the time, a thumbnail, the title, HTML body text, and the comment and praise counts. The base
 * adapter inflates getLayoutId's layout and passes the view to createViewHolder, then calls
 * bindViewHolder for each position, which hands off to bindCardView. bindCardView reads the card
 * at that position and attaches click listeners that hold this adapter and the card. sendPraise
 * and openCard are package-private entry points for those listeners to start a praise request or
 * open the card. The showChannelName flag is shared across all rows.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.util.AutoLinkMovementMethod;
import com.fenrenix.cheese.ui.util.AutoLinkTextView;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;

/**
 * Description:合集细节页面adapter
 */
public class ChannelDetailAdp extends BaseRecyclerAdapter {

    /**
     * Defaults to false, so channel names are only written after setShowChannelName(true) has been
     * called.
     */
    private boolean showChannelName;

    /**
     * Built once per adapter with a reference to this adapter, and shared by all rows.
     */
    Html.ImageGetter imageGetter = new ChannelDetailImageGetter(this);//图片获取器

    /**
     * The casts rely on the holder coming from createViewHolder and the item being a Card. A list
     * holding any other type fails here with a ClassCastException.
     */
    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object object, int position) {
        bindCardView((ViewHolder) holder, (Card) object, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return createHolder(view);
    }

    public ChannelDetailAdp(Context context) {
        super(context);
    }

    /**
     * 设置是否展示合集标题
     *
     * @param show true:展示,false:不展示
     */
    public void setShowChannelName(boolean show) {
        this.showChannelName = show;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_channel_detail_card;
    }

    protected ViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * 卡片视图绑定数据
     *
     * @param card   卡片实体
     */
    protected void bindCardView(ViewHolder holder, Card card, int index) {
        // The card is read from the adapter's data by position. The listeners created below
        // capture this same object.
        final Card cardItem = (Card) getItem(index);
        // Avatar, name and their tap handlers are filled from the card's user, or cleared when it has none.
        if (!StringUtil.isEmpty(cardItem.user)) {
            ImageLoader.getInstance().loadUserThumbnail(holder.adapter_channel_detail_card_user_icon, cardItem.user.icon);
            holder.adapter_channel_detail_card_user_name.setText(cardItem.user.name);
            holder.adapter_channel_detail_card_user_icon.setOnClickListener(new ChannelDetailUserClickListener(this, cardItem));
            holder.adapter_channel_detail_card_user_name.setOnClickListener(new ChannelDetailUserAvatarClickListener(this, cardItem));
        } else {
            holder.adapter_channel_detail_card_user_icon.setImageDrawable(null);
            holder.adapter_channel_detail_card_user_name.setText("");
            holder.adapter_channel_detail_card_user_icon.setOnClickListener(null);
            holder.adapter_channel_detail_card_user_name.setOnClickListener(null);
        }
        // When the flag is false, neither the text nor the listener of the channel-name view is
        // touched here.
        if (showChannelName) {//显示合集名字
            holder.adapter_channel_detail_card_channel_name.setText(cardItem.channelName);
            holder.adapter_channel_detail_card_channel_name.setOnClickListener(new ChannelDetailCardClickListener(this, cardItem));
        }
        // ct is the card's time value, shown as text through TimeUtil.formatTime.
        holder.adapter_channel_detail_card_time.setText(TimeUtil.formatTime(cardItem.ct));
        // A picture appears only when both the thumbnail object and its url are non-empty. show ==
        // 0 selects the small view, and any other value, such as 1 or 2, selects the big one. Each
        // branch hides the other view so a recycled row does not keep both visible.
        if (!StringUtil.isEmpty(cardItem.thumbnail) && !StringUtil.isEmpty(cardItem.thumbnail.url)) {
            if (cardItem.show == 0) {//小图
                holder.card_big_pic.setVisibility(View.GONE);
                holder.card_small_pic.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadBookThumbnail(holder.card_small_pic, cardItem.thumbnail.url);
            } else {//大图
                holder.card_big_pic.setVisibility(View.VISIBLE);
                holder.card_small_pic.setVisibility(View.GONE);
                ImageLoader.getInstance().loadBookXLarge(holder.card_big_pic, cardItem.thumbnail.url);
            }
        } else {//没有图
            holder.card_small_pic.setVisibility(View.GONE);
            holder.card_big_pic.setVisibility(View.GONE);
        }
        // For essence cards the title starts with the four-character placeholder "icon", covered
        // over characters 0 to 4 by an image span of the essence drawable. The space and the title
        // are appended after it, so a title "Cheese" is held as "icon Cheese" and displayed as the
        // badge, a space, then Cheese.
        if (cardItem.essence == 1) {//精华卡片
            Bitmap b = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.adapter_card_essence_icon);
            ImageSpan imageSpan = new ImageSpan(getContext(), b);
            SpannableString spanString = new SpannableString("icon");
            spanString.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.card_title.setText(spanString);
            holder.card_title.append(" " + cardItem.title);
        } else {//正常卡片
            holder.card_title.setText(cardItem.title);
        }
        // Visibility depends only on the raw title. An essence card with an empty title is
        // therefore hidden along with its badge.
        holder.card_title.setVisibility(StringUtil.isEmpty(cardItem.title) ? View.GONE : View.VISIBLE);
        // desc is parsed as HTML. The link movement method and URLSpanUtil are applied after the
        // text is set, so they act on the spanned content just assigned.
        holder.card_content.setText(Html.fromHtml(cardItem.desc));
        holder.card_content.setMovementMethod(AutoLinkMovementMethod.getInstance());
        URLSpanUtil.applyUrlSpans(holder.card_content);
        holder.card_content.setOnClickListener(new ChannelDetailGradeClickListener(this, cardItem));
        holder.adapter_channel_detail_card_show_praise.setVisibility(View.VISIBLE);
        // hasPraise == 1 is the only value treated as praised. It picks the praised drawable here
        // and sets the selected state on the count text further down.
        holder.card_praise_icon.setImageResource(cardItem.hasPraise == 1 ? R.drawable.fgm_card_praised : R.drawable.book_cmt_praise);
        holder.card_praise_layout.setOnClickListener(new ChannelDetailPraiseClickListener(this, cardItem, holder));
        // Counts of zero or below show as empty text, so cmt = 3 gives "3" and cmt = 0 gives "".
        holder.card_command_show.setText(cardItem.cmt > 0 ? cardItem.cmt + "" : "");
        holder.card_praise_show.setText(cardItem.praise > 0 ? cardItem.praise + "" : "");
        holder.card_praise_show.setSelected(cardItem.hasPraise == 1 ? true : false);
        // Tapping anywhere on the card's outer layout is handled by this listener.
        holder.adapter_channel_detail_card_layout.setOnClickListener(new ChannelDetailCommentClickListener(this, cardItem));
    }

    /**
     * 发送赞
     *
     * @param card 卡片实体
     */
    void sendPraise(Card card, final ImageView praiseIcon, final TextView praiseCount) {
        // The request carries the card's current hasPraise value and its id. The callback is given
        // the card and both praise views, the icon and the count, for use once the request
        // completes.
        ApiClient.getInstance().setCardPraise(getContext(), card.hasPraise, card.id, new CardPraiseStateCallback(this, card, praiseIcon, praiseCount));
    }

    /**
     * 跳转到卡片详情
     *
     * @param card 卡片实体
     */
    void openCard(Card card) {
        // Web cards (tp == 6) open WebCardAct only when getWebLink is non-empty; otherwise a tap
        // does nothing. Every other type opens CardDetailAct with the card and channel ids. The
        // extra keys must match the names the target activities read.
        if (card.tp == 6) {//网页卡片
            if (!StringUtil.isEmpty(card.getWebLink())) {
                Intent intent = new Intent(getContext(), WebCardAct.class);
                intent.putExtra("web-title-intent", card.title);
                intent.putExtra("web-url-intent", card.getWebLink());
                intent.putExtra("web-content-intent", card.desc);
                intent.putExtra("web_book_intent", card.getBookId());
                intent.putExtra("web_img_intent", card.getCardImg());
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getContext(), CardDetailAct.class);
            intent.putExtra("card_id", card.id);
            intent.putExtra("channel_id", card.channel);
            startActivity(intent);
        }
    }

    /**
     * The fields are package-private so the binder class in this package can assign them. Each id
     * must exist in adapter_channel_detail_card.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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
            // Fills every @Bind field from the row view. The holder can be used only after this
            // call.
            ButterKnife.bind(this, view);
        }
    }
}
