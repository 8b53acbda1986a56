/*
 * Shows a paged list of the cards in one channel, under a header that describes the channel.
 * newInstance stores the channel id and a tp value. When the base class calls loadData for page 1,
 * it also requests the channel details through ChannelCardLoadCallback, and every page requests
 * cards through ChannelCardListCallback. initViews adds a footer and the header to the adapter.
 * bindHeader fills the header from the package-private channel field. The three onEventMainThread
 * overloads change the list in place when a card is reset, deleted or praised.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.event.CardPraiseEvent;
import com.fenrenix.cheese.event.CardResetEvent;
import com.fenrenix.cheese.event.ChannelCardDelEvent;
import com.fenrenix.cheese.ui.apt.ChannelDetailAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;
import com.makeramen.RoundedImageView;

import java.util.List;

/**
 * 频道卡片列表界面
 */
public class ChannelCardFgm extends BaseRecyclerViewFragment<Card> {

    public static final String ARG_CHANNEL_ID = "channel_id";    //传递的参数
    public static final String ARG_TP = "tp";                    //传递的参数

    @Bind(R.id.base_fgm_line)
    View base_fgm_line;

    /**
     * Package-private and read by bindHeader; while it is null, the header only has its no-card
     * text hidden.
     */
    ChannelEntity channel;

    private String channelId;
    /**
     * Sent with each card-list request and checked by the reset handler, which reloads only when
     * it is 0.
     */
    private int tp;

    /**
     * Header inflated in initViews and added to the adapter as its first header.
     */
    View headerView;    //头部
    /**
     * Set to true just before the reset handler reloads page 1.
     */
    boolean needReload = false;

    /**
     * Non-static inner class bound by its own generated binder; every field refers to a view
     * inside the header layout.
     */
    class HeaderHolder {

        @Bind(R.id.fgm_channel_detail_header_bg)
        ImageView fgm_channel_detail_header_bg;     //背景图片
        @Bind(R.id.card_num)
        TextView card_num;                          //笔记数量
        @Bind(R.id.pv_num)
        TextView pv_num;                            //浏览数量
        @Bind(R.id.user_name)
        TextView user_name;                         //用户昵称
        @Bind(R.id.user_icon)
        RoundedImageView user_icon;                 //用户头像
        @Bind(R.id.channel_desc)
        TextView channel_desc;                      //频道描述
        @Bind(R.id.no_card)
        TextView no_card;                           //暂无笔记

        /**
         * Binds at construction, so the view passed in must contain all seven ids.
         */
        public HeaderHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    public static ChannelCardFgm newInstance(String channelId, int tp) {
        ChannelCardFgm fgm = new ChannelCardFgm();
        Bundle b = new Bundle();
        b.putString(ARG_CHANNEL_ID, channelId);
        b.putInt(ARG_TP, tp);
        fgm.setArguments(b);
        return fgm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        channelId = getArguments().getString(ARG_CHANNEL_ID);
        // getInt gives 0 when the argument is absent.
        tp = getArguments().getInt(ARG_TP);
    }

    @Override
    protected void setupRecyclerView() {
        initListView();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new ChannelDetailAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int currentPage, int pageSize, LoadCallback callback) {
        // With an empty channel id nothing is requested, so the base callback is never called for
        // this page.
        if (!StringUtil.isEmpty(channelId)) {
            // Channel details are fetched only with the first page, so a refresh that starts at
            // page 1 fetches them again.
            if (currentPage == 1) {     //频道详情
                ChannelEntity.getChannelDetail(getBaseActivity(), channelId, null, new ChannelCardLoadCallback(this));
            }

            Card.getChannelCardList(getBaseActivity(), currentPage, channelId, tp, null, new ChannelCardListCallback(this, currentPage, callback));
        }
    }

