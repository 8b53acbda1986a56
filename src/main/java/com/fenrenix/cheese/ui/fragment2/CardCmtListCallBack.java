/*
 * Receives one page of card comments, shows or hides the header's no-comment notice, then passes
 * the page to the shared LoadCallback.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.entity.CardCmt;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

/**
 * 文章评论回调
 */

class CardCmtListCallBack extends CardCmt.CardCmtCallBack {

    final FellowCardCommentFgm fragment;
    final int page;
    final LoadCallback listCallBack;

    CardCmtListCallBack(FellowCardCommentFgm fellowcardcommentfgm, int i, LoadCallback loadcallback) {
        fragment = fellowcardcommentfgm;
        page = i;
        listCallBack = loadcallback;
    }

    @Override
    public void requestCallBack(boolean isSuccess, List<CardCmt> data) {
        // The notice shows only when page 1 comes back empty. An empty later page just ends the
        // list, so the notice stays hidden: page 1 with no items shows it, page 3 with no items
        // hides it.
        if (page == 1 && StringUtil.isEmpty(data)) {
            fragment.headerHolder.fmg_no_card_cmt.setVisibility(View.VISIBLE);
        } else {
            fragment.headerHolder.fmg_no_card_cmt.setVisibility(View.GONE);
        }
        listCallBack.onDataLoaded(data, page);
    }
}
