/*
 * Paged list fragment for recommended apps. The list base class calls loadData for each page and
 * gets its adapter from createAdapter, and each request's result comes back through a
 * RecommendAppCallback.
 */
package com.fenrenix.cheese.ui.activity.rmdapp;

import com.fenrenix.cheese.entity.RecommendAppEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.recommendapp.RecommendAppAdapter;
import com.fenrenix.cheese.ui.fragment.CheeseListBaseFgm;

public class RecommendAppFragment extends CheeseListBaseFgm{

    public static RecommendAppFragment newInstance(){
        return new RecommendAppFragment();
    }

    @Override
    protected void loadData(int page, int size, LoadCallBack callBack) {
        // Wraps the loader's callback together with this page number, so the answer is reported
        // against the page that was asked for.
        RecommendAppEntity.getRecommend(getBaseActivity(), page, new RecommendAppCallback(this, callBack, page));
    }

    @Override
    protected ItemListAdapter createAdapter() {
        return new RecommendAppAdapter(getBaseActivity().getBaseContext());
    }
}