    /**
     * 显示暂无笔记
     */
    public void showNoCard() {
        // Header index 0 is the one added in initViews; the null check covers an adapter without
        // headers.
        View headerView = getAdapterInstance().getHeaderView(0);
        if (!StringUtil.isEmpty(headerView)) {
            TextView no_card = (TextView) headerView.findViewById(R.id.no_card);
            no_card.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏暂无笔记
     */
    public void hideNoCard() {
        // Mirrors showNoCard but uses GONE, so the hidden text takes no space.
        View headerView = getAdapterInstance().getHeaderView(0);
        if (!StringUtil.isEmpty(headerView)) {
            TextView no_card = (TextView) headerView.findViewById(R.id.no_card);
            no_card.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        // The footer is added before the header; both live in the adapter rather than in the
        // recycler view.
        getAdapterInstance().addFooterView(View.inflate(getBaseActivity().getBaseContext(), R.layout.common_footer, null));

        //添加头部
        headerView = LayoutInflater.from(getBaseActivity().getBaseContext()).inflate(R.layout.fgm_channel_detail_header, null);
        getAdapterInstance().addHeaderView(headerView);
    }

    //绑定头部内容
    public void bindHeader(View headerView) {
        // A new holder is created and bound on every call; no holder is kept between calls.
        HeaderHolder f = new HeaderHolder(headerView);

        // Each bind hides the no-card text, so showNoCard has to run after bindHeader to take
        // effect.
        f.no_card.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(channel)) {
            // Appending "" turns the numeric counts into strings, so setText does not treat them
            // as resource ids.
            f.pv_num.setText(channel.pv + "");
            f.card_num.setText(channel.card + "");
            f.channel_desc.setText(channel.desc);
            ImageLoader.getInstance().loadBookXLarge(f.fgm_channel_detail_header_bg, channel.getImg());
            f.user_name.setText(channel.getUserName());
            ImageLoader.getInstance().loadWithPlaceholder(f.user_icon, channel.getUserIcon(), R.drawable.default_book_icon);
            // The icon gets a click listener only when channel data is present.
            f.user_icon.setOnClickListener(new ChannelCardUserClickListener(this));
        }
    }

    /**
     * 卡片重置后刷新列表
     */
    public void onEventMainThread(CardResetEvent event) {
        if (!StringUtil.isEmpty(event)) {
            // Only createType 1 with tp 0 reloads: it asks for page 1 with a page size of 3
            // through the inherited dataCallback, which also fetches the channel details again.
            if (event.createType == 1) {
                if (tp == 0) {
                    needReload = true;
                    loadData(1, 3, dataCallback);
                }
            }
        }
    }

    /**
     * 删除卡片
     */
    public void onEventMainThread(ChannelCardDelEvent event) {
        // The cast requires the adapter to be the ChannelDetailAdp that createAdapter returns; ids
        // are compared with equals, so a card with a null id throws here.
        List<Card> cards = ((ChannelDetailAdp) getAdapterInstance()).getData();
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).id.equals(event.cardId)) {
                // Only the first card with a matching id is removed.
                getAdapterInstance().removeItem(i);
                break;
            }
        }
    }

    /**
     * 点赞
     */
    public void onEventMainThread(CardPraiseEvent event) {
        // Events flagged isFellow are ignored here.
        if (!event.isFellow) {
            List cards = getAdapterInstance().getData();
            if (!StringUtil.isEmpty(cards)) {
                for (int i = 0; i < cards.size(); i++) {
                    // The event card's id must match a listed card; only hasPraise and praise are
                    // copied into it, and the other fields stay as they are.
                    if (((Card) cards.get(i)).id.equals(event.card.id)) {
                        ((Card) ((ChannelDetailAdp) getAdapterInstance()).getData().get(i)).hasPraise = event.card.hasPraise;
                        ((Card) ((ChannelDetailAdp) getAdapterInstance()).getData().get(i)).praise = event.card.praise;
                        // Refreshes every row, not just the changed card.
                        getAdapterInstance().notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }
}
