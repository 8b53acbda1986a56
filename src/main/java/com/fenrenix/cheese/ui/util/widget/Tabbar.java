package com.fenrenix.cheese.ui.util.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.XCViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab views above a ViewPager (id tabbar_viewpager) showing one fragment per tab. The
 * tab view of the current page is selected.
 */
public class Tabbar extends LinearLayout implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabLayout;
    private final XCViewPager viewPager;
    private List<TabItem> tabs = new ArrayList<TabItem>();
    private TabChangeListener listener;

    public Tabbar(Context context) {
        this(context, null);
    }

    public Tabbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewPager = new XCViewPager(context);
        viewPager.setId(R.id.tabbar_viewpager);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        viewPager.addOnPageChangeListener(this);
    }

    public void setTabs(List<TabItem> items, FragmentManager fm) {
        tabs = items;
        tabLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TabItem item = items.get(i);
            if (item.tabView == null) {
                item.tabView = View.inflate(getContext(), R.layout.tab_channel_view, null);
                ((TextView) item.tabView.findViewById(R.id.act_notice_navigation_btn)).setText(item.title);
            }
            item.tabView.setOnClickListener(new TabClickListener(this, i));
            tabLayout.addView(item.tabView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.setAdapter(new TabPagerAdapter(fm, items));
        selectTabView(viewPager.getCurrentItem());
    }

    public void setOnTabPageChangeListener(TabChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        viewPager.setCurrentItem(index);
    }

    public int getCurrentIndex() {
        return viewPager.getCurrentItem();
    }

    public int getTotalPage() {
        return tabs.size();
    }

    public View getTabView(int index) {
        return tabs.get(index).tabView;
    }

    public Fragment getFragmentAt(int index) {
        return tabs.get(index).fragment;
    }

    private void selectTabView(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).tabView.setSelected(i == index);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectTabView(position);
        if (listener != null) {
            listener.onTabChanged(position, getFragmentAt(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * A tab: its view (or a title to show in the default tab view) and its page.
     */
    public static class TabItem {
        View tabView;
        String title;
        final Fragment fragment;

        public TabItem(View tabView, Fragment fragment) {
            this.tabView = tabView;
            this.fragment = fragment;
        }

        public TabItem(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }

    /**
     * Told of the page selected, by tab click or swipe, and of page scrolling.
     */
    public static abstract class TabChangeListener {
        /**
         * @return true when the listener has handled the change itself
         */
        public boolean onTabChanged(int index, Fragment fragment) {
            return false;
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }

    static class TabPagerAdapter extends FragmentPagerAdapter {
        final List<TabItem> items;

        TabPagerAdapter(FragmentManager fm, List<TabItem> items) {
            super(fm);
            this.items = items;
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position).fragment;
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }
}
