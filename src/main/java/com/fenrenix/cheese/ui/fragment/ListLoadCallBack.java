/*
 * Routes a loaded list and its page number into the fragment's onDataLoaded, swapping the argument
 * order to match it.
 */
package com.fenrenix.cheese.ui.fragment;

import java.util.List;

class ListLoadCallBack implements CheeseListBaseFgm.LoadCallBack {

    final CheeseListBaseFgm fragment;

    ListLoadCallBack(CheeseListBaseFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(List list, int page) {
        fragment.onDataLoaded(page, list);
    }
}
