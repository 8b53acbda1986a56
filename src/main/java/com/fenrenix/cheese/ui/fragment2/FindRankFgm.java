/*
 * Shows a ranking list as expandable groups with pull to refresh. initViews(View) shows the
 * loading layout, attaches a new adapter and wires the refresh widget to this fragment. loadData
 * asks for the rank sections and passes FindRankSectionCallBack, built with this fragment, to
 * receive them. A pull to refresh runs the same loadData again, so each refresh asks for all
 * sections anew.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.ui.adapter.find.FindRankAdapter;
import com.fenrenix.cheese.ui.base.BaseFragment;

/**
 * 排行榜
 * */
public class FindRankFgm extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.fgm_find_recommend_expandable)
    ExpandableListView mListView;
    @Bind(R.id.common_loading_layout)
    LinearLayout       loadingLayout;
    @Bind(R.id.base_swipe_refresh_widget)
    SwipeRefreshLayout refreshWidget;

    public static final int TYPE_FIRST      = 1;
    public static final int TYPE_SECOND     = 2;
    public static final int TYPE_THIRD      = 3;

    FindRankAdapter         adapter;

    public static FindRankFgm newInstance() {
        return new FindRankFgm();
    }

    @Override
    public void initViews(View rootView) {
        loadingLayout.setVisibility(View.VISIBLE);

        mListView.setGroupIndicator(null);// 去掉九宫格图片
        adapter = new FindRankAdapter(getBaseActivity().getBaseContext());
        mListView.setAdapter(adapter);

        LinearLayout.LayoutParams textPara = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        textPara.gravity = Gravity.CENTER;

        // Enabled here so that the pull gesture reaches onRefresh through the listener set below.
        refreshWidget.setEnabled(true);
        refreshWidget.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2,
                R.color.refresh_color3, R.color.refresh_color4);
        refreshWidget.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        // Group clicks go to FindRankGroupClickListener, which is given this fragment.
        mListView.setOnGroupClickListener(new FindRankGroupClickListener(this));
    }

    @Override
    public void loadData() {
        Section.getRankSection(getBaseActivity(), null, new FindRankSectionCallBack(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fgm_find_recommend;
    }

    @Override
    public void onRefresh() {
        loadData();
    }

}
