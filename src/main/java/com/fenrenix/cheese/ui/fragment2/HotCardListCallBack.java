/*
 * Handles a page of hot cards for HotCardFgm. On the first page (loadType 1) it rebinds the banner
 * header when headerView exists and, if err is false, saves signDays under user_sign and posts a
 * SignEvent. Every page's card list then goes to the LoadCallback.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.entity.BannerEntity;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.event.SignEvent;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

class HotCardListCallBack extends Card.CardCallBack {

    final HotCardFgm fragment;
    final int loadType;
    final LoadCallback loader;

    HotCardListCallBack(final HotCardFgm fragment, final int loadType, final LoadCallback loader) {
        this.fragment = fragment;
        this.loadType = loadType;
        this.loader = loader;
    }

    /**
     * HotCard callback
     *
     * @param err
     * @param signDays
     * @param banner
     * @param cardList
     */
    @Override
    public void requestHotCardCallBack(boolean err, int signDays, final BannerEntity banner, List<Card> cardList) {

        if (loadType == 1 && !StringUtil.isEmpty(fragment.headerView)) {
            fragment.bindBannerHeader(fragment.headerView, banner);
        }

        // Sign data is written only for a first page without error, so later pages and failed
        // loads leave user_sign unchanged.
        if (loadType == 1 && !err) {
            KvDbUtil.save("user_sign", signDays);
            EventBus.getDefault().post(new SignEvent());
        }

        loader.onDataLoaded(cardList, loadType);
    }
}
