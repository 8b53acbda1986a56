/*
 * Adapts the classification request's result to the list fragment's load callback, passing the
 * list with the page number captured when the request was made, since the result itself carries no
 * page.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.entity.ClassificationEntity;

import java.util.List;

class ClassificationCallBack implements ClassificationEntity.ClassificationEntityCallBack {

    final ClassificationListFgm fragment;
    final CheeseListBaseFgm.LoadCallBack callback;
    final int page;

    ClassificationCallBack(ClassificationListFgm fragment, CheeseListBaseFgm.LoadCallBack callback, int page) {
        this.fragment = fragment;
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void requestCallBack(List<ClassificationEntity> list) {
        callback.onLoaded(list, page);
    }
}
