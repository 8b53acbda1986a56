/*
 * Returns the tapped tag to the caller. It moves the selection highlight to the tapped view, sets
 * the tag string as an OK result and finishes the activity.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class TagSelectClickListener implements View.OnClickListener {
    final LongCmtTagAct activity;
    TagSelectClickListener(LongCmtTagAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clears the highlight on the previously selected view when there is one.
        if (activity.selectedView != null) {
            activity.selectedView.setSelected(false);
        }
        v.setSelected(true);
        int position = Integer.parseInt(v.getTag().toString());
        String result = activity.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("long-cmt-tag-request", result);
        // The caller finds the chosen tag under the long-cmt-tag-request extra, and RESULT_OK
        // marks the choice as made.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
