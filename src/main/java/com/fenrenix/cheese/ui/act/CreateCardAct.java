/*
 * Screen for writing a card. It reads the create type, parent id, channel id and a mentioned user
 * from the intent and passes them to a CreateCardFgm. Its title bar gets a back button and a send
 * text button.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.CreateCardFgm;

/**
 * 创建帖子
 */
public class CreateCardAct extends BaseActivity {

    public static final String CREATE_TYPE_KEY = "create_type";
    public static final String PID_KEY = "pid";
    public static final String CHANNEL_ID_KEY = "channel_id";
    public static final String AT_USER_KEY = "at_user";

    private int createType;
    private String pid = "";
    private String channelId = "";

    CreateCardFgm createCardFgm;
    private UserEntity atUser;

    @Override
    protected BaseFragment getContentFragment() {
        // Builds the fragment from fields set in initViews, so it relies on initViews having run
        // first; before that, createType is 0 and atUser is null.
        createCardFgm = CreateCardFgm.newInstance(createType, pid, channelId, atUser);
        return createCardFgm;
    }

    @Override
    protected void initViews() {
        //读取传入数据
        createType = getIntentExtra(CREATE_TYPE_KEY, 1);
        // Defaults used for missing extras are create type 1, empty pid and channel id, and a new
        // UserEntity for the mentioned user.
        pid = getIntentExtra(PID_KEY, "");
        channelId = getIntentExtra(CHANNEL_ID_KEY, "");
        atUser = getIntentExtra(AT_USER_KEY, new UserEntity());
        //初始化标题栏按钮
        setLeftBackButton(new CreateCardBackListener(this));
        setRightTextButton(R.string.common_title_right_send1, new CreateCardSaveListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }


}
