package com.fenrenix.cheese.ui.util.tabholder;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrenix.cheese.ui.util.XCViewPager;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages above a TabLayout: one fragment per tab. Pages change by tab click only.
 */
public class TabHolder extends LinearLayout implements TabLayout.OnTabClickListener, ViewPager.OnPageChangeListener {

    private final XCViewPager viewPager;
    private final TabLayout tabLayout;
    private List<TabItem> tabs = new ArrayList<TabItem>();
    private Tabbar.TabChangeListener listener;

    public TabHolder(Context context) {
        this(context, null);
    }

    public TabHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new XCViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setScrollable(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabLayout = new TabLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tabLayout.setOnTabClickListener(this);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
    }

    public void setTabs(List<TabItem> items, FragmentManager fm) {
        // Called again when home is brought back to its first tab: the new tabs replace the old.
        // The old fragments leave first, else the pager would find them by their tags and show them.
        if (viewPager.getAdapter() != null) {
            viewPager.setAdapter(null);
            FragmentTransaction removal = fm.beginTransaction();
            for (TabItem old : tabs) {
                removal.remove(old.fragment);
            }
            removal.commitNowAllowingStateLoss();
        }
        tabs = items;
        tabLayout.removeAllTabs();
        for (TabItem item : items) {
            tabLayout.addTab(item.tabView);
        }
        viewPager.setOffscreenPageLimit(items.size());
        viewPager.setAdapter(new PagerAdapter(fm, items));
        tabLayout.getTabAt(viewPager.getCurrentItem()).select();
    }

    public void setOnTabPageChangeListener(Tabbar.TabChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        viewPager.setCurrentItem(index, false);
    }

    @Override
    public boolean onTabClick(int position) {
        setCurrentItem(position);
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (listener != null) {
            listener.onTabChanged(position, tabs.get(position).fragment);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public static class TabItem {
        final View tabView;
        final Fragment fragment;

        public TabItem(View tabView, Fragment fragment) {
            this.tabView = tabView;
            this.fragment = fragment;
        }
    }

    static class PagerAdapter extends FragmentPagerAdapter {
        final List<TabItem> items;

        PagerAdapter(FragmentManager fm, List<TabItem> items) {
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
