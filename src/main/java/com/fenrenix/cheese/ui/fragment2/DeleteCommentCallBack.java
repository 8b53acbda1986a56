/*
 * First step of comment deletion. It holds the comment, its position and its hot-card flag, and on
 * selection opens a confirm dialog whose callback sends the delete.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.CardCmt;
import com.fenrenix.cheese.ui.util.DialogHelper;

class DeleteCommentCallBack implements DialogHelper.Callback2 {

    final FellowCardCommentFgm fragment;
    final CardCmt cmt;
    final int position;
    final boolean isHotCard;

    DeleteCommentCallBack(FellowCardCommentFgm fellowcardcommentfgm, CardCmt cardcmt, int i, boolean flag) {
        fragment = fellowcardcommentfgm;
        cmt = cardcmt;
        position = i;
        isHotCard = flag;
    }

    @Override
    public void onSelect(String selection) {
        // The selected text is not read, so any selection leads to the confirm dialog, and cancel
        // does nothing.
        DialogHelper.getInstance().showConfirmDialog(fragment.getBaseActivity(), "\u5220\u9664\u8BC4\u8BBA", "\u786E\u5B9A\u8981\u5220\u9664\u8BE5\u6761\u8BC4\u8BBA\u561B", "\u786E\u5B9A", "\u53D6\u6D88", new DeleteCommentConfirmCallBack(this));
    }

    @Override
    public void onCancel() {
    }
}
