/*
 * Shows notices in the list fragment and lets them be deleted one at a time or in batches. The
 * adapter, delete bar and selectedNotices list are package-visible so the listener classes can
 * drive select mode: item events fill selectedNotices, the delete bar confirms, and deleteNotices
 * sends the deletion. Opening the screen clears the unread count, and leaving it posts a
 * NewNoticeEvent.
 */
package com.fenrenix.cheese.ui.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.NoticeListEntity;
import com.fenrenix.cheese.event.NewNoticeEvent;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.notice.NoticeListAdapter;
import com.fenrenix.cheese.ui.util.DialogHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知列表
 */
public class NoticeListFgm extends CheeseListBaseFgm<NoticeListEntity> {

    /**
     * Visible only in select mode; Back checks it to decide whether to leave select mode.
     */
    LinearLayout deleteBar;
    /**
     * Set in createAdapter, so it stays null until createAdapter runs.
     */
    NoticeListAdapter noticeAdapter;
    List<NoticeListEntity> selectedNotices = new ArrayList<>();

    public static NoticeListFgm newInstance() {
        return new NoticeListFgm();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppPrefs.clearUnreadNum();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().post(new NewNoticeEvent());
    }

    @Override
    protected void loadData(int page, int pageCount, CheeseListBaseFgm.LoadCallBack callBack) {
        long startCt = 0L;
        // Later pages start from the ct of the last loaded item: for page 2 with 20 items shown,
        // the ct of item 19 is passed. Page 1 passes 0.
        if (page > 1)
            startCt = ((NoticeListEntity) getAdapter().getItem(getAdapter().getCount() - 1)).ct;
        NoticeListEntity.getNoticeList(getBaseActivity(), startCt, new NoticeListCallBack(this, callBack, page));
    }

    @Override
    public void initExtraViews(View view) {
        // 删除布局
        deleteBar = (LinearLayout) view.findViewById(R.id.fgm_cheese_list_delete_notice);
        deleteBar.setOnClickListener(new DeleteNoticeClickListener(this));
    }

    @Override
    protected ItemListAdapter createAdapter() {
        noticeAdapter = new NoticeListAdapter(getBaseActivity().getBaseContext(), new NoticeItemListener(this));
        return noticeAdapter;
    }

    void showNoticeDialog(NoticeListEntity entity) {
        DialogHelper.getInstance().showDeleteNoticeDialog(getBaseActivity(), entity.title, true, new NoticeItemActionListener(this, entity));
    }

    void deleteNotices(List<NoticeListEntity> list) {
        ApiClient.getInstance().actOnNotices(getBaseActivity(), list, 2, new EmptyNoticeListCallBack(this));
    }

    @Override
    public boolean onBackKey(int keyCode, KeyEvent event) {
        // While the delete bar is showing, Back only leaves select mode and consumes the key. The
        // null check covers calls before initExtraViews.
        if (keyCode == KeyEvent.KEYCODE_BACK && deleteBar != null && deleteBar.getVisibility() == View.VISIBLE) {
            deleteBar.setVisibility(View.GONE);
            // Clearing the selection here keeps an abandoned selection from carrying into the next
            // delete.
            selectedNotices.clear();
            noticeAdapter.setSelectMode(false);
            return true;
        }
        return super.onBackKey(keyCode, event);
    }
}
