/*
 * Lists channels in a refreshable recycler view backed by ChannelAdp. Each page load requests
 * TYPE_TIME channels for that page, and loading the first page also sends a separate request for
 * TYPE_HOT channels.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.apt.ChannelAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;

/**
 * 频道Fgm
 */
public class ChannelFgm extends BaseRecyclerViewFragment<ChannelEntity> {

    public static final int TYPE_TIME = 1;
    public static final int TYPE_HOT  = 2;

    @Bind(R.id.base_fgm_line)	View base_fgm_line;

    public static ChannelFgm newInstance() {
        return new ChannelFgm();
    }


    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected void setupRecyclerView() {
        initListView();
    }


    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return  new ChannelAdp(getBaseActivity().getApplicationContext());
    }


    @Override
    protected void loadData(int page, int mode, LoadCallback callback) {
        // 第一页时另外请求类型为2的频道
        if (page == 1) {
            // For example, page 1 sends two requests: the TYPE_HOT request, always for page 1 and
            // with the view chosen by mode, and the TYPE_TIME request. Page 3 sends only the
            // TYPE_TIME request. The paging callback is passed only to the TYPE_TIME request.
            ChannelEntity.getChannel(getBaseActivity(), 1, TYPE_HOT, getViewByMode(mode), new ChannelRefreshCallback(this));
        }

        ChannelEntity.getChannel(getBaseActivity(), page, TYPE_TIME, null, new ChannelPageCallback(this, callback, page));
    }

    @Override
    public void initViews() {
        base_fgm_line.setVisibility(View.VISIBLE);
    }


}
