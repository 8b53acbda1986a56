/*
 * Fills a channel detail fragment's header once a channel request returns, or closes the screen
 * when no channel came back. It writes into the fragment's fields and views directly. It then
 * hands control back to the fragment to refresh the follow button, run the posting check and
 * attach the header layout listener. It may also raise a dialog whose button handling goes through
 * CreateCardDialogCallBack.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.text.Html;
import android.view.View;

import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class ChannelInfoCallBack extends ChannelEntity.ChannelEntityCallBack {
    final ChannelDetailNewFgm fragment;

    ChannelInfoCallBack(ChannelDetailNewFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestChannelCallBack(boolean ret, final ChannelEntity channel) {
        // The test goes through StringUtil.isEmpty on the entity; when that reports empty, the
        // else branch shows a toast and finishes the host activity.
        if (!StringUtil.isEmpty(channel)) {
            // Stored first so the fragment methods called below can read the loaded channel.
            fragment.channelEntity = channel;
            ImageLoader.getInstance().loadBookThumbnail(fragment.detailIcon, channel.getImg());
            fragment.channelTitle.setText(channel.title);
            fragment.channelDesc.setText(channel.desc);
            fragment.channelUser.setText("频道主: " + channel.getUserName());
            // Only the highlight colour differs between the branches: themeType 0 gets #ffb22d,
            // and any other value gets #b98821.
            if(fragment.themeType == 0) {
                fragment.channelNum.setText(Html.fromHtml("订阅:<font color='#ffb22d'>" + channel.pv + "</font>&nbsp;&nbsp;帖子:<font color='#ffb22d'>" + channel.card + "</font>"));
            } else {
                fragment.channelNum.setText(Html.fromHtml("订阅:<font color='#b98821'>" + channel.pv + "</font>&nbsp;&nbsp;帖子:<font color='#b98821'>" + channel.card + "</font>"));
            }
            fragment.attBtn.setVisibility(View.VISIBLE);
            fragment.updateAttentionButton();
            fragment.checkCreateCard();
            fragment.listenHeaderLayout();
            // The dialog's callback gets this object as its parent so its button handler can reach
            // the fragment.
            if (fragment.showDialog) {
                DialogHelper.getInstance().showConfirmDialog(fragment.getBaseActivity(), "频道创建成功", "来发个帖子吧", "下次再说", "去发帖", new CreateCardDialogCallBack(this));
            }
        } else {
            DebugToast.showToast("没有该频道");
            fragment.getBaseActivity().finish();
        }
    }
}
