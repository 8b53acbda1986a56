/*
 * Shows the chats stored locally for the current auth token, then requests the server list through
 * ChatListMergeCallBack. Loading starts in onResume: a background task reads the local store and
 * hands the rows to the saved listener as a refresh before the server request begins.
 * showDeleteConfirm and syncChatList are package-private, so classes in this package can call
 * them. The back key first dismisses the delete bar and select mode.
 */
package com.fenrenix.cheese.ui.fragment;

import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.cheese.entity.ChatListEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.notice.ChatListAdapter;
import com.fenrenix.cheese.ui.util.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * ChatListFgm
 */
public class ChatListFgm extends CheeseListBaseFgm {
    //var
    CheeseListBaseFgm.LoadCallBack listener;

    /**
     * Cleared together with leaving select mode in onBackKey.
     */
    List<ChatListEntity> chatList = new ArrayList<ChatListEntity>();
    ChatListAdapter noticeAdapter;
    //view
    LinearLayout deleteNoticeView;

    public static ChatListFgm newInstance() {
        ChatListFgm f = new ChatListFgm();
        return f;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes; the base onLoadMore goes through loadPage and
        // reaches loadData below.
        onLoadMore();
    }

    @Override
    public void initExtraViews(View container) {
        deleteNoticeView = (LinearLayout) container.findViewById(R.id.fgm_cheese_list_delete_notice);
        deleteNoticeView.setOnClickListener(new DeleteClickListener(this));
    }

    @Override
    public boolean shouldLoadOnCreate() {
        return false;
    }

    private class LoadChatListTask extends AsyncTask<String, Void, List<ChatListEntity>> {
        @Override
        protected List<ChatListEntity> doInBackground(String... params) {
            ArrayList<ChatListEntity> chats = new ArrayList<ChatListEntity>();
            try {
                // Selects rows whose uidTo matches the current auth token, ordered by ct.
                chats = Db4o.querySortBy(ChatListEntity.class, "uidTo", AppPrefs.getAuthToken(), true, "ct");
            } catch (Throwable e) {
            }
            // If the query throws, the empty list created above is returned, so the listener still
            // receives a refresh with no rows.
            return chats;
        }

        @Override
        protected void onPostExecute(List<ChatListEntity> data) {
            onChatsLoaded(data);
        }

        protected void onChatsLoaded(List<ChatListEntity> list) {
            // The local rows replace the list before the server request starts.
            listener.onLoaded(list, TYPE_REFRESH);
            fetchChatList(list);
        }
    }

    @Override
    protected void loadData(int type, int page, LoadCallBack loadListener) {
        // Saved because the task delivers its results after this method returns; the type and page
        // arguments are not used.
        this.listener = loadListener;
        new LoadChatListTask().execute();
    }

    private void fetchChatList(final List<ChatListEntity> list) {
        // The locally loaded list is handed to ChatListMergeCallBack together with the server
        // request.
        ChatListEntity.getChatList(getBaseActivity(), new ChatListMergeCallBack(this, list));
    }

    @Override
    protected ItemListAdapter createAdapter() {
        // Kept in noticeAdapter so onBackKey can turn select mode off.
        noticeAdapter = new ChatListAdapter(getBaseActivity().getBaseContext(), new ChatSelectionListener(this));
        return noticeAdapter;
    }

    void showDeleteConfirm(final ChatListEntity entity) {
        DialogHelper.getInstance().showDeleteNoticeDialog(getBaseActivity(), entity.title, false, new ChatItemActionListener(this, entity));
    }

    void syncChatList(final List<ChatListEntity> chats) {
        // Passes the given chats to ApiClient.clearMessages with null as the second argument; the
        // result goes to EmptyChatListCallBack.
        ApiClient.getInstance().clearMessages(getBaseActivity(), null, chats, new EmptyChatListCallBack(this));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean onBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the delete bar is showing, back hides it, clears the gathered chats, leaves
            // select mode and consumes the key; only otherwise does it reach the base handler.
            if (deleteNoticeView != null && deleteNoticeView.getVisibility() == View.VISIBLE) {
                deleteNoticeView.setVisibility(View.GONE);
                chatList.clear();
                noticeAdapter.setSelectMode(false);
                return true;
            }
        }
        return super.onBackKey(keyCode, event);
    }
}
