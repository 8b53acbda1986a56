/*
 * Lets the user pick someone to @ on a card from two tabs, one listing friends for the card id
 * passed in as an extra and one showing chat contacts. However a user is picked, through the
 * adapter callback or an AtPeopleEvent, the activity returns that user under "cmtedit-at-user"
 * with RESULT_OK and closes. Without a card id it shows a toast and finishes before any layout is
 * set.
 */
package com.fenrenix.cheese.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.AtPeopleEvent;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.adapter.detail.ContactsAdapter;
import com.fenrenix.cheese.ui.fragment2.CardFriendListFgm;
import com.fenrenix.cheese.ui.fragment2.LaunchChatFgm;
import com.fenrenix.cheese.ui.util.widget.Tabbar;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片@好友列表的入口Activity
 */
public class FellowCardAtFriendListAct extends BaseFragmentActivity implements ContactsAdapter.ContactSelectListener {

    // 卡片ID
    public static final String CARD_ID_KEY = "card_id";
    private String cardId;
    @Bind(R.id.act_friend_tabbar)
    Tabbar act_friend_tabbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields an empty string, so missing and empty ids are handled alike;
        // returning early skips setContentView and initTabs, so the tabbar is never set up.
        cardId = getIntentExtra(CARD_ID_KEY, "");
        if (StringUtil.isEmpty(cardId)) {
            DebugToast.showToast("暂无数据！！");
            finish();
            return;
        }

        setContentView(R.layout.act_friend);
        initTabs();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void initViews() {
        setTitleText("选择联系人");
        setLeftBackButton(new FellowCardAtFriendListBackListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    private void initTabs() {
        // 主题类型为1时使用夜间样式
        View tv_left = createTabView(R.string.at_card, themeType == 1 ? R.drawable.fgm_night_type_navigation_left_btn : R.drawable.fgm_navigation_left_btn);
        View tv_right = createTabView(R.string.at_friend, themeType == 1 ? R.drawable.fgm_night_type_navigation_right_btn : R.drawable.fgm_navigation_right_btn);

        List<Tabbar.TabItem> tabs = new ArrayList<Tabbar.TabItem>();
        tabs.add(new Tabbar.TabItem(tv_left, CardFriendListFgm.newInstance(cardId)));
        tabs.add(new Tabbar.TabItem(tv_right, LaunchChatFgm.newInstanceWithFlag(true)));

        // List order sets tab order, with card friends on the left and chat contacts on the right;
        // both fragments go through the activity's support fragment manager.
        act_friend_tabbar.setTabs(tabs, getSupportFragmentManager());
    }

    private View createTabView(int resId, int navigationResId) {
        // Inflates a new tab view on each call with no parent, then sets its label and its
        // background, which picks the day or night button shape.
        View v = View.inflate(getBaseContext(), R.layout.tab_notice_view, null);
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.act_notice_navigation_btn_layout);
        TextView tv = (TextView) v.findViewById(R.id.act_notice_navigation_btn);
        tv.setText(resId);
        layout.setBackgroundResource(navigationResId);
        return v;
    }

    @Override
    public void onUserSelected(UserEntity user) {
        Intent intent = new Intent();
        // The caller reads the user back under this key; onEventMainThread uses the same key and
        // result code.
        intent.putExtra("cmtedit-at-user", user);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 选中@好友
     */
    public void onEventMainThread(AtPeopleEvent event) {
        Intent intent = new Intent();
        intent.putExtra("cmtedit-at-user", event.userEntity);
        setResult(RESULT_OK, intent);
        finish();
    }
}
