/*
 * Supplies a fixed list of prebuilt views to a ViewPager. instantiateItem adds the view at that
 * position to the container and returns the view itself as the page key, so isViewFromObject is an
 * identity check. destroyItem removes that view again.
 */
package com.fenrenix.cheese.ui.adapter.pager;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * view适配器
 */
public class PagerViewAdapter extends PagerAdapter
{

    private List<View> views;

    public PagerViewAdapter(List<View> views)
    {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public int getCount()
    {
        // A null list gives an empty pager instead of failing.
        return views != null ? views.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
}
