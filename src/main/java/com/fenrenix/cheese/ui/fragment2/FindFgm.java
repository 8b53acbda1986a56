/*
 * Hosts three child pages behind a tab bar: recommend, rank and friends. onCreate builds the child
 * fragments once. initViews pairs each fragment with a tab view whose background depends on the
 * theme, then gives the items to the tab bar along with the child fragment manager. A tab change
 * listener is attached only after the tabs are set.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

import java.util.ArrayList;
import java.util.List;

/**
 * find
 */
public class FindFgm extends BaseFragment {

    @Bind(R.id.fgm_find_tabbar)
    Tabbar                  fgm_find_tabbar;

    // fragments
    private BaseFragment[]      fragments = new BaseFragment[3];

    public static FindFgm newInstance() {
        return new FindFgm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The child fragments are built here, before initViews(), so every tab can be given its
        // page.
        createFragments();
    }

    @Override
    public void initViews(View rootView) {
    }

    @Override
    public void initViews() {
        List<Tabbar.TabItem> tabItems = new ArrayList<Tabbar.TabItem>();
        // themeType 1 picks the night backgrounds. Any other value uses the day ones.
        tabItems.add(new Tabbar.TabItem(createTabView(R.string.fgm_find_recommend, themeType == 1 ? R.drawable.fgm_night_type_navigation_left_btn
                : R.drawable.fgm_navigation_left_btn), fragments[0]));
        tabItems.add(new Tabbar.TabItem(createTabView(R.string.fgm_find_rank, themeType == 1 ? R.drawable.fgm_night_type_navigation_mid_btn
                : R.drawable.fgm_navigation_mid_btn), fragments[1]));
        tabItems.add(new Tabbar.TabItem(createTabView(R.string.fgm_find_friend, themeType == 1 ? R.drawable.fgm_night_type_navigation_right_btn
                : R.drawable.fgm_navigation_right_btn), fragments[2]));
        // add items
        fgm_find_tabbar.setTabs(tabItems, getChildFragmentManager());
        fgm_find_tabbar.setOnTabPageChangeListener(new FindTabSelectListener(this));
    }

    /**
     * Fills the array in tab order, 0 recommend, 1 rank and 2 friends, matching the three tabs
     * initViews builds from these slots.
     */
    private void createFragments() {
        fragments[0] = FindRecommendFgm.newInstance();
        fragments[1] = FindRankFgm.newInstance();
        fragments[2] = FindFriendFgm.newInstance();
    }

    @Override
    public void loadData() {
    }

    private View createTabView(int titleRes, int bgImg) {
        // Each tab gets its own inflated tab_notice_view with no parent. Its title and background
        // are set here before it is returned.
        View tabView = View.inflate(getBaseActivity().getBaseContext(), R.layout.tab_notice_view, null);
        RelativeLayout btnLayout = (RelativeLayout) tabView.findViewById(R.id.act_notice_navigation_btn_layout);
        // title
        TextView title = (TextView) tabView.findViewById(R.id.act_notice_navigation_btn);
        title.setText(titleRes);
        btnLayout.setBackgroundResource(bgImg);

        return tabView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fgm_find;
    }

}
