/*
 * Shows book classifications in the list fragment, fetched in one request and displayed through
 * FoundBookTypeAdapter.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.entity.ClassificationEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.foundbooktype.FoundBookTypeAdapter;

/**
 * 书籍分类
 */
public class ClassificationListFgm extends CheeseListBaseFgm {

    public static ClassificationListFgm newInstance() {
        return new ClassificationListFgm();
    }

    @Override
    protected void loadData(int page, int count, CheeseListBaseFgm.LoadCallBack callBack) {
        // The page and count arguments are not passed to the request, which uses the same fixed
        // values each time; the page only travels back with the result.
        ClassificationEntity.getClassification(getBaseActivity(), -1, 0, new ClassificationCallBack(this, callBack, page));
    }

    @Override
    protected ItemListAdapter createAdapter() {
        return new FoundBookTypeAdapter(getBaseActivity().getApplicationContext());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // With load more off, the single request is the whole list.
        return false;
    }
}
