/*
 * Screen that binds the account to a phone number. Tapping OK takes one of three paths: it skips
 * straight to the phone-contacts list when AppPrefs already records a binding, sends the device's
 * own number to ApiClient.bindAccount, or hands over to BindPhoneAct for manual entry when no
 * number can be read. BindAppCallback finishes the flow when the request succeeds. The next button
 * just closes the screen.
 */
package com.fenrenix.cheese.ui.activity.phonecontacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.DeviceInfo;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 验证手机号 第三方绑定 绑定账号
 * 
 */
public class BindAct extends BaseFragmentActivity implements View.OnClickListener {
	private static final String TAG = BindAct.class.getSimpleName();

	private Button okButton, nextButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bind);
	}
	@Override
	protected void initViews() {
		setTitleText("验证");
	}
	@Override
	protected void initData() {
		okButton = (Button) findViewById(R.id.act_bind_phone_ok);
		nextButton = (Button) findViewById(R.id.act_bind_next_btn);
		
		okButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
	}
	@Override
	protected void initListeners() {}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.act_bind_phone_ok: // 绑定手机号
			// Already bound, so go straight to the contacts list; type 2 is not 1, so
			// PhoneContactsAct loads phone contacts rather than Weibo friends.
			if (AppPrefs.isPhoneBound()) {
				Intent intent = new Intent(getApplicationContext(), PhoneContactsAct.class);
				intent.putExtra(PhoneContactsAct.EXTRA_CONTACT_TYPE, 2);
				startActivity(intent);
				this.finish();
				return;
			}

			String phoneNumber = DeviceInfo.getPhoneNumber(getApplicationContext());
			// An empty number means the device did not report one, so the user types it in
			// BindPhoneAct instead and this screen closes.
			if (StringUtil.isEmpty(phoneNumber)) {
				startActivity(new Intent(getApplicationContext(), BindPhoneAct.class));
				this.finish();
			} else {
				sendBindRequest(phoneNumber);
			}
			break;
			
		case R.id.act_bind_next_btn:
			finish();
			break;
		}
	}
	/**
	 * 发送绑定请求（默认手机号）
	 */
	private void sendBindRequest(final String phoneNumber) {
        ApiClient.getInstance().bindAccount(this, 0, phoneNumber, new BindAppCallback(this));
	}
}
