/*
 * Forwards a page of point records to the LoadCallback, with the loadType given by
 * IntegrateRecordFgm.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.PointEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class IntegrateRecordListCallBack extends PointEntity.PointCallBack {

    final IntegrateRecordFgm fragment;
    final LoadCallback loader;
    final int loadType;

    IntegrateRecordListCallBack(IntegrateRecordFgm fragment, LoadCallback loader, int loadType) {

        this.fragment = fragment;
        this.loader = loader;
        this.loadType = loadType;
    }

    /**
     * Point record callback
     *
     * @param err
     * @param entities
     */
    @Override
    public void requestCallBack(boolean err, List<PointEntity> entities) {

        // err is not checked, so whatever list arrives, null or empty included, goes to the loader
        // unchanged.
        loader.onDataLoaded(entities, loadType);
    }
}
