package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;
import android.view.View;

/**
 * The scan button shown when the home screen opens. The ISBN comes back to onActivityResult.
 */
class ScanEntryClickListener implements View.OnClickListener {

    final HomeFgmAct activity;

    ScanEntryClickListener(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.startActivityForResult(new Intent(activity.getApplicationContext(), IsbnScanAct.class), activity.scanRequestCode);
    }
}
