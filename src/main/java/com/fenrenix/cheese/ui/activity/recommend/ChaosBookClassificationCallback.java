/*
 * Hands a fetched category list back to ChaosBookFragment.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import com.fenrenix.cheese.entity.ClassificationEntity;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

class ChaosBookClassificationCallback implements ClassificationEntity.ClassificationEntityCallBack {
    final ChaosBookFragment fragment;

    ChaosBookClassificationCallback(ChaosBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestCallBack(List<ClassificationEntity> classifications) {
        // An empty result is dropped, because setClassifications would respond to an empty list by
        // fetching again.
        if (!StringUtil.isEmpty(classifications)) {
            fragment.setClassifications(classifications);
        }
    }
}
