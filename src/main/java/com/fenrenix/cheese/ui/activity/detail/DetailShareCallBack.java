package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.ui.util.DialogHelper;

/**
 * Score picker callback. The chosen grade goes to showRecommendCardsByGrade, and cancelling does nothing.
 */
class DetailShareCallBack implements DialogHelper.Callback2 {
    final DetailAct detailAct;

    DetailShareCallBack(DetailAct detailAct) {
        this.detailAct = detailAct;
    }

    @Override
    public void onSelect(String msg) {
        detailAct.showRecommendCardsByGrade(msg);
    }

    @Override
    public void onCancel() {
    }
}
