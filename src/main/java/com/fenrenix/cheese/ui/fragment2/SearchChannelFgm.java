/*
 * Searches channels by name and lists the results page by page. The search view or the keyboard
 * action calls submitSearch, which hides the soft keyboard and loads page 1. loadData reads the
 * input text again on every call, so later pages use whatever text is in the field at that moment.
 * The fragment itself handles clicks on the search, clear and cancel views, and pull-to-refresh is
 * turned off.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.apt.SearchChannelAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

public class SearchChannelFgm extends BaseRecyclerViewFragment<ChannelEntity> implements View.OnClickListener {

    /**
     * Rewritten on each loadData from the input field, so it holds the text sent with the latest
     * request.
     */
    private String keyword;

    @Bind(R.id.fgm_search_channel_img)
    RelativeLayout fgm_search_channel_img;
    @Bind(R.id.fgm_search_channel_content)
    EditText fgm_search_channel_content;
    @Bind(R.id.fgm_search_channel_content_cancel)
    RelativeLayout fgm_search_channel_content_cancel;
    @Bind(R.id.fgm_search_channel_cancel)
    TextView fgm_search_channel_cancel;

    public static SearchChannelFgm newInstance() {
        return new SearchChannelFgm();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new SearchChannelAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int page, int mode, LoadCallback adapter) {
        keyword = fgm_search_channel_content.getText().toString();
        // Any text that StringUtil.isEmpty rejects is replaced by an empty string before the
        // request.
        if (StringUtil.isEmpty(keyword)) {
            keyword = "";
        }
        ChannelEntity.getSearchChannel(getBaseActivity(), keyword, page, getViewByMode(mode), new SearchChannelCallBack(this, adapter, page));
    }

    @Override
    public void initViews() {
        fgm_search_channel_content.setOnEditorActionListener(new SearchChannelEditorActionListener(this));
        fgm_search_channel_cancel.setOnClickListener(this);
        fgm_search_channel_content_cancel.setOnClickListener(this);
        fgm_search_channel_img.setOnClickListener(this);
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected Object getEmptyHint() {
        return "暂无您搜索的频道内容";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fgm_search_channel_detail;
    }

    @Override
    protected void setupRecyclerView() {
        initListView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fgm_search_channel_img:
                submitSearch();
                break;
            case R.id.fgm_search_channel_content_cancel:
                // Clearing the text does not reload anything here; the current results stay until
                // the next search.
                fgm_search_channel_content.setText("");
                break;
            case R.id.fgm_search_channel_cancel:
                getBaseActivity().finish();
                break;
        }
    }

    /**
     * Empty input only shows a toast and keeps the current list; otherwise the keyboard is hidden
     * and loadData runs for page 1 with mode 3 through the base dataCallback.
     */
    final void submitSearch() {
        if (StringUtil.isEmpty(fgm_search_channel_content.getText().toString())) {
            DebugToast.showToast("请输入频道名称");
        } else {
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fgm_search_channel_content.getWindowToken(), 0);

            loadData(1, 3, dataCallback);
        }
    }
}
