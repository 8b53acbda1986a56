/*
 * Settings screen: it binds its rows and toggles through ButterKnife, registers itself as the
 * click listener for each, and dispatches clicks in onClick. Small listener classes in this
 * package hold a back reference and drive the longer flows. The clear-cache dialog leads to
 * ClearCacheTask, which rewrites act_setting_data_num. The logout menu calls logout, whose
 * LogoutCallback returns to home. Sina authorization ends in SinaAuthCallback calling
 * openSinaFriendsList. The notification toggles are stored in AppPrefs, and refreshToggles keeps
 * the buttons' selected state in step with them.
 */
package com.fenrenix.cheese.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.DefaultEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.init.ShareManager;
import com.fenrenix.cheese.init.SocialLogin;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.phonecontacts.BindAct;
import com.fenrenix.cheese.ui.activity.phonecontacts.PhoneContactsAct;
import com.fenrenix.cheese.ui.activity.rmdapp.RecommendAppAct;
import com.fenrenix.cheese.ui.activity.user.BlackListAct;
import com.fenrenix.cheese.ui.activity.user.EditUserInfoAct;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.CacheUtil;
import com.umeng.fb.a_2;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 界面:设置
 */
public class SettingAct extends BaseFragmentActivity implements View.OnClickListener
{
	/**
	 * Key under which callers put the UserEntity that initViews reads.
	 */
	public static final String userEntityKey = "user_entity";

	/**
	 * Read from the intent in initViews and used only to pass on in openEditUserInfo.
	 */
	private UserEntity userEntity;

	/**
	 * These fields are package-private because the ViewBinder in this package assigns them
	 * directly.
	 */
	@Bind(R.id.act_setting_person_msg)
	LinearLayout act_setting_person_msg;

	@Bind(R.id.act_setting_notification_chat_btn)
	Button act_setting_notification_chat_btn;

	@Bind(R.id.act_setting_notification_notice_btn)
	Button act_setting_notification_notice_btn;

	@Bind(R.id.act_setting_mail_friend)
	LinearLayout act_setting_mail_friend;

	@Bind(R.id.act_setting_sina_friend)
	LinearLayout act_setting_sina_friend;

	@Bind(R.id.act_setting_about)
	LinearLayout act_setting_about;

	@Bind(R.id.act_setting_feedback)
	LinearLayout act_setting_feedback;

	@Bind(R.id.act_setting_recommend_friend)
	LinearLayout act_setting_recommend_friend;

	@Bind(R.id.act_setting_recommend_app)
	LinearLayout act_setting_recommend_app;

	@Bind(R.id.act_setting_black_list)
	LinearLayout act_setting_black_list;

	@Bind(R.id.act_setting_logout)
	LinearLayout act_setting_logout;

	@Bind(R.id.act_setting_clean_data)
	LinearLayout act_setting_clean_data;

	/**
	 * Shows the cache size; set in initData and again by ClearCacheTask after a clear.
	 */
	@Bind(R.id.act_setting_data_num)
	TextView act_setting_data_num;

