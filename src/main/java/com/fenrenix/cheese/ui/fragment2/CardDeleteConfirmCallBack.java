/*
 * Second step of card deletion: when the confirm dialog is accepted, it sends the delete request
 * for the fragment's card. The reply goes to CardDeleteRequestCallBack.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.ui.util.DialogHelper;

//------------------- 数据删除 -------------------//

/**
 * 删除文章
 */

class CardDeleteConfirmCallBack implements DialogHelper.Callback2 {

    final CardDeleteClickListener deleteClick;

    CardDeleteConfirmCallBack(CardDeleteClickListener carddeleteclicklistener) {
        deleteClick = carddeleteclicklistener;
    }

    @Override
    public void onSelect(String selection) {
        // The selection text is not read, so any accept sends the request, and cancel does
        // nothing.
        ApiClient.getInstance().deleteCard(deleteClick.fragment.getBaseActivity(), deleteClick.fragment.card.id, new CardDeleteRequestCallBack(this));
    }

    @Override
    public void onCancel() {
    }
}
