/*
 * Click handler for TagAct's collect button; it delegates to initFragment, which does nothing
 * while tagState is -1.
 */
package com.fenrenix.cheese.ui.activity.tag;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final TagAct activity;

    ToggleClickListener(TagAct act) {
		activity = act;
	}

    @Override
    public void onClick(View v) {
    	activity.initFragment();
    }
    
}
