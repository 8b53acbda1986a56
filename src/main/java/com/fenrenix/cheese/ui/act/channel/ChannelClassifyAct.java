/*
 * Shows channel tags in one list and the channels for the selected tag in a RecyclerView that
 * loads more pages on scroll and refreshes on pull. Loading starts in initListeners with loadTags.
 * ChannelTagCallback fills the tag list and selects the first tag, and ChannelTagSelectListener
 * switches tags; both call loadChannels with page 1. ChannelScrollListener requests page + 1 near
 * the end of the list. ChannelLoadCallback records page, isLoading and noMoreData, which these
 * classes share through package-private fields.
 */
package com.fenrenix.cheese.ui.act.channel;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.apt.channel.ChannelClassifyAdp;
import com.fenrenix.cheese.ui.apt.channel.ChannelItemAdp;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.util.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class ChannelClassifyAct extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.common_title_text)
    TextView           titleText;
    @Bind(R.id.common_search_ed)
    EditText fgm_rank_more_search_ed;
    @Bind(R.id.common_search_up_layout)
    LinearLayout       common_search_up_layout;
    @Bind(R.id.act_channel_classify_list)
    XListView          classifyListView;
    @Bind(R.id.act_channel_content_list)
    RecyclerView       contentListView;
    @Bind(R.id.base_swipe_refresh_widget)
    SwipeRefreshLayout refreshWidget;

    ChannelClassifyAdp classifyAdapter;
    ChannelItemAdp     contentAdapter;

    /**
     * Set by loadChannels and cleared by ChannelLoadCallback; the scroll listener requests nothing
     * while it is true.
     */
    boolean       isLoading;
    /**
     * Set when a returned page holds fewer than 20 channels, which stops further scroll loads.
     */
    boolean       noMoreData;
    /**
     * Last page that returned data; the scroll listener requests page + 1.
     */
    int           page;
    /**
     * The shown code keeps exactly one tag here, replacing it on each selection; the same list
     * object is passed to every load.
     */
    List<String>  selectedTags = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_channel_classify;
    }

    //初始化

    @Override
    protected void initViews() {
        setTitleText("频道分类");
        setLeftBackButton(new ChannelBackListener(this));
    }

    @Override
    protected void initData() {
        initClassifyList();
        initContentList();

        fgm_rank_more_search_ed.setHint("频道名称");
        // The search box cannot be typed into; tapping its surrounding layout opens
        // ChannelSearchAct instead.
        fgm_rank_more_search_ed.setEnabled(false);
        titleText.setFocusable(true);
        titleText.setFocusableInTouchMode(true);
        titleText.requestFocus();
        common_search_up_layout.setOnClickListener(new ChannelSearchClickListener(this));
    }

    private void initClassifyList() {
        //adapter
        classifyAdapter = new ChannelClassifyAdp(getRootActivity(), new ChannelTagSelectListener(this));
        classifyListView.setAdapter(classifyAdapter);
    }

    private void initContentList() {
        //layout manager
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        contentListView.setLayoutManager(layoutManager);

        //list view
        contentListView.setHasFixedSize(true);
        contentAdapter = new ChannelItemAdp(getRootActivity().getApplicationContext(), 102);
        contentListView.setAdapter(contentAdapter);

        //refresh widget
        refreshWidget.setEnabled(true);
        refreshWidget.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2, R.color.refresh_color3, R.color.refresh_color4);
        refreshWidget.setOnRefreshListener(this);

        //load foot
        contentAdapter.setFooterShown(false);
        contentAdapter.addFooterView(View.inflate(getRootActivity().getBaseContext(), R.layout.pull_vw_footer, null));
        contentListView.addOnScrollListener(new ChannelScrollListener(this, layoutManager));
    }

    @Override
    protected void initListeners() {
        classifyListView.setPullLoadEnable(true);

        //load list
        loadTags();
    }

    private void loadTags() {
        ChannelEntity.getChannelTags(getRootActivity(), new ChannelTagCallback(this));
    }

    /**
     * The requested page goes to the callback so that it knows whether to replace the list (page
     * 1) or append to it.
     */
    void loadChannels(int page, List<String> tags) {
        isLoading = true;
        ChannelEntity.getSearchChannel(getRootActivity(), page, tags, null, new ChannelLoadCallback(this, page));
    }

    @Override
    public void onRefresh() {
        // A pull refresh reloads page 1 for the current tags and does not check isLoading first.
        loadChannels(1, selectedTags);
    }

}
