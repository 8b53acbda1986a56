/*
 * Shows a user list for replying to a post: the content area is the chat-launch fragment created
 * with its flag set to true. When a user is picked, onEventMainThread hands that user back to the
 * caller as this activity's result.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;

import com.fenrenix.cheese.event.AtPeopleEvent;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.LaunchChatFgm;

/**
 * 点评动态，选择用户列表页
 */
public class CmtUserListAct extends BaseActivity{

    @Override
    protected BaseFragment getContentFragment() {
        return LaunchChatFgm.newInstanceWithFlag(true);
    }

    @Override
    protected void initViews() {
        setTitleText("选择回复的人");
        setLeftBackButton(new UserListDoneListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * The picked user is returned under "cmtedit-at-user" with RESULT_OK, and the activity closes,
     * so each pick ends the screen.
     */
    public void onEventMainThread(AtPeopleEvent event){
        Intent intent = new Intent();
        intent.putExtra("cmtedit-at-user", event.userEntity);
        setResult(RESULT_OK, intent);
        finish();
    }
}
