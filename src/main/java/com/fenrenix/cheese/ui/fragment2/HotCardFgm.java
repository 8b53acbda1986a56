/*
 * Shows a paged list of hot cards with a banner header and keeps the list in step with card events
 * from the event bus. newInstance stores the hot type in the arguments and onCreate reads it back.
 * loadData sends the hot type and the page index to Card.getHotCardList, whose results go to
 * HotCardListCallBack. initViews adds the header and bindBannerHeader fills or removes it. The
 * banner listeners lead to handleBannerClick, which opens a screen or posts an event depending on
 * the banner type.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.BannerEntity;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.CardPraiseEvent;
import com.fenrenix.cheese.event.ChannelCardDelEvent;
import com.fenrenix.cheese.event.HomeChangeEvent;
import com.fenrenix.cheese.ui.act.CardDetailAct;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.activity.detail.LongCmtDetailAct;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.ui.activity.webview.WebViewAct;
import com.fenrenix.cheese.ui.apt.HotCardAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class HotCardFgm extends BaseRecyclerViewFragment<Card> {

    public final static String hotTypeKey = "hot_type";

    @Bind(R.id.base_fgm_line)
    View base_fgm_line;

    private int hotType = 0;
    View headerView;

    public static HotCardFgm newInstance(int hotType){
        HotCardFgm fgm = new HotCardFgm();
        Bundle bundle = new Bundle();
        bundle.putInt(hotTypeKey, hotType);
        fgm.setArguments(bundle);
        return fgm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; a fragment built any other way has none, and
        // this call fails. A missing key reads as 0.
        hotType = getArguments().getInt(hotTypeKey);
    }

    @Override
    protected void setupRecyclerView() {
        hideTitleBar();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new HotCardAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int pageIndex, int loadMode, LoadCallback callback) {
        // getViewByMode(loadMode) picks the view the request uses. The page index and the base
        // class's callback both go to HotCardListCallBack as well.
        Card.getHotCardList(getBaseActivity(), hotType, pageIndex, getViewByMode(loadMode), new HotCardListCallBack(this, pageIndex, callback));
    }

    @Override
    public void initViews() {
        base_fgm_line.setVisibility(View.VISIBLE);
        headerView = LayoutInflater.from(getBaseActivity().getApplicationContext()).inflate(R.layout.fgm_hot_card_header,null);
        // Only this method adds the header; bindBannerHeader and reload remove it.
        getAdapterInstance().addHeaderView(headerView);
    }

    /**
     * Removes the header when StringUtil.isEmpty reports no banner. Otherwise it loads banner.img
     * into the header image and sets click listeners on the image and on the remove area.
     */
    public void bindBannerHeader(final View headerView, final BannerEntity banner) {
        if(StringUtil.isEmpty(banner)){
            getAdapterInstance().removeHeader();
        } else {
            ImageView banner_img = (ImageView) headerView.findViewById(R.id.fgm_hot_card_header_banner);
            RelativeLayout banner_remove = (RelativeLayout) headerView.findViewById(R.id.fgm_hot_card_header_remove_banner);
            ImageLoader.getInstance().loadBookXLarge(banner_img, banner.img);
            banner_img.setOnClickListener(new HotCardBannerClickListener(this, banner));
            banner_remove.setOnClickListener(new HotCardRemoveBannerClickListener(this));
        }
    }

    /**
     * Removes only the first card whose id equals the event's card id and then stops, so later
     * duplicates stay and no index is read after the list shifts. If nothing matches, the list is
     * unchanged.
     */
    public void onEventMainThread(ChannelCardDelEvent event){
        // The cast holds because createAdapter returns a HotCardAdp.
        List<Card> cards = ((HotCardAdp)getAdapterInstance()).getData();
        for(int i=0; i<cards.size(); i++){
            if(cards.get(i).id.equals(event.cardId)){
                getAdapterInstance().removeItem(i);
                break;
            }
        }
    }

    /**
     * Skips events flagged isFellow. Otherwise it copies hasPraise and praise from the event's
     * card onto the first card with the same id and refreshes the adapter. An empty list or no
     * match changes nothing.
     */
    public void onEventMainThread(CardPraiseEvent event){
        if(event.isFellow){
            return;
        }
        List<Card> cards = getAdapterInstance().getData();
        if(!StringUtil.isEmpty(cards)){
            for (int i=0; i<cards.size(); i++){
                if(cards.get(i).id.equals(event.card.id)){
                    cards.get(i).hasPraise = event.card.hasPraise;
                    cards.get(i).praise = event.card.praise;
                    getAdapterInstance().notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    public void reload() {
        getAdapterInstance().removeHeader();
    }

    // Opens the target of a clicked banner according to its type
    void handleBannerClick(int type, String id, String url, String txt, String txt2){
        LogUtil.debug("bannerClick", "tp: " + type + " id: "+id + " url: " + url + " txt: " + txt);
        // Any type without a case does nothing. For example, type 4 with id "b1" starts DetailAct
        // carrying "b1" as its book id extra, while type 3 matches no case and returns with no
        // effect.
        switch (type){
            case 4:
                Intent it = new Intent(getBaseActivity().getApplicationContext(), DetailAct.class);
                it.putExtra("detail-intent-book-id", id);
                startActivity(it);
                break;
            case 9:
                Intent itCmt = new Intent(getBaseActivity().getApplicationContext(), LongCmtDetailAct.class);
                itCmt.putExtra("long-cmt-detail-cmtid", id);
                startActivity(itCmt);
                break;
            case 1:
                // With an empty url, a type 1 banner opens nothing. Otherwise url, txt and txt2 go
                // to WebViewAct with sharing set to true.
                if (!StringUtil.isEmpty(url)) {
                    Intent itWeb = new Intent(getBaseActivity().getApplicationContext(), WebViewAct.class);
                    itWeb.putExtra("web-url-intent",url);
                    itWeb.putExtra("web-title-intent", txt);
                    itWeb.putExtra("web_share_intent",true);
                    itWeb.putExtra("web-content-intent",txt2);
                    startActivity(itWeb);
                }
                break;
            case 6:
                UserEntity user = new UserEntity();
                user.id = id;
                Intent itUser = new Intent(getBaseActivity().getApplicationContext(), OtherUserAct.class);
                itUser.putExtra("other-intent", user);
                startActivity(itUser);
                break;
            case 5:
                // Types 5 and 7 open no screen; they post HomeChangeEvent with 1 or 2 for its
                // subscribers.
                EventBus.getDefault().post(new HomeChangeEvent(1));
                break;
            case 7:
                EventBus.getDefault().post(new HomeChangeEvent(2));
                break;
            case 13:
                Intent itChannel = new Intent(getBaseActivity().getApplicationContext(), ChannelDetailAct.class);
                itChannel.putExtra("channel_id", id);
                startActivity(itChannel);
                break;
            case 14:
                Intent itCard = new Intent(getBaseActivity().getApplicationContext(), CardDetailAct.class);
                itCard.putExtra("card_id", id);
                startActivity(itCard);
                break;
        }
    }
}
