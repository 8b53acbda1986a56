package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.ui.util.DialogHelper;

/**
 * Share picker callback. The chosen target goes to shareTo, and cancelling does nothing.
 */
class DetailShareCallBack implements DialogHelper.Callback2 {
    final DetailAct detailAct;

    DetailShareCallBack(DetailAct detailAct) {
        this.detailAct = detailAct;
    }

    @Override
    public void onSelect(String msg) {
        detailAct.shareTo(msg);
    }

    @Override
    public void onCancel() {
    }
}
