/*
 * Fills the rows of a comment list with CardCmt items. Each row is one TextView that shows the
 * commenter as a link, then the comment and its time, and it has long-press and tap listeners. The
 * constructor keeps a card id, an ownership flag and a type in fields. bindViewHolder forwards
 * each item to bindComment, and createViewHolder returns this class's ViewHolder, which is why
 * that cast holds.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.CardCmt;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.util.URLSpanUtil;

/**
 * 评论列表
 */
public class FellowCardCmtAdp extends BaseRecyclerAdapter
{
    /**
     * Holds fellowid, isMyFellow and type exactly as the constructor receives them, with no
     * checks.
     */
    String  cardId;
    boolean isMine;
    int cardType;


    public FellowCardCmtAdp(Context context, String fellowid, boolean isMyFellow, int type)
    {
        super(context);
        this.cardId = fellowid;
        this.isMine = isMyFellow;
        this.cardType = type;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.adapter_fellow_card_comment;
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.adapter_fellow_card_content)
        TextView adapter_fellow_card_content;

        @Bind(R.id.adapter_fellow_card_content_left)
        View adapter_fellow_card_content_left;
        @Bind(R.id.adapter_fellow_card_content_right)
        View adapter_fellow_card_content_right;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected ViewHolder createHolder(View view)
    {
        return new ViewHolder(view);
    }

    protected void bindComment(ViewHolder holder, CardCmt entity, int position)
    {
        CardCmt cmt = (CardCmt) getItem(position);

        // Both side views are made visible on every bind, so a recycled row never keeps them
        // hidden.
        holder.adapter_fellow_card_content_left.setVisibility(View.VISIBLE);
        holder.adapter_fellow_card_content_right.setVisibility(View.VISIBLE);

        holder.adapter_fellow_card_content.setText(Html.fromHtml(String.format("<a href=\"cheeseuser://%s\">%s</a>:%s  <font size=\"8\" color=\"#a0a0a0\">%s</font>", htmlText(cmt.getUserId()), htmlText(cmt.getUserName()), cmt.content, htmlText(cmt.getCt()))));
        // LinkMovementMethod makes the user link tappable. applyUrlSpans runs after setText
        // because it acts on the text already in the view.
        holder.adapter_fellow_card_content.setMovementMethod(LinkMovementMethod.getInstance());
        URLSpanUtil.applyUrlSpans(holder.adapter_fellow_card_content);

        // The long-press listener receives the holder, and the tap listener receives the comment
        // and its position. Both are replaced on each bind.
        holder.adapter_fellow_card_content.setOnLongClickListener(new FellowCardCopyLongClick(this, holder));
        holder.adapter_fellow_card_content.setOnClickListener(new FellowCardCmtClick(this, cmt, position));
    }

    /**
     * String.valueOf turns null into the text "null" instead of throwing. htmlEncode escapes
     * characters such as < and & so that they show as text.
     */
    private static String htmlText(Object value)
    {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holdr, Object item, int position)
    {
        bindComment((ViewHolder) holdr, (CardCmt) item, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view)
    {
        return createHolder(view);
    }
}
