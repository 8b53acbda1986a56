/*
 * Binds hot cards into RecyclerView rows. For each card it chooses between a text-only row, a
 * small thumbnail sized from the image's aspect ratio, and a full-width large picture, then fills
 * the title, linked description, comment count and praise state. The base adapter supplies the
 * layout id, creates holders through onCreateViewHolder and routes each item through
 * bindViewHolder to bindCard. Clicks go to per-card listener objects built with this adapter and
 * the card. openCardDetail starts WebCardAct for type 6 cards and CardDetailAct for the rest.
 * togglePraise sends the current praise flag to ApiClient with a callback that receives the card
 * and the praise views.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.Cheese;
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
import com.fenrenix.cheese.util.HtmlLinkUtil;
import com.fenrenix.cheese.util.StringUtil;

public class HotCardAdp extends BaseRecyclerAdapter {


    public HotCardAdp(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.adapter_hot_card_item;
    }

    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Reads the card from getItem(position). Visibility, sizes, texts and listeners are assigned
     * on every bind, including the empty cases, because holders are reused across positions and
     * would otherwise keep the previous card's state.
     */
    protected void bindCard(ViewHolder holder, Card card, int position) {
        Card card1 = (Card) getItem(position);
        if (!StringUtil.isEmpty(card1.user)) {
            holder.adapter_channel_detail_card_user_name.setText(card1.user.name);
            holder.adapter_channel_detail_card_user_name.setOnClickListener(new HotCardUserClick(this, card1));
        } else {
            holder.adapter_channel_detail_card_user_name.setText("");
            // Clearing the text and removing the listener keeps a recycled row from showing or
            // opening the previous card's user.
            holder.adapter_channel_detail_card_user_name.setOnClickListener(null);
        }
        holder.adapter_channel_detail_card_channel_name.setText(card1.channelName);
        // Without a thumbnail or its url, the row hides both picture areas, the top spacer, and
        // the second corner and category images.
        if (StringUtil.isEmpty(card1.thumbnail) || StringUtil.isEmpty(card1.thumbnail.url)) {//没有图片
            holder.top_view.setVisibility(View.GONE);
            holder.card_small_pic_ly.setVisibility(View.GONE);
            holder.big_pic_bg.setVisibility(View.GONE);
            holder.card_big_pic.setVisibility(View.GONE);
            holder.card_corner_category2.setVisibility(View.GONE);
            holder.card_category2.setVisibility(View.GONE);
        } else {//有图
            // show 0 selects the small-picture layout; any other value falls to the large-picture
            // branch below.
            if (card1.show == 0) {//展示小图
                holder.top_view.setVisibility(View.VISIBLE);
                holder.big_pic_bg.setVisibility(View.GONE);
                holder.card_big_pic.setVisibility(View.GONE);
                holder.card_corner_category2.setVisibility(View.GONE);
                holder.card_category2.setVisibility(View.GONE);

                holder.card_small_pic_ly.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams smallParam = (RelativeLayout.LayoutParams) holder.card_small_pic.getLayoutParams();
                // Either dimension being 0 means there is no usable ratio, and checking it keeps
                // the divisions below from dividing by zero. The picture then takes the fixed
                // small height, full width and center crop.
                if (card1.thumbnail.width == 0 || card1.thumbnail.height == 0) {//没有提供长度和宽度
                    smallParam.height = (int) getContext().getResources().getDimension(R.dimen.hot_card_small_img_height);
                    smallParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.card_small_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    //长宽比
                    float width_height = (float) card1.thumbnail.height / (float) card1.thumbnail.width;
                    //比值大于1.436时以固定高度计算宽度
                    if (width_height > 1.436) {
                        // width_height is height over width, so a value above 1.436 means a tall
                        // image. Its height is fixed to hot_card_small_img_height H and its width
                        // scales to match: a 100x200 thumbnail gives ratio 2.0 and width 100 * (H
                        // / 200) = H/2.
                        holder.card_small_pic.setScaleType(ImageView.ScaleType.FIT_XY);
                        smallParam.height = (int) getContext().getResources().getDimension(R.dimen.hot_card_small_img_height);
                        smallParam.width = (int) (card1.thumbnail.width * (getContext().getResources().getDimension(R.dimen.hot_card_small_img_height) / card1.thumbnail.height));

                    } else {
                        // Wider images fill the width and take height = ratio *
                        // hot_card_small_img_width, so a 200x100 thumbnail gets half that width as
                        // its height. FIT_XY stretches the bitmap to whatever box results.
                        holder.card_small_pic.setScaleType(ImageView.ScaleType.FIT_XY);
                        smallParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        smallParam.height = (int) (width_height * getContext().getResources().getDimension(R.dimen.hot_card_small_img_width));
                    }
                }

                // The params object is changed in place, but setLayoutParams is what requests a
                // new layout with it.
                holder.card_small_pic.setLayoutParams(smallParam);
                ImageLoader.getInstance().loadBookThumbnail(holder.card_small_pic, card1.thumbnail.url);
                if (!StringUtil.isEmpty(card1.corner)) {
                    holder.card_corner_category1.setVisibility(View.VISIBLE);
                    // The corner image url gets a 100 by 100 resize suffix and loads with a
                    // transparent drawable as placeholder.
                    ImageLoader.getInstance().loadWithPlaceholder(holder.card_corner_category1, card1.corner + ImageLoader.buildResizeSuffix(100, 100), R.drawable.transparent);
                } else {
                    holder.card_corner_category1.setVisibility(View.GONE);
                }
                // The category badge appears only when there is a category and no corner image, so
                // the two never show at once.
                if (!StringUtil.isEmpty(card1.category) && StringUtil.isEmpty(card1.corner)) {
                    holder.card_category1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithPlaceholder(holder.card_category1, card1.category + ImageLoader.buildResizeSuffix(100, 100), R.drawable.transparent);
                } else {
                    holder.card_category1.setVisibility(View.GONE);
                }
            } else {//展示大图
                holder.top_view.setVisibility(View.GONE);
                holder.big_pic_bg.setVisibility(View.VISIBLE);
                holder.card_big_pic.setVisibility(View.VISIBLE);
                holder.card_small_pic_ly.setVisibility(View.GONE);

                // The large picture's height is the screen width minus hot_card_big_img_margin,
                // divided by the width-to-height ratio, with 1.88 as the fallback when a dimension
                // is 0. A 1080 px screen with a 40 px margin gives 1040 / 1.88 = 553 px, and an
                // 800x400 thumbnail gives 1040 / 2.0 = 520 px.
                int padding_big = (int) getContext().getResources().getDimension(R.dimen.hot_card_big_img_margin);
                //设置大图
                int bigheight;

                if (card1.thumbnail.width == 0 || card1.thumbnail.height == 0) {//没有提供长度和宽度
                    bigheight = (int) ((Cheese.displayMetrics.widthPixels - padding_big) / 1.88);
                } else {
                    bigheight = (int) ((Cheese.displayMetrics.widthPixels - padding_big) / ((float) card1.thumbnail.width / (float) card1.thumbnail.height));
                }

                RelativeLayout.LayoutParams bigPicparam = (RelativeLayout.LayoutParams) holder.card_big_pic.getLayoutParams();
                RelativeLayout.LayoutParams bgparam = (RelativeLayout.LayoutParams) holder.big_pic_bg.getLayoutParams();
                // The background height is the picture height plus big_pic_margin, so the two
                // heights must be updated together.
                bgparam.height = (int) getContext().getResources().getDimension(R.dimen.big_pic_margin) + bigheight;
                bigPicparam.height = bigheight;

                holder.card_big_pic.setLayoutParams(bigPicparam);
                holder.big_pic_bg.setLayoutParams(bgparam);
                holder.card_big_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);

                ImageLoader.getInstance().loadBookXLarge(holder.card_big_pic, card1.thumbnail.url);

                if (!StringUtil.isEmpty(card1.corner)) {
                    holder.card_corner_category2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithPlaceholder(holder.card_corner_category2, card1.corner + ImageLoader.buildResizeSuffix(100, 100), R.drawable.transparent);
                } else {
                    holder.card_corner_category2.setVisibility(View.GONE);
                }
                // Same rule as the small layout: the category shows only when no corner is
                // present.
                if (!StringUtil.isEmpty(card1.category) && StringUtil.isEmpty(card1.corner)) {
                    holder.card_category2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithPlaceholder(holder.card_category2, card1.category + ImageLoader.buildResizeSuffix(100, 100), R.drawable.transparent);
                } else {
                    holder.card_category2.setVisibility(View.GONE);
                }
            }

        }
        holder.card_title.setText(card1.title);

        // The description is rendered by HtmlLinkUtil.toLinkedHtml, and the view gets
        // AutoLinkMovementMethod as its movement method, which is what a TextView uses to handle
        // touches on its text. URLSpanUtil.applyUrlSpans then runs on the view after the new text
        // is in place.
        holder.card_content.setText(HtmlLinkUtil.toLinkedHtml(card1.desc,getContext()));
        holder.card_content.setMovementMethod(AutoLinkMovementMethod.getInstance());
        URLSpanUtil.applyUrlSpans(holder.card_content);
        holder.card_content.setOnClickListener(new HotCardMenuClick(this, card1));

        // The praise area is always made visible; the icon uses the praised drawable only when
        // hasPraise is 1.
        holder.adapter_channel_detail_card_show_praise.setVisibility(View.VISIBLE);
        //换卡片点赞图片
        holder.card_praise_icon.setImageResource(card1.hasPraise == 1 ? R.drawable.fgm_card_praised : R.drawable.book_cmt_praise);
        // Unlike the other listeners, this one is given the holder along with the card.
        holder.card_praise_layout.setOnClickListener(new HotCardPraiseClick(this, card1, holder));
        // Type 6 cards, which openCardDetail opens as web pages, show no comment icon and no
        // comment count. For other types, a count of 0 or less leaves the text empty, while cmt 3
        // shows "3".
        holder.card_comment_icon.setVisibility(card1.tp == 6 ? View.GONE : View.VISIBLE);
        holder.card_command_show.setText(card1.cmt > 0 ? (card1.cmt + "") : "");
        if (card1.tp == 6) {
            holder.card_command_show.setText("");
        }
        //换卡片点赞数据
        holder.card_praise_show.setText(card1.praise > 0 ? (card1.praise + "") : "");
        //设置卡片点赞数字选中
        holder.card_praise_show.setSelected(card1.hasPraise == 1);
        //卡片点击事件
        holder.adapter_channel_detail_card_layout.setOnClickListener(new HotCardMoreClick(this, card1));


    }

    protected RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return createViewHolder(view);
    }

    /**
     * 打开卡片详情（或自定义的webView） 2种处理
     */
    void openCardDetail(Card card) {

        // tp 6 opens WebCardAct only when getWebLink is not empty; otherwise the tap does nothing.
        // Every other type opens CardDetailAct with the card id and channel.
        if (card.tp == 6) {// 打开自定义的H5页面
            if (!StringUtil.isEmpty(card.getWebLink())) {
                Intent intent = new Intent(getContext(), WebCardAct.class);
                intent.putExtra("web-title-intent", card.title);
                intent.putExtra("web-url-intent", card.getWebLink());
                intent.putExtra("web-content-intent", card.desc);
                intent.putExtra("web_book_intent", card.getBookId());
                intent.putExtra("web_img_intent", card.getCardImg());
                startActivity(intent);
            }
        } else {//打开卡片
            Intent intent = new Intent(getContext(), CardDetailAct.class);
            intent.putExtra("card_id", card.id);
            intent.putExtra("channel_id", card.channel);
            startActivity(intent);
        }

    }


    void togglePraise(final Card card, final ImageView praiseIcon, final TextView praiseNum) {

        // The current hasPraise value goes to the server call together with the card id. The icon
        // and count views are only passed on to HotCardPraiseCallback.
        ApiClient.getInstance().setCardPraise(getContext(),card.hasPraise, card.id, new HotCardPraiseCallback(this, card, praiseIcon, praiseNum));
    }

    /**
     * Field types must match the views in adapter_hot_card_item and the casts done by the binder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.adapter_channel_detail_card_layout)
        RelativeLayout adapter_channel_detail_card_layout;
        @Bind(R.id.top_view)
        View top_view;
        @Bind(R.id.adapter_channel_detail_card_user_name)
        TextView adapter_channel_detail_card_user_name;
        @Bind(R.id.adapter_channel_detail_card_channel_name)
        TextView adapter_channel_detail_card_channel_name;
        @Bind(R.id.big_pic_bg)
        View big_pic_bg;
        @Bind(R.id.card_big_pic)
        ImageView card_big_pic;
        @Bind(R.id.card_small_pic_ly)
        RelativeLayout card_small_pic_ly;
        @Bind(R.id.card_small_pic)
        ImageView card_small_pic;
        @Bind(R.id.card_title)
        TextView card_title;
        @Bind(R.id.card_category1)
        ImageView card_category1;
        @Bind(R.id.card_category2)
        ImageView card_category2;
        @Bind(R.id.card_corner_category1)
        ImageView card_corner_category1;
        @Bind(R.id.card_corner_category2)
        ImageView card_corner_category2;
        @Bind(R.id.card_content)
        AutoLinkTextView card_content;
        @Bind(R.id.adapter_channel_detail_card_show_praise)
        LinearLayout adapter_channel_detail_card_show_praise;
        @Bind(R.id.card_command_show)
        TextView card_command_show;
        @Bind(R.id.card_comment_icon)
        ImageView card_comment_icon;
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

    /**
     * Casts the holder and item to this adapter's types. The base adapter must hold only Card
     * items and holders from onCreateViewHolder, or the casts throw ClassCastException.
     */
    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object entity, int position) {

        bindCard((ViewHolder) holder, (Card) entity, position);
    }
}