	/* ************************************************************************************* */
	// 继承方法

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_setting);
	}

	/**
	 * Takes the user stored under userEntityKey, passing a new UserEntity as the default argument,
	 * then sets the title and back button.
	 */
	@Override
	protected void initViews()
	{
		// 获取传递参数
		userEntity = getIntentExtra(userEntityKey, new UserEntity());

		// 标题设置
		setTitleRes(R.string.act_setting_title);

		// 设置左上返回按钮
		setLeftBackButton(new SettingFinishListener(this));
	}

	@Override
	protected void initData()
	{
		// If the size cannot be read, the error is printed and the text view keeps its layout
		// text.
		try
		{
			// 显示缓存大小
			act_setting_data_num.setText(CacheUtil.getCacheSize(getApplicationContext()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void initListeners()
	{
		// Every clickable row and both toggles share this activity as their listener, so onClick
		// must handle each id. act_setting_data_num is display only.
		act_setting_person_msg.setOnClickListener(this);
		act_setting_notification_chat_btn.setOnClickListener(this);
		act_setting_notification_notice_btn.setOnClickListener(this);
		act_setting_mail_friend.setOnClickListener(this);
		act_setting_sina_friend.setOnClickListener(this);
		act_setting_about.setOnClickListener(this);
		act_setting_feedback.setOnClickListener(this);
		act_setting_recommend_friend.setOnClickListener(this);
		act_setting_recommend_app.setOnClickListener(this);
		act_setting_black_list.setOnClickListener(this);
		act_setting_logout.setOnClickListener(this);
		act_setting_clean_data.setOnClickListener(this);

		// Sets both toggles from the stored preferences before any click arrives.
		refreshToggles();
	}

	/* ************************************************************************************* */
	// 内部公开接口

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.act_setting_person_msg:

				openEditUserInfo();
				break;

			case R.id.act_setting_mail_friend:

				openPhoneContacts();
				break;

			case R.id.act_setting_sina_friend:

				// Opens the invite list at once if Sina is already authorized. Otherwise it starts
				// authorization, and SinaAuthCallback opens the list only on code 200.
				inviteSinaFriends();
				break;

			case R.id.act_setting_recommend_friend:

				ShareManager.init(this).shareWithImageResource("书虫小站-阅读是种欲望，知识就是力量。", DefaultEntity.getMsgTpl(), R.drawable.ic_launcher, DefaultEntity.getDownLoadUrl());
				break;

			case R.id.act_setting_feedback:

				// The agent is a shared static on HomeFgmAct. It is built with this activity only
				// if nothing has set it yet, so an agent created elsewhere is reused.
				if (HomeFgmAct.feedbackAgent == null)
					HomeFgmAct.feedbackAgent = new a_2(this);

				HomeFgmAct.feedbackAgent.f();
				break;

			case R.id.act_setting_about:

				startActivity(new Intent(getApplicationContext(), AboutAct.class));
				break;

			case R.id.act_setting_recommend_app:

				startActivity(new Intent(getApplicationContext(), RecommendAppAct.class));
				break;

			case R.id.act_setting_notification_notice_btn:

				// Flips the stored value, then refreshToggles reads it back. For example, a stored
				// true becomes false and the button shows as unselected.
				AppPrefs.setShowNoticeNotification(AppPrefs.isShowNoticeNotification() ? false : true);
				refreshToggles();
				break;

			case R.id.act_setting_notification_chat_btn:

				AppPrefs.setShowCharNotification(AppPrefs.isShowCharNotification() ? false : true);
				refreshToggles();
				break;

			case R.id.act_setting_black_list:

				startActivity(new Intent(getApplicationContext(), BlackListAct.class));
				break;

			case R.id.act_setting_clean_data:

				DialogHelper.getInstance().showConfirmDialog(this, "清除缓存", "确定要清除缓存？", "否", "是", new ClearCacheDialogListener(this));
				break;

			case R.id.act_setting_logout:

				// Choosing the menu item calls logout through LogoutDialogListener; dismissing the
				// dialog changes nothing.
				DialogHelper.getInstance().showMenuDialog(this, "确定要退出登录吗？", "退出登录", new LogoutDialogListener(this));
				break;

		}
	}

	/* ************************************************************************************* */
	// 界面函数

	/**
	 * 刷新通知开关状态
	 */
	private void refreshToggles()
	{
		// The selected state mirrors each preference, so call this after every change to them.
		act_setting_notification_chat_btn.setSelected(AppPrefs.isShowCharNotification());
		act_setting_notification_notice_btn.setSelected(AppPrefs.isShowNoticeNotification());
	}

	/**
	 * 进入修改用户信息界面
	 */
	private void openEditUserInfo()
	{
		Intent intent = new Intent(getApplicationContext(), EditUserInfoAct.class);
		// The user is passed under the key enituser-intent, not under userEntityKey.
		intent.putExtra("enituser-intent", userEntity);
		startActivity(intent);
	}

	/**
	 * 用户绑定，打开手机通讯录
	 */
	private void openPhoneContacts()
	{
		// A bound phone opens the contacts list; otherwise the bind screen opens instead.
		if (AppPrefs.isPhoneBound())
			startActivity(new Intent(getRootActivity().getApplicationContext(), PhoneContactsAct.class));
		else
			startActivity(new Intent(getRootActivity().getApplicationContext(), BindAct.class));
	}

	/**
	 * 邀请新浪微博好友
	 */
	private void inviteSinaFriends()
	{
		// 判断是否已经绑定新浪微博
		if (SocialLogin.create(getRootActivity()).isAuthorized(SHARE_MEDIA.SINA))
			openSinaFriendsList();
		else
			SocialLogin.create(getRootActivity()).authorize(SHARE_MEDIA.SINA, false, new SinaAuthCallback(this));
	}

	/**
	 * 打开联系人邀请列表
	 */
	final void openSinaFriendsList()
	{
		// Package-private and final so SinaAuthCallback can call it. It reuses PhoneContactsAct
		// with phone-contact-type set to 1, whereas openPhoneContacts passes no type.
		Intent intent = new Intent(getRootActivity().getApplicationContext(), PhoneContactsAct.class);
		intent.putExtra("phone-contact-type", 1);
		startActivity(intent);
	}

	/**
	 * 注销接口
	 */
	final void logout()
	{
		// 删除授权信息
		SocialLogin.create(this).removeOauth(SHARE_MEDIA.SINA, null);
		// Stored authorization for Sina, WeChat and QQ is removed before the server call, whatever
		// its result. LogoutCallback then returns to home for any status code.
		SocialLogin.create(this).removeOauth(SHARE_MEDIA.WEIXIN, null);
		SocialLogin.create(this).removeOauth(SHARE_MEDIA.QQ, null);

		// 调用注销API
		ApiClient.getInstance().logout(this, new LogoutCallback(this));
	}
}
