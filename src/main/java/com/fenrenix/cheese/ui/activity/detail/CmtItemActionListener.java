/*
 * Handles the action control on a comment row by looking up that row's comment and asking the list
 * activity to toggle its like state.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

import com.fenrenix.cheese.entity.LongCmtEntity;

class CmtItemActionListener implements View.OnClickListener {
    final LongCmtListAct activity;
    CmtItemActionListener(LongCmtListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view's tag holds the row position as text, so a missing or non-numeric tag throws
        // here.
        int position = Integer.parseInt(v.getTag().toString());
        LongCmtEntity entity = activity.getItem(position);
        activity.toggleLike(entity);
    }
}
