/*
 * Member list tab under a channel's detail header. It loads the channel's users page by page
 * through UserEntity.getChannelUser and ChannelMemberCallBack. When an AttentionEvent arrives, it
 * updates that member's attention state. newInstance stores no type, so the inherited type field
 * reads 0 from the missing key.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.os.Bundle;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.AttentionEvent;
import com.fenrenix.cheese.ui.apt.channel.ChannelCardMemberAdp;
import com.fenrenix.cheese.ui.base.BaseHolderAdp;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

public class ChannelMemberFgm extends ChannelBaseFgm<UserEntity> {

    public static ChannelMemberFgm newInstance(String channeId, int height, int index) {
        ChannelMemberFgm fra = new ChannelMemberFgm();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CHANNEL_ID, channeId);
        bundle.putInt(KEY_PAGE, index);
        bundle.putInt(KEY_HEIGHT, height);
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    protected BaseHolderAdp createAdapter() {
        return new ChannelCardMemberAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int tag, int loadingId, LoadCallback callback) {

        // Skips the request when channelId is empty, which leaves callback uncalled.
        if (!StringUtil.isEmpty(channelId))
            UserEntity.getChannelUser(getBaseActivity(), tag, channelId, null, new ChannelMemberCallBack(this, tag, callback));
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * Only the first user with the event's id is updated, after which the list redraws once and
     * the loop stops. A list that StringUtil.isEmpty reports as empty is skipped.
     */
    public void onEventMainThread(AttentionEvent event) {
        List<UserEntity> list = getAdapter().getData();
        if (!StringUtil.isEmpty(list))
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id.equals(event.uId)) {
                    list.get(i).attention = event.attention;
                    getAdapter().notifyDataSetChanged();
                    break;
                }
            }
    }
}
