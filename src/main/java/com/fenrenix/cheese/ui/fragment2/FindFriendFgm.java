/*
 * Shows a list of suggested friends in a recycler view backed by FindFriendAdp, loading pages
 * through Friend.getFriendList. Every page request passes randomOffset, which is drawn again only
 * when type is 1, so later pages of one list reuse the offset picked for its first page. Results
 * come back through FindFriendCallBack to the base class's LoadCallback, and AttentionEvent keeps
 * each friend's attention state in step.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.Friend;
import com.fenrenix.cheese.event.AttentionEvent;
import com.fenrenix.cheese.ui.apt.FindFriendAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;
import java.util.Random;

/**
 * Find friend page
 */
public class FindFriendFgm extends BaseRecyclerViewFragment<Friend> {

    /**
     * Random offset
     */
    private int randomOffset = 0;

    /**
     * Instance method
     */
    public static FindFriendFgm newInstance() {
        FindFriendFgm instance = new FindFriendFgm();
        return instance;
    }

    /**
     * Setup recyclerview
     */
    @Override
    protected void setupRecyclerView() {
        initListView();
    }

    /**
     * Create adapter action
     */
    @Override
    protected BaseRecyclerAdapter createAdapter() {

        FindFriendAdp adapter = new FindFriendAdp(getBaseActivity().getApplicationContext());
        return adapter;
    }

    /**
     * Load friend list; a new random offset is taken on the first page
     *
     * @param type
     * @param loadType
     * @param loader
     */
    @Override
    protected void loadData(final int type, int loadType, final LoadCallback loader) {

        if (type == 1) {
            // Math.abs then % 100 yields 0 to 99; for example nextInt -1234 gives 1234 % 100 = 34.
            // Integer.MIN_VALUE, whose absolute value overflows and stays negative, would give
            // -48.
            randomOffset = Math.abs(new Random().nextInt()) % 100;
        }
        // The callback is built with type rather than loadType, so the loader receives the page
        // type.
        Friend.getFriendList(getBaseActivity(), randomOffset, type, getViewByMode(loadType), new FindFriendCallBack(FindFriendFgm.this, loader, type));
    }

    /**
     * Implement empty hint
     */
    @Override
    protected Object getEmptyHint() {
        return "暂无朋友！！！";
    }

    @Override
    public void initViews() {
    }

    /**
     * Updates the attention state of the matching friend
     *
     * @param event
     */
    public void onEventMainThread(AttentionEvent event) {

        List<Friend> friendList = getAdapterInstance().getData();
        if (StringUtil.isEmpty(friendList)) {
            return;
        }

        // Entries without a user are skipped, and only the first friend whose user id equals
        // event.uId is updated; the whole adapter is refreshed once, and the loop stops.
        for (int i = 0; i < friendList.size(); i++) {

            if (StringUtil.isEmpty(friendList.get(i).user)) {
                continue;
            }

            if (friendList.get(i).user.id.equals(event.uId)) {
                friendList.get(i).user.attention = event.attention;
                getAdapterInstance().notifyDataSetChanged();
                break;
            }
        }
    }
}
