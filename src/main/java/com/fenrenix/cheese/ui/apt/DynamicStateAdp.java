/*
 * Fills the rows of a feed of PostEntity items. Each row shows the author, a label and a time, an
 * optional follow-up text with a media link, an optional thumbnail, and the card the entry refers
 * to. getLayoutId, createViewHolder and bindViewHolder override BaseRecyclerAdapter hooks, and
 * bindViewHolder forwards each item to bindCard. Each check in bindCard has a branch that fills
 * views and a branch that hides or clears them, so a recycled holder is fully reset. Taps go to
 * listener objects built from this adapter and the item, and the private open methods build
 * intents for the image, detail and media screens.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.PostEntity;
import com.fenrenix.cheese.ui.act.MediaPlayAct;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.activity.detail.ImageActivity;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;

import java.util.ArrayList;

public class DynamicStateAdp extends BaseRecyclerAdapter
{
    public DynamicStateAdp(Context context)
    {
        super(context);
    }

    @Override
    protected int getLayoutId()
    {
        // This row layout must contain every id the ViewHolder binds, or building the holder
        // fails.
        return R.layout.adapter_dynamic_state_card;
    }

    /**
     * Keeps references to one row's views so binding does not search the layout on every bind. The
     * matching ViewBinder assigns these fields by name, so renaming one means changing it there
     * too.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.adapter_dynamic_state_card_layout)
        LinearLayout  adapter_dynamic_state_card_layout;
        @Bind(R.id.adapter_dynamic_state_card_user_icon)
        ImageView     adapter_dynamic_state_card_user_icon;
        @Bind(R.id.adapter_dynamic_state_card_user_name)
        TextView      adapter_dynamic_state_card_user_name;
        @Bind(R.id.adapter_dynamic_state_card_type)
        TextView      adapter_dynamic_state_card_type;
        @Bind(R.id.adapter_dynamic_state_card_time)
        TextView      adapter_dynamic_state_card_time;

        @Bind(R.id.adapter_dynamic_state_fellow_card_content)
        TextView  adapter_dynamic_state_fellow_card_content;
        @Bind(R.id.adapter_dynamic_state_media_layout)
        LinearLayout  adapter_dynamic_state_media_layout;
        @Bind(R.id.adapter_dynamic_state_media_icon)
        ImageView adapter_dynamic_state_media_icon;
        @Bind(R.id.adapter_dynamic_state_media_content)
        TextView  adapter_dynamic_state_media_content;

        @Bind(R.id.card_small_pic)
        ImageView card_small_pic;
        @Bind(R.id.card_title)
        TextView  card_title;
        @Bind(R.id.card_content)
        TextView  card_content;

        public ViewHolder(View itemView)
        {
            super(itemView);
            // Fills every @Bind field from itemView. It runs in the constructor, before bindCard
            // reads any field.
            ButterKnife.bind(this, itemView);
        }
    }

    protected ViewHolder createHolder(View view)
    {
        return new ViewHolder(view);
    }


    /**
     * Works through the row from top to bottom: author, label and time, follow-up text and media
     * link, thumbnail, then the referenced card. Each check has an else that hides the view or
     * clears its text and listener, because a recycled holder would otherwise keep the previous
     * item's values.
     */
    protected void bindCard(ViewHolder holder, PostEntity post, int index)
    {
        PostEntity card = (PostEntity) getItem(index);
        // When user passes the StringUtil.isEmpty check, the avatar is loaded, and the icon and
        // the name each get a click listener built from this adapter and the card.
        if (!StringUtil.isEmpty(card.user))
        {
            ImageLoader.getInstance().loadUserThumbnail(holder.adapter_dynamic_state_card_user_icon, card.user.icon);
            holder.adapter_dynamic_state_card_user_name.setText(card.user.name);
            holder.adapter_dynamic_state_card_user_icon.setOnClickListener(new DynamicStateUserClickListener(this, card));
            holder.adapter_dynamic_state_card_user_name.setOnClickListener(new DynamicPostUserClick(this, card));
        }
        else
        {
            // Clearing the drawable, the text and both listeners stops a recycled row from
            // showing, or opening, the previous author.
            holder.adapter_dynamic_state_card_user_icon.setImageDrawable(null);
            holder.adapter_dynamic_state_card_user_name.setText("");
            holder.adapter_dynamic_state_card_user_icon.setOnClickListener(null);
            holder.adapter_dynamic_state_card_user_name.setOnClickListener(null);
        }
        // tp 为 7 时是发帖，否则是跟贴
        holder.adapter_dynamic_state_card_type.setText(card.tp == 7 ? "发帖" : "发表跟贴");
        holder.adapter_dynamic_state_card_time.setText(TimeUtil.formatTime(card.ct));

        // Uses the same tp == 7 test as the label above. In that case both the follow-up text and
        // the media block are hidden, so their contents do not need resetting.
        if (card.tp == 7)
        {
            holder.adapter_dynamic_state_fellow_card_content.setVisibility(View.GONE);
            holder.adapter_dynamic_state_media_layout.setVisibility(View.GONE);
        }
        else
        {
            holder.adapter_dynamic_state_fellow_card_content.setVisibility(View.VISIBLE);
            // txt is parsed as HTML, and LinkMovementMethod makes its links tappable.
            // URLSpanUtil.applyUrlSpans receives the TextView itself, so it runs after setText has
            // put the text in place.
            holder.adapter_dynamic_state_fellow_card_content.setText(Html.fromHtml(card.txt));
            holder.adapter_dynamic_state_fellow_card_content.setMovementMethod(LinkMovementMethod.getInstance());
            URLSpanUtil.applyUrlSpans(holder.adapter_dynamic_state_fellow_card_content);

            // The media block shows only when getExtraType() is between 2 and 5 and an extra link
            // is present. For example, type 4 with a link shows the block with the video-named
            // icon, while type 1, type 6 or an empty link hides it. Because of this range check,
            // the switch below has a case for every value that reaches it.
            if (2 <= card.getExtraType() && card.getExtraType() <= 5 && !StringUtil.isEmpty(card.getExtraLink()))
            {
                holder.adapter_dynamic_state_media_layout.setVisibility(View.VISIBLE);
                holder.adapter_dynamic_state_media_icon.setVisibility(View.VISIBLE);
                holder.adapter_dynamic_state_media_content.setText(Html.fromHtml(card.getExtraLink()));
                holder.adapter_dynamic_state_media_content.setMovementMethod(LinkMovementMethod.getInstance());
                URLSpanUtil.applyUrlSpans(holder.adapter_dynamic_state_media_content);

                // 媒体类型
                switch (card.getExtraType())
                {
                    case 2:
                        holder.adapter_dynamic_state_media_icon.setImageResource(R.drawable.adapter_dynamic_state_pic_icon);
                        break;
                    case 3:
                        holder.adapter_dynamic_state_media_icon.setImageResource(R.drawable.adapter_dynamic_state_book_icon);
                        break;
                    case 4:
                        holder.adapter_dynamic_state_media_icon.setImageResource(R.drawable.adapter_dynamic_state_video_icon);
                        break;
                    case 5:
                        holder.adapter_dynamic_state_media_icon.setImageResource(R.drawable.adapter_dynamic_state_music_icon);
                        break;
                }
            }
            else
            {
                holder.adapter_dynamic_state_media_layout.setVisibility(View.GONE);
            }
        }

        // The thumbnail does not depend on tp. It shows whenever getCardImg() is non-empty and is
        // loaded through loadBookThumbnail; otherwise it is hidden.
        if (!StringUtil.isEmpty(card.getCardImg()))
        {
            holder.card_small_pic.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadBookThumbnail(holder.card_small_pic, card.getCardImg());
        }
        else
        {
            holder.card_small_pic.setVisibility(View.GONE);
        }

        // Shows the title and description of the referenced card, with desc rendered as HTML. The
        // whole row layout opens the card through DynamicCardClick only when card is present.
        // Otherwise the listener is removed so a recycled row is not tappable.
        if (!StringUtil.isEmpty(card.card))
        {
            holder.card_title.setText(card.card.title);
            holder.card_content.setText(Html.fromHtml(card.card.desc));

            holder.adapter_dynamic_state_card_layout.setOnClickListener(new DynamicCardClick(this, card));
        }
        else
        {
            holder.card_title.setText("");
            holder.card_content.setText("");
            holder.adapter_dynamic_state_card_layout.setOnClickListener(null);
        }
    }

    /**
     * Both casts hold only because createViewHolder returns this class's ViewHolder and the items
     * are PostEntity objects.
     */
    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holdr, Object item, int position)
    {
        bindCard((ViewHolder) holdr, (PostEntity) item, position);
    }

    /**
     * Delegates to createHolder, so bindViewHolder later receives the type-specific ViewHolder it
     * casts to.
     */
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view)
    {
        return createHolder(view);
    }

    /**
     * Sends the single url to ImageActivity as a one-element ArrayList under the "image-list" key.
     */
    private void openImages(String url)
    {
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(url);
        if (!StringUtil.isEmpty(imgs))
        {
            Intent imageIntent = new Intent(getContext(), ImageActivity.class);
            imageIntent.putExtra("image-list", imgs);
            startActivity(imageIntent);
        }
    }

    /**
     * Passes the id to DetailAct under "detail-intent-book-id". Android requires
     * FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that is not an Activity.
     */
    private void openDetail(String id)
    {
        Intent detailIntent = new Intent(getContext(), DetailAct.class);
        detailIntent.putExtra("detail-intent-book-id", id);
        detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(detailIntent);
    }

    /**
     * Starts MediaPlayAct with the url under "media_url". Unlike openDetail, it sets no task flag.
     */
    private void openMedia(String url)
    {
        Intent mediaIntent = new Intent(getContext(), MediaPlayAct.class);
        mediaIntent.putExtra("media_url", url);
        startActivity(mediaIntent);
    }
}
