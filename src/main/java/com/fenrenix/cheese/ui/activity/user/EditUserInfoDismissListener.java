/*
 * Click listener that dismisses the dialog held in the edit-profile activity's dialog field; that
 * field must be non-null when the click arrives.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.view.View;

class EditUserInfoDismissListener implements View.OnClickListener
{
    
    final private EditUserInfoAct activity;
    
    EditUserInfoDismissListener(EditUserInfoAct activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.dialog.dismiss();
    }
    
}
