package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;
import android.view.View;

/**
 * The scan button of the hot-card tab. The ISBN comes back to onActivityResult.
 */
class ScanButtonClickListener implements View.OnClickListener {

    final HomeFgmAct activity;

    ScanButtonClickListener(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.startActivityForResult(new Intent(activity.getApplicationContext(), IsbnScanAct.class), activity.scanRequestCode);
    }
}
