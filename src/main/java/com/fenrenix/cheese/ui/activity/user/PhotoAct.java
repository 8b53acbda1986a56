/*
 * Displays one image from a URL passed in the intent inside a PhotoView, which the user can zoom.
 * The URL is read in onCreate, the view is found in initData and the image is loaded in
 * initListeners, so that order must hold.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.os.Bundle;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import uk.co.senab.photoview.PhotoView;
import com.fenrenix.cheese.util.StringUtil;

// *********************************************************************************
// *                                                                               *
// * 查看图片的界面                                                                  *
// *                                                                               *
// *********************************************************************************
public class PhotoAct extends BaseFragmentActivity {
    
    public static final String PHOTO_URL_KEY = "photo-intent-url";
    
    private PhotoView photoView;
    
    private String photoUrl;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        photoUrl = getIntentExtra(PHOTO_URL_KEY, "");
        
        // finish() does not return from onCreate, so an empty URL still sets the layout before the
        // activity closes.
        if (StringUtil.isEmpty(photoUrl)) {
            finish();
        }
        
        setContentView(R.layout.act_photo);
    }
    
    @Override
    protected void initViews() {
        setTitleText("图片");
        
        setLeftBackButton(new PhotoBackListener(this));
    }
    
    @Override
    protected void initData() {
        photoView = (PhotoView) findViewById(R.id.act_photo_photoview);
        
    }
    
    @Override
    protected void initListeners() {
        // default_user_icon is shown as the placeholder while the image loads.
        ImageLoader.getInstance().loadWithPlaceholder(photoView, photoUrl,
            R.drawable.default_user_icon);
    }
    
}
