/*
 * Forwards a book-card result straight to DetailAct.showRecommendCards with its request code and
 * list, whether or not the request succeeded.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.entity.Card;

import java.util.List;

class DetailBookCardCallBack extends Card.CardCallBack {
    final DetailAct detailAct;

    DetailBookCardCallBack(DetailAct detailAct) {
        this.detailAct = detailAct;
    }

    @Override
    public void requestBookCardCallBack(boolean success, int requestCode, List<Card> results) {
        detailAct.showRecommendCards(requestCode, results);
    }
}
