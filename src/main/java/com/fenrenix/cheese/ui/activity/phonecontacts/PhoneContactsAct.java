/*
 * Lists the user's phone contacts or Weibo friends, split into those already registered and those
 * to invite. The contact-type extra picks the source: 1 means Weibo friends, and any other value
 * means phone contacts. loadContacts opens a progress dialog and starts the read. The listener for
 * that source then either shows the empty view or uploads the list for matching, and the match
 * callback builds the groups and calls showContacts. Those callbacks reach back into
 * noContactsView, contactsList and dismissProgressDialog, and those members are package-visible
 * for them.
 */
package com.fenrenix.cheese.ui.activity.phonecontacts;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.PhoneContactsEntity;
import com.fenrenix.cheese.init.SocialLogin;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.adapter.phonecontacts.PhoneContactsAdapter;
import com.fenrenix.cheese.util.ContactUtil;
import com.fenrenix.cheese.util.ContactUtil.PhoneContact;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.UMFriend;

import java.util.List;

/**
 * 通讯录好友 微博好友
 * 
 * 
 */
public class PhoneContactsAct extends BaseFragmentActivity {

    public static final String EXTRA_CONTACT_TYPE = "phone-contact-type";

    TextView noContactsView;

    ExpandableListView contactsList;

    private PhoneContactsAdapter adapter;

    private int contactType;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0, so phone contacts load unless the caller passes 1.
        contactType = getIntentExtra(EXTRA_CONTACT_TYPE, 0);
        setContentView(R.layout.act_phone_contacts);
    }

    @Override
    protected void initViews() {
        if (contactType == 1) {
            setTitleText("查看微博好友");
        } else {
            setTitleText("查找通讯录好友");
        }
        setLeftBackButton(new PhoneContactsCloseListener(this));
    }

    @Override
    protected void initData() {
        noContactsView = (TextView) findViewById(R.id.act_phone_no_have_user);
        contactsList = (ExpandableListView) findViewById(R.id.act_phone_contacts_expandable);
        // No group arrow is shown, because groups are always expanded and group clicks are
        // consumed.
        contactsList.setGroupIndicator(null);
        adapter = new PhoneContactsAdapter(getRootActivity());
        contactsList.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        contactsList.setOnGroupClickListener(new ConsumeGroupClickListener(this));
        // Loading needs adapter and contactsList, which initData sets.
        loadContacts();
    }

    /**
     * 读取联系人
     */
    private void loadContacts() {
        showProgressDialog("请稍候...", false, false, null);
        if (contactType == 1) {
            loadWeiboFriends();
        } else {
            loadPhoneContacts();
        }
    }

    private void loadPhoneContacts() {
        ContactUtil.readContacts(getApplicationContext(), new ContactsLoadListener(this));
    }

    /**
     * 匹配手机联系人
     */
    void matchPhoneContacts(final List<PhoneContact> contacts) {
        ApiClient.getInstance().uploadContacts(this, contacts, new ContactsMatchCallback(this, contacts));
    }

    /**
     * 读取微博好友
     */
    private void loadWeiboFriends() {
        SocialLogin.create(this).fetchFriends(SHARE_MEDIA.SINA, new FetchWeiboFriendsListener(this));
    }

    /**
     * 匹配微博好友
     */
    void matchWeiboFriends(final List<UMFriend> friends) {
        ApiClient.getInstance().uploadThirdPartyFriends(this, friends, new FriendsMatchCallback(this, friends));
    }

    /**
     * 显示联系人信息
     */
    void showContacts(final List<PhoneContactsEntity> groups) {
        adapter.setGroups(groups);
        // Every group is expanded after setGroups; with an empty list nothing is expanded.
        for (int i = 0; i < groups.size(); i++) {
            contactsList.expandGroup(i);
        }
    }
}
