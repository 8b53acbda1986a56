/*
 * On click, posts an EditUserInfoEvent on the default EventBus and then finishes the edit-profile
 * activity; the post comes first so the event goes out while the activity is still alive.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.view.View;

import com.fenrenix.cheese.event.EditUserInfoEvent;

import de.greenrobot.event.EventBus;

class EditUserInfoSaveListener implements View.OnClickListener
{
    
    final private EditUserInfoAct activity;
    
    EditUserInfoSaveListener(EditUserInfoAct activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        EventBus.getDefault().post(new EditUserInfoEvent());
        
        activity.finish();
    }
    
}
