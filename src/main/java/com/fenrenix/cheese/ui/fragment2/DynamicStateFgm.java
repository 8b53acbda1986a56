/*
 * Shows a paged list of posts, with a hint when it is empty. The base recycler fragment calls
 * loadData for each page. Every page after the first sends the ct time of the last loaded post as
 * its cursor, so each request continues after the posts already shown.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.PostEntity;
import com.fenrenix.cheese.ui.apt.DynamicStateAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;

public class DynamicStateFgm extends BaseRecyclerViewFragment<PostEntity> {

    private static DynamicStateFgm instance;

    @Bind(R.id.base_fgm_line)
    View		base_fgm_line;

    public static DynamicStateFgm newInstance() {
        return new DynamicStateFgm();
    }

    @Override
    protected void setupRecyclerView() {
        initListView();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new DynamicStateAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int page, int pageSize, LoadCallback callback) {
        // Page 1 sends time 0. For page 2 or later the list must already hold an item, because the
        // post at index size() - 1 is read, for example index 19 after a first page of 20.
        long time = 0;
        if (page > 1) {
            time = ((PostEntity) getItem(getData().size() - 1)).ct;
        }
        PostEntity.getPost(getBaseActivity(), true, "", time, getViewByMode(pageSize), new DynamicPostCallBack(this, callback, page));
    }

    @Override
    public void initViews() {
        base_fgm_line.setVisibility(View.VISIBLE);
    }

    @Override
    protected Object getEmptyHint() {
        return "暂无动态，快去发表吧！";
    }
}
