/*
 * Opens a user profile page. A login is required; the target user comes from a push payload map,
 * from the intent data string of a scheme intent, or from a UserEntity extra. When the target id
 * equals the auth token the page hosts MeFragment, otherwise OtherFgm. initViews resolves the user
 * before createFragment reads it, and attention changes are relayed as FriendChangeEvent with the
 * list index the page was opened with.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.content.Intent;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.AttentionEvent;
import com.fenrenix.cheese.event.FriendChangeEvent;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.BaseFgmAct;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.activity.home.MeFragment;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.fragment2.OtherFgm;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

// *********************************************************************************
// *                                                                               *
// * 其他用户的界面                                                                  *
// *                                                                               *
// *********************************************************************************
public class OtherUserAct extends BaseFgmAct
{
    private final String TAG = OtherUserAct.class.getSimpleName();
    
    public static final String INTENT_KEY = "other-intent";
    public static final String INTENT_INDEX_KEY = "other-intent-index";
    
    private UserEntity user;
    
    /**
     * Without an auth token the activity shows a toast, starts LoginAct and finishes, leaving user
     * null.
     */
    @SuppressWarnings("rawtypes")
	private void initFragment() {
        if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {
            DebugToast.showToast("请先登录");
            startActivity(new Intent(getApplicationContext(), LoginAct.class));
            finish();
        } else {
        	UserEntity localUser = getIntentExtra(INTENT_KEY, new UserEntity());
        	HashMap hashMap = getIntentExtra("ex", new HashMap());
        	String szScheme = getIntent().getScheme();

        	// Precedence: a non-empty "ex" map wins, then a non-empty intent scheme, and only
        	// otherwise is the UserEntity extra kept and the list index read; on the first two
        	// paths index stays 0.
        	if(hashMap != null && hashMap.size() > 0) {
        		// The id comes from the map's "mpush_msg_id" entry, and the new entity has only
        		// its id set.
        		String szUid = (String) hashMap.get("mpush_msg_id");
        		localUser = new UserEntity();
                localUser.id = szUid;
        	} else if(!StringUtil.isEmpty(szScheme)) {
        		// The id is whatever is left after removing the scheme followed by "://"; e.g. a
        		// data string of the scheme, "://" and 42 leaves "42".
        		String szUid = getIntent().getDataString().replace(szScheme + "://", "");
        		localUser = new UserEntity();
                localUser.id = szUid;
        	} else {
        		index = getIntentExtra(INTENT_INDEX_KEY, 0);
        	}
        	
        	// A user without an id gets a toast and the activity finishes; the tracking event is
        	// sent only when a name is present, which the map and scheme paths never set.
        	if (!StringUtil.isEmpty(localUser) && !StringUtil.isEmpty(localUser.id)) {
                if (!StringUtil.isEmpty(localUser.name)) {
                    EventTracker.trackEventKeyValues(getApplicationContext(),
                    		"InUserInfo_Click", new String[] { "name", localUser.name });
                }
                user = localUser;
            } else {
                DebugToast.showToast("无此用户");
                finish();
            }
        }
    }
    
    /**
     * Position passed by the opening list and echoed back in FriendChangeEvent; 0 unless the extra
     * path was taken.
     */
    private int index;
    
    private OtherFgm otherFgm;
    
    @Override
    protected void initViews() {
        initFragment();
        
        if (user != null) {
            // Comparing the auth token with user.id decides whether this is the viewer's own
            // profile: their own hides the title bar, another user's gets a title and a back
            // button.
            if (AppPrefs.getAuthToken().equals(user.id)) {
                hideTitleBar();
            } else {
                setTitleRes(R.string.act_other_user_title);
                setLeftBackButton(new OtherUserBackListener(this));
            }
        }
    }
    
    @Override
    protected void initData() {
        
    }
    
    @Override
    protected void initListeners() {
        
    }
    
    @Override
    protected BaseFragment createFragment() {
        
        // Null when initFragment rejected the request or has not run; it runs from initViews,
        // which must come before this call.
        if (user == null) {
            return null;
        }
        if (AppPrefs.getAuthToken().equals(user.id)) {
            return MeFragment.newInstance(user, true);
        } else {
            // For another user's profile the title bar is hidden here as well, after initViews has
            // set its title.
            hideTitleBar();
            otherFgm = OtherFgm.newInstance(user);
            return otherFgm;
        }
    }
    
    /**
     * Only a page showing another user relays the change; otherFgm.getUser() supplies the user
     * state sent with the stored index.
     */
    public void onEventMainThread(AttentionEvent event)
    {
        if (otherFgm != null)
        {
            EventBus.getDefault().post(new FriendChangeEvent(index, otherFgm.getUser()));
        }
    }
    
}
