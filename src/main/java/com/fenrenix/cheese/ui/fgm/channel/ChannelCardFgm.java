/*
 * Card list tab under a channel's detail header. It loads the channel's cards of one type through
 * Card.getChannelCardList and keeps the list in step with EventBus events. A reset event reloads
 * type-0 lists, a delete event drops the matching card, and a praise event copies the praise state
 * and count into the matching card. Pull-to-refresh is turned off, so after the first load the
 * list changes only through these events.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.os.Bundle;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.event.CardPraiseEvent;
import com.fenrenix.cheese.event.CardResetEvent;
import com.fenrenix.cheese.event.ChannelCardDelEvent;
import com.fenrenix.cheese.ui.apt.channel.ChannelCardAdp;
import com.fenrenix.cheese.ui.base.BaseHolderAdp;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

public class ChannelCardFgm extends ChannelBaseFgm<Card> {

    /**
     * index becomes page2 and height becomes the blank header row height read by ChannelBaseFgm.
     */
    public static ChannelCardFgm newInstance(String channeId, int type, int height, int index) {
        ChannelCardFgm fra = new ChannelCardFgm();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CHANNEL_ID, channeId);
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_PAGE, index);
        bundle.putInt(KEY_HEIGHT, height);
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    protected BaseHolderAdp createAdapter() {
        return new ChannelCardAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int tag, int loadingId, LoadCallback callback) {

        // With an empty channel id no request is made, and callback is never called for that load.
        if (!StringUtil.isEmpty(channelId))
            Card.getChannelCardList(getBaseActivity(), tag, channelId, type, null, new ChannelCardCallBack(this, callback, tag));
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    public void onEventMainThread(CardResetEvent event) {
        // Reloads only for events with createType 1, and only in the type-0 list; other tabs keep
        // their data.
        if (!StringUtil.isEmpty(event) && event.createType == 1 && type == 0) {
            loadData();
        }
    }

    public void onEventMainThread(ChannelCardDelEvent event) {
        // Removes the first card whose id matches and returns at once, so the loop never goes on
        // through indices that the removal has just shifted.
        List<Card> list = ((ChannelCardAdp) getAdapter()).getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals(event.cardId)) {
                getAdapter().removeItem(i);
                return;
            }
        }
    }

    public void onEventMainThread(CardPraiseEvent event) {
        // Events with isFellow set are ignored. Otherwise the first matching card takes the event
        // card's hasPraise and praise values, and the list redraws once.
        if (!event.isFellow) {
            List<Card> list = getAdapter().getData();
            if (!StringUtil.isEmpty(list))
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).id.equals(event.card.id)) {
                        list.get(i).hasPraise = event.card.hasPraise;
                        list.get(i).praise = event.card.praise;
                        getAdapter().notifyDataSetChanged();
                        break;
                    }
                }

        }
    }
}
