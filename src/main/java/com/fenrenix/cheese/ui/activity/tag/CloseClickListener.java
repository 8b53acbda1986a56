/*
 * Click handler that closes the owning TagAct; it is set as the left title button.
 */
package com.fenrenix.cheese.ui.activity.tag;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final TagAct activity;

    CloseClickListener(TagAct act) {
		activity = act;
	}

    @Override
    public void onClick(View v) {
    	activity.finish();
    }
    
}
