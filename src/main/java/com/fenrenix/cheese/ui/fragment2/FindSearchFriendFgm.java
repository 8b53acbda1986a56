/*
 * Shows a searchable list of users. It starts with the "热门用户" header and an empty keyword, and
 * each SearchUserEvent with text replaces the keyword and reloads from page 1. An AttentionEvent
 * updates, in place, the attention value of the listed user with a matching id. keyword is the
 * state read both by the base paging through loadData and by the search event.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.AttentionEvent;
import com.fenrenix.cheese.event.SearchUserEvent;
import com.fenrenix.cheese.ui.apt.FindSearchFriendAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

public class FindSearchFriendFgm extends BaseRecyclerViewFragment<UserEntity> {

    /**
     * Empty until the first search with text, so the first loads send an empty keyword.
     */
    String keyword = "";

    HeaderHolder headerHolder;

    public static FindSearchFriendFgm newInstance() {
        return new FindSearchFriendFgm();
    }

    @Override
    protected void setupRecyclerView() {
        initListView();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new FindSearchFriendAdp(getBaseActivity().getBaseContext());
    }

    @Override
    protected void loadData(int page, int pageSize, LoadCallback callback) {
        // page goes both into the request and into FindSearchFriendCallBack, together with the
        // base callback.
        UserEntity.getSearchUsers(getBaseActivity(), page, 0, keyword, false, new FindSearchFriendCallBack(this, page, callback));
    }

    @Override
    protected Object getEmptyHint() {
        return "暂无朋友！！！";
    }

    @Override
    public void initViews() {
        View header = View.inflate(getBaseActivity().getBaseContext(), R.layout.fgm_find_search_header, null);
        // The header is added to the adapter first and then bound, so bindHeader sets its
        // visibility and text on the view the list shows.
        getAdapterInstance().addHeaderView(header);
        bindHeader(header);
    }

    @SuppressWarnings("unchecked")
    public void onEventMainThread(AttentionEvent event) {
        List<UserEntity> users = (List<UserEntity>) getAdapterInstance().getData();
        if (!StringUtil.isEmpty(users)) {
            // Only the first user whose id matches is changed, and then the loop stops. With no
            // match, nothing is redrawn.
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).id.equals(event.uId)) {
                    ((UserEntity) ((FindSearchFriendAdp) getAdapterInstance()).getData().get(i)).attention = event.attention;
                    getAdapterInstance().notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    public void bindHeader(View header) {
        headerHolder = new HeaderHolder(header);
        headerHolder.fgm_find_search_header_ly.setVisibility(View.VISIBLE);
        headerHolder.fgm_find_search_header_name.setText("热门用户");
    }

    public void onEventMainThread(SearchUserEvent event) {
        if (!StringUtil.isEmpty(event.content)) {
            keyword = event.content;
            // Starts over at page 1 through the base dataCallback. Empty search text is ignored,
            // and the old keyword stays.
            loadData(1, 1, dataCallback);
        }
    }

    class HeaderHolder {

        @Bind(R.id.fgm_find_search_header_ly)
        LinearLayout fgm_find_search_header_ly;

        @Bind(R.id.fgm_find_search_header_name)
        TextView     fgm_find_search_header_name;

        public HeaderHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }
}
