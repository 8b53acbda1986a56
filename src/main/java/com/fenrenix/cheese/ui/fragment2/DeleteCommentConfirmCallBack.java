/*
 * Sends the delete request for the comment held by its parent once the confirm dialog is accepted.
 * DeleteCommentRequestCallBack gets the reply and reaches the fragment through this object.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.ui.util.DialogHelper;

//------------------- 数据删除 -------------------//

/**
 * 删除评论
 */
class DeleteCommentConfirmCallBack implements DialogHelper.Callback2 {

    final DeleteCommentCallBack parent;

    DeleteCommentConfirmCallBack(DeleteCommentCallBack deletecommentcallback) {
        parent = deletecommentcallback;
    }

    @Override
    public void onSelect(String selection) {
        ApiClient.getInstance().deleteCardComment(parent.fragment.getBaseActivity(), parent.cmt.id, new DeleteCommentRequestCallBack(this));
    }

    @Override
    public void onCancel() {
    }
}
