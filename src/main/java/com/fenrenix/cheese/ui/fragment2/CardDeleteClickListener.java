/*
 * Entry point of the card's delete action. The owner gets a confirm dialog that leads to deletion,
 * and any other user starts the fragment's report flow instead.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.ui.util.DialogHelper;

class CardDeleteClickListener implements View.OnClickListener {

    final FellowCardCommentFgm fragment;

    CardDeleteClickListener(FellowCardCommentFgm fellowcardcommentfgm) {
        fragment = fellowcardcommentfgm;
    }

    /**
     * Ownership means the card's user id equals AppPrefs.getAuthToken(). The confirm callback
     * keeps this listener so that it can reach the fragment.
     */
    @Override
    public void onClick(View v) {
        //只能自已删除自已的帖子
        if (fragment.card.getUserId().equals(AppPrefs.getAuthToken()))
            DialogHelper.getInstance().showConfirmDialog(fragment.getBaseActivity(), "\u5220\u9664\u5E16\u5B50", "\u786E\u5B9A\u8981\u5220\u9664\u8BE5\u6761\u5E16\u5B50\u561B\uFF1F", "\u786E\u5B9A", "\u53D6\u6D88", new CardDeleteConfirmCallBack(this));
        else
            fragment.reportCard(fragment.card);
    }
}
