/*
 * Handles the sex choice from a selection dialog: it shows the matching label in the activity's
 * sex text view and passes a numeric code to updateUserField under the key "sex".
 */
package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.ui.util.DialogHelper;

class EditUserInfoSexListener implements DialogHelper.Callback2
{
    
    private final EditUserInfoAct activity;
    
    EditUserInfoSexListener(EditUserInfoAct activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onSelect(String value)
    {
        // "boy" gives 1 and any other value gives 2; this starting 0 is overwritten on both
        // branches, so 0 is never sent.
        int sex = 0;
        
        if ("boy".equals(value))
        {
            activity.sexText.setText("男");
            sex = 1;
        }
        else
        {
            sex = 2;
            
            activity.sexText.setText("女");
        }
        
        activity.updateUserField("sex", sex);
        
    }
    
    @Override
    public void onCancel()
    {
        
    }
    
}
