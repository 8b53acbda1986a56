/*
 * Puts the fetched categories into the selection screen's adapter.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import com.fenrenix.cheese.entity.ClassificationEntity;

import java.util.List;

class RecommendationLoadCallback implements ClassificationEntity.ClassificationEntityCallBack {

    final RecommendationListAct activity;

    RecommendationLoadCallback(RecommendationListAct activity){
        this.activity = activity;
    }

    @Override
    public void requestCallBack(List<ClassificationEntity> classifications) {
        // Writes to activity.adapter, which has to exist by the time this callback runs.
        activity.adapter.setItems(classifications);
    }
}
