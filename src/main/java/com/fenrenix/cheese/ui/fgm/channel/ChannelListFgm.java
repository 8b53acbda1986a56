/*
 * Shows a recycler list of channels for a channel id and a search key. newInstance sets both
 * fields and also stores them as arguments. setupRecyclerView reads the arguments back, so an
 * instance recreated through the public constructor recovers them before the title is set. Each
 * load calls ChannelEntity.getChannelMore and routes the result through ChannelListCallBack to the
 * base class listener.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.os.Bundle;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.apt.channel.ChannelItemAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;

public class ChannelListFgm extends BaseRecyclerViewFragment<ChannelEntity> {
    private String channelId;
    private String searchKey;

    public static ChannelListFgm newInstance(String channelId, String search) {
        ChannelListFgm f = new ChannelListFgm(channelId, search);
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("searchKey", search);
        f.setArguments(args);
        return f;
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments the fields keep what the constructor set, which is null for the
        // no-argument constructor.
        if (args != null) {
            channelId = args.getString("channelId");
            searchKey = args.getString("searchKey");
        }
    }

    /**
     * The fields are set directly. An instance built through the no-argument constructor reads both
     * fields back from its arguments.
     */
    private ChannelListFgm(String channelId, String search) {
        this.channelId = channelId;
        this.searchKey = search;
    }

    /**
     * Leaves both fields null until readArguments runs in setupRecyclerView.
     */
    public ChannelListFgm() {
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void setupRecyclerView() {
        // Must run before setTitleText, which reads channelId.
        readArguments();
        setTitleText(channelId);
        setEmptyClickListener(new ChannelListBackListener(this));
    }

    @Override
    protected boolean isLineVisible() {
        return true;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new ChannelItemAdp(getBaseActivity().getApplicationContext(), 101);
    }

    @Override
    protected void loadData(int type, int page, LoadCallback listener) {
        // type is handed to the callback as its page, so listener.onDataLoaded receives type as
        // its second argument; page is used only through getViewByMode.
        ChannelEntity.getChannelMore(getBaseActivity(), type, searchKey, getViewByMode(page), new ChannelListCallBack(this, listener, type));
    }
}
