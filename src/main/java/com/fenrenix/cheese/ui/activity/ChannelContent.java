package com.fenrenix.cheese.ui.activity;

import com.fenrenix.cheese.entity.HomeEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.home.ColumnAdapter;
import com.fenrenix.cheese.ui.fragment.CheeseListBaseFgm;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道内容: the books of a home channel page, section after section.
 */
public class ChannelContent extends CheeseListBaseFgm {

    public static final String EXTRA_CHANNEL_ID = "channel-content-id";

    @Override
    protected void loadData(final int page, int type, final LoadCallBack callBack) {
        String channelId = getArguments().getString(EXTRA_CHANNEL_ID);
        HomeEntity.getHomeList(getBaseActivity(), channelId, null, page, new HomeEntity.HomeCallBack() {
            @Override
            public void requestCallBack(boolean flag, HomeEntity entity) {
                // Only book sections have rows here; a failed load gives an empty page.
                List books = new ArrayList();
                if (entity != null && entity.sections != null) {
                    for (HomeEntity.Section section : entity.sections) {
                        books.addAll(section.getBooks());
                    }
                }
                callBack.onLoaded(books, page);
            }
        });
    }

    @Override
    protected ItemListAdapter createAdapter() {
        return new ColumnAdapter(getBaseActivity().getApplicationContext());
    }
}
