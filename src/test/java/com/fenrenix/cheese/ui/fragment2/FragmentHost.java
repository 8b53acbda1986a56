package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.ui.activity.BaseFgmAct;
import com.fenrenix.cheese.ui.activity.BaseFragment;

/** A bare screen for the fragments that no screen of the app hosts: it shows the fragment given. */
public class FragmentHost extends BaseFgmAct {

    static BaseFragment fragment;

    @Override
    protected BaseFragment createFragment() {
        return fragment;
    }

    @Override
    protected void initViews() {
    }
}
