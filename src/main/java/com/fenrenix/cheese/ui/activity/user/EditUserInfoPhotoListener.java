/*
 * Receives the choice from a selection dialog and starts picking a picture for the edit-profile
 * activity: "camera" launches the camera with a fixed file name in the picture cache directory,
 * and any other value opens the gallery.
 */
package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.CameraUtils;

class EditUserInfoPhotoListener implements DialogHelper.Callback2
{
    
    final private EditUserInfoAct activity;
    
    EditUserInfoPhotoListener(EditUserInfoAct activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onSelect(String value)
    {
        // request code 100: camera, 101: gallery
        if ("camera".equals(value))
        {
            CameraUtils.openCamera(activity, 100, AppPrefs.PICTURE_CACHE_DIR, "cameraPictur.png");
        }
        else
        {
            CameraUtils.openGallery(activity, 101);
        }
        
    }
    
    /**
     * Cancelling the dialog starts nothing.
     */
    @Override
    public void onCancel()
    {
        
    }
    
}
