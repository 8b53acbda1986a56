/*
 * Receives the result of loading a single long comment and either shows it on the detail screen or
 * closes the screen.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.entity.LongCmtEntity;
import com.fenrenix.cheese.util.DebugToast;

import java.util.List;

class LongCmtDetailCallback implements LongCmtEntity.LongCmtCallback {
    final LongCmtDetailAct activity;
    LongCmtDetailCallback(LongCmtDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean success, LongCmtEntity entity, List<LongCmtEntity> list) {
        // A null entity counts as not found, whatever the success flag says: the user is told the
        // review does not exist and the screen closes.
        if (entity == null) {
            DebugToast.showToast("没有此书评");
            activity.finish();
        } else {
            activity.showDetail(entity);
        }
    }
}
