/*
 * Sign-in screen offering phone and password, WeChat, Weibo or QQ authorization, registration,
 * password reset, and browsing without an account when login is optional. The forceLogin value
 * read in onCreate decides whether the close button or the browse button appears and what Back
 * does. Password login goes through ApiClient.login with LoginCallback, and third-party login
 * starts with SocialLogin authorization reported to ThirdPartyLoginListener. loginWithThirdParty,
 * onLoginSuccess and goHome are package-visible, and each helper listener and callback receives
 * this activity.
 */
package com.fenrenix.cheese.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.db.KvDb;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.RegistrationEvent;
import com.fenrenix.cheese.init.SocialLogin;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.webview.WebViewAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.push.PushManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginAct extends BaseFragmentActivity implements View.OnClickListener {

	private final String TAG = LoginAct.class.getSimpleName();

	public static final String INTENT_EXTRA = "loginact_intent";

	@Bind(R.id.login_protocol_tv)
	TextView login_protocol_tv;

	// 账号输入框
	@Bind(R.id.act_login_phone)
	EditText act_login_phone;
	// 密码输入框
	@Bind(R.id.act_login_pwd)
	EditText act_login_pwd;

	// 忘记密码按钮
	@Bind(R.id.act_login_forget)
	Button act_login_forget;
	// 登录确定按钮
	@Bind(R.id.act_login_ok)
	Button act_login_ok;
	// 新用户注册按钮
	@Bind(R.id.act_login_registration)
	Button act_login_registration;
	// 第三方微信登录按钮
	@Bind(R.id.act_login_thirdParty_wx_btn)
	Button act_login_thirdParty_wx_btn;
	// 第三方微博登录按钮
	@Bind(R.id.act_login_thirdParty_wb_btn)
	Button act_login_thirdParty_wb_btn;
	// 第三方QQ登录按钮
	@Bind(R.id.act_login_thirdParty_qq_btn)
	Button act_login_thirdParty_qq_btn;
	// 直接浏览按钮
	@Bind(R.id.act_login_nologin_btn)
	Button act_login_nologin_btn;

	/**
	 * Stays true when the intent carries no INTENT_EXTRA, which keeps the browse button hidden.
	 */
	private boolean forceLogin = true; // 是否需要登录，如果不用登录则显示直接浏览按钮，否则不显示

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initViews, initData and onKeyDown all branch on this value.
		forceLogin = getIntentExtra(INTENT_EXTRA, true);
		setContentView(R.layout.act_login);
		hideTitleBar();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Closes this screen once a RegistrationEvent is posted; it is delivered only while the
	 * activity is registered with EventBus.
	 */
	public void onEventMainThread(RegistrationEvent event) {
		finish();
	}

	@Override
	protected void initViews() {
		setTitleRes(R.string.act_login_title);
		// The close button appears only when login is required; otherwise the browse button and
		// Back lead to the home screen instead.
		if (forceLogin)
			setLeftCloseButton(new LoginFinishListener(this));
	}

	@Override
	protected void initData() {
		login_protocol_tv.setText(Html.fromHtml("登录即表示同意我们的 <font color=\"285582\">用户协议</font>"));
		act_login_nologin_btn.setVisibility(forceLogin ? View.GONE : View.VISIBLE);
	}

	@Override
	protected void initListeners() {
		login_protocol_tv.setOnClickListener(this);
		act_login_forget.setOnClickListener(this);
		act_login_ok.setOnClickListener(this);
		act_login_registration.setOnClickListener(this);

		act_login_thirdParty_wx_btn.setOnClickListener(this);
		act_login_thirdParty_wb_btn.setOnClickListener(this);
		act_login_nologin_btn.setOnClickListener(this);
		act_login_thirdParty_qq_btn.setOnClickListener(this);
	}

	/**
	 * 使用账号密码登录
	 */
	private void login() {
		String account = act_login_phone.getText().toString();
		String pwd = act_login_pwd.getText().toString();

		// Both fields are required; an empty account or password stops here without a request.
		if (StringUtil.isEmpty(account) || StringUtil.isEmpty(pwd)) {
			DebugToast.showToast("请输所有信息");
			return;
		}

		ApiClient.getInstance().login(this, account, pwd, new LoginCallback(this, account));
	}

	/**
	 * 使用第三方账号登录
	 */
	final void loginWithThirdParty(SHARE_MEDIA media, String account, String thirdPartyAuthId, int thirdPartyType, String nickname, String email, String iconUrl,
			int sex) {
		// Only the account and media reach ShareLoginCallback; the other profile values go to the
		// server call alone.
		ApiClient.getInstance().thirdPartyLogin(this, account, thirdPartyAuthId, thirdPartyType, nickname, email, iconUrl, sex, new ShareLoginCallback(this, account,media));
	}
	
	/**
	 * 保存登录状态
	 */
	void onLoginSuccess(String account, String user){
		DebugToast.showToast("登录成功");
		// The push alias is set from the account even if the user JSON below fails to parse.
		PushManager.setAlias(account);
		UserEntity userEntity = UserEntity.getUserByJson(user);
		
		// Only a parsed user is stored: its id becomes the auth token that FriendListFgm reads as
		// the signed-in user's id, and the raw JSON is kept under user-entity. On a parse failure
		// nothing is saved, though the success toast has already shown.
		if (userEntity != null) {
			AppPrefs.saveAuthToken(userEntity.id);
			KvDb.save("user-entity", user);
		}
	}
	
	/**
	 * 跳入首页
	 */
	final void goHome(){
		Intent intent = new Intent(getApplicationContext(), HomeFgmAct.class);
		// CLEAR_TOP removes activities above an existing HomeFgmAct instead of stacking a second
		// home screen, and finish drops this screen as well.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 清除首页之上的activity
		intent.putExtra("change_tab", true);// 是否更换到指定tab
		startActivity(intent);
		finish();
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.act_login_forget:// 跳入忘记密码
			startActivity(new Intent(getApplicationContext(), ForgetAct.class));
			break;

		case R.id.act_login_ok:// 使用账号&密码登录
			login();
			break;

		case R.id.act_login_registration:// 跳入注册
			startActivity(new Intent(getApplicationContext(), RegistrationAct.class));
			break;
		case R.id.act_login_thirdParty_wx_btn:// 微信授权登录
			authThirdParty(SHARE_MEDIA.WEIXIN);
			break;
		case R.id.act_login_thirdParty_wb_btn:// 微博授权登录
			authThirdParty(SHARE_MEDIA.SINA);
			break;
		case R.id.act_login_thirdParty_qq_btn:// QQ授权登录
			authThirdParty(SHARE_MEDIA.QQ);
			break;
		case R.id.act_login_nologin_btn:// 直接浏览
			goHome();
			break;
		case R.id.login_protocol_tv:
			Intent intent = new Intent(getApplicationContext(), WebViewAct.class);
			intent.putExtra("web-title-intent", "芝士阅读");
			intent.putExtra("web-url-intent", "http://api.app.example/protocol");
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	private void authThirdParty(SHARE_MEDIA media) {
		// The outcome is reported to ThirdPartyLoginListener, which receives the chosen media
		// along with this activity.
		SocialLogin.create(this).authorize(media, true, new ThirdPartyLoginListener(this,media));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back always consumes the key: with login required it just closes, otherwise it acts
			// like the browse button and opens home.
			if (forceLogin) {
				finish();
			} else {
				goHome();				
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
