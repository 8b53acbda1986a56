/*
 * Passes the result of a recommended-app request on to the list loader's callback, along with the
 * page number the request was made for.
 */
package com.fenrenix.cheese.ui.activity.rmdapp;

import com.fenrenix.cheese.entity.RecommendAppEntity;
import com.fenrenix.cheese.ui.fragment.CheeseListBaseFgm;

import java.util.List;

class RecommendAppCallback implements RecommendAppEntity.RecommendCallBack {
    final RecommendAppFragment fragment;
    final CheeseListBaseFgm.LoadCallBack callback;
    /**
     * The page this request asked for, sent back so the loader knows which page the returned data
     * belongs to.
     */
    final int page;

    RecommendAppCallback(RecommendAppFragment fragment, CheeseListBaseFgm.LoadCallBack callback, int page) {
        this.fragment = fragment;
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void requestCallBack(boolean isSuccess, List<RecommendAppEntity> data) {
        callback.onLoaded(data, page);
    }
}
