/*
 * Expandable list of channel blocks shown through Channel2Adp, with no footer. Each fetch goes
 * through ChannelBlockEntity.getChannel, and ChannelBlockCallBack passes the result back to the
 * base fragment's loader. A ChannelAttention event reloads the whole list, so follow changes made
 * on other screens show up here.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import com.fenrenix.cheese.entity.ChannelBlockEntity;
import com.fenrenix.cheese.event.ChannelAttention;
import com.fenrenix.cheese.ui.apt.channel.Channel2Adp;
import com.fenrenix.cheese.ui.base.BaseExpandableListViewFragment;
import com.fenrenix.cheese.ui.base.BaseGroupedAdapter;
import com.fenrenix.cheese.ui.base.LoadCallback;

public class ChannelBlockFgm extends BaseExpandableListViewFragment {

    public static ChannelBlockFgm newInstance() {
        return new ChannelBlockFgm();
    }

    @Override
    protected void setupViews() {

    }

    /**
     * EventBus calls this on the main thread because of the onEventMainThread name, and only while
     * the fragment is registered with it.
     */
    public void onEventMainThread(ChannelAttention event) {
        super.loadData();
    }

    @Override
    protected BaseGroupedAdapter createAdapter() {
        return new Channel2Adp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void fetchData(int tag, int loadingId, LoadCallback callback) {
        // tag also serves as the position handed back with the result, which pairs each response
        // with its request.
        ChannelBlockEntity.getChannel(getBaseActivity(), tag, getLoadingView(loadingId), new ChannelBlockCallBack(this, callback, tag));
    }

    @Override
    public boolean isFooterEnabled() {
        return false;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected boolean isLineVisible() {
        return true;
    }
}
