/*
 * List screen of the users who liked one timeline entry. The timeline id comes from the
 * LIKE_TID_EXTRA intent extra, each page is fetched by UserEntity.getTimelineLikeList through a
 * TimelineLikeListCallBack, and FriendChildAdapter shows the rows.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.friendchild.FriendChildAdapter;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 类说明: 点赞用户列表
 */
public class TimelineLikeListAct extends BaseListViewAct<UserEntity> {

    private String timelineId;

    public final static String LIKE_TID_EXTRA = "timeline-like-tid";


    @Override
    protected void loadData(int pageIndex, ListDataCallback listDataCallback) {
        // The page index goes to both the request and the callback, together with the
        // listDataCallback this method receives.
        UserEntity.getTimelineLikeList(this, timelineId, pageIndex, new TimelineLikeListCallBack(this, listDataCallback, pageIndex));
    }

    @Override
    protected void initContentView() {
        timelineId = getIntentExtra(LIKE_TID_EXTRA, "");
        // A missing or empty id closes the screen with a toast; finish only schedules the close,
        // so execution carries on after it.
        if (StringUtil.isEmpty(timelineId)) {
            DebugToast.showToast("没有点赞人列表");
            finish();
        }
    }

    @Override
    protected void initViews() {
        setTitleText("点赞人列表");
        setLeftBackButton(new TimelineLikeListCloseListener(this));
    }

    @Override
    protected ItemListAdapter createAdapter() {
        return new FriendChildAdapter(getRootActivity().getApplicationContext());
    }


}
