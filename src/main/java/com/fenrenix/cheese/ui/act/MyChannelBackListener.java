package com.fenrenix.cheese.ui.act;

import android.view.View;

class MyChannelBackListener implements View.OnClickListener {

    MyChannelBackListener(MyChannelAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Finishes the owning activity on click; no result is set.
        activity.finish();
    }

    final MyChannelAct activity;
}
