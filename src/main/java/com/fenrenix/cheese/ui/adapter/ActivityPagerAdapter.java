/*
 * Serves a fixed array of fragments to a ViewPager. getItem and getFragment both index straight
 * into the array, and getCount is its length, so an index outside the array throws
 * ArrayIndexOutOfBoundsException.
 */
package com.fenrenix.cheese.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenrenix.cheese.ui.activity.BaseFragment;

/**
 * Fragment 分页适配器
 */
public class ActivityPagerAdapter extends FragmentStatePagerAdapter {

    private BaseFragment[] activities;

    @Override
    public Fragment getItem(int i) {
        return getFragment(i);
    }

    public ActivityPagerAdapter(BaseFragment[] activities, FragmentManager fragmentManager) {
        super(fragmentManager);
        // The array is stored by reference, so later changes to its entries show up in later
        // getItem calls.
        this.activities = activities;
    }

    public BaseFragment getFragment(int i) {
        return activities[i];
    }

    @Override
    public int getCount() {
        return activities.length;
    }
}
