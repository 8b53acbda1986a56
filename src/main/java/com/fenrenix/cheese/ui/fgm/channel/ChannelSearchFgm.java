/*
 * Channel search screen. Tapping the button or pressing the keyboard action calls search, which
 * hides the keyboard, stores the field text as keyword and reloads. loadData sends keyword to
 * ChannelEntity.getSearchChannel, and SearchResultCallBack passes the results to the loader that
 * feeds ChannelItemAdp. keyword is the only state search and loadData share, so a load before the
 * first search sends null.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.apt.channel.ChannelItemAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;

public class ChannelSearchFgm extends BaseRecyclerViewFragment<ChannelEntity> {

    private String keyword;

    public static ChannelSearchFgm newInstance() {
        return new ChannelSearchFgm();
    }

    @Override
    protected void setupRecyclerView() {
        setTitleText("搜索");
        setLeftBackButton(new SearchBackClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fgm_channel_search;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new ChannelItemAdp(getBaseActivity().getApplicationContext(), 100);
    }

    @Override
    protected void loadData(int tag, int loadingId, LoadCallback callback) {
        ChannelEntity.getSearchChannel(getBaseActivity(), tag, null, keyword, new SearchResultCallBack(this, callback, tag));
    }

    @Bind(R.id.common_search_ed)
    EditText common_search_ed;

    @Bind(R.id.common_search_btn)
    TextView common_search_btn;

    @Override
    public void initViews() {
        common_search_ed.setHint("频道名称");
        common_search_btn.setOnClickListener(new SearchClickListener(this));
        common_search_ed.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @Override
    protected boolean isLineVisible() {
        return true;
    }

    /**
     * keyword must be set before loadData, which reads it. An empty field still triggers a load,
     * with an empty keyword.
     */
    final void search() {
        InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(common_search_ed.getWindowToken(), 0);
        keyword = common_search_ed.getText().toString();
        loadData();
    }

}
