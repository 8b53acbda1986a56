/*
 * Turns share callbacks into toasts on the owning ShareHelper's activity, keeping that helper for
 * the listener's whole life.
 */
package com.fenrenix.cheese.util;

import android.util.Log;
import android.widget.Toast;

import com.fenrenix.cheese.init.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.as;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Every callback shows a toast on owner.activity, so that context must be able to show toasts.
 */
class ShareListener implements SocializeListeners.SnsPostListener {
	
	final ShareHelper owner;
	
	
	ShareListener(ShareHelper owner){
		this.owner = owner;
	}
	
	
    @Override  
    public void a() {  
        Toast.makeText(owner.activity, "分享开始", Toast.LENGTH_SHORT).show();  
    }  
      
    @Override  
    public void a(SHARE_MEDIA platform, int eCode,as entity) {  
        // Only code 200 counts as success; any other code gets the failure toast plus a debug log
        // line with the code.
        if (eCode == 200) {  
            Toast.makeText(owner.activity, "分享成功", Toast.LENGTH_SHORT).show();  
        } else {     
            Toast.makeText(owner.activity, "分享失败", Toast.LENGTH_SHORT).show();  
                Log.d("demo8", "************************************eCode===>"+eCode);  
        }          
    }  
}
