/*
 * Password reset screen: the user requests an SMS code for a phone number, then submits phone, new
 * password and code. requestCode calls ApiClient.authSms with ForgetSendCodeCallback. submitReset
 * checks that all fields are filled and the typed code equals verifyCode before calling
 * changePassword with ResetPasswordCallback. getCodeBtn, verifyCode, handler and countdown are
 * package-visible, and each helper class receives this activity in its constructor.
 */
package com.fenrenix.cheese.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

public class ForgetAct extends BaseFragmentActivity implements View.OnClickListener {

	final String TAG = ForgetAct.class.getSimpleName();

	private final int countdownSeconds = 180;

	private EditText phoneInput;
	private EditText codeInput;
	private EditText pwdInput;

	Button getCodeBtn;
	private Button okBtn;

	/**
	 * Nothing in this class assigns it; while it is null, submitReset rejects every code because
	 * String.equals(null) returns false.
	 */
	String verifyCode;

	Handler handler = new Handler();
	int countdown = countdownSeconds;

	Runnable countdownTask = new ForgetCountdownTask(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_forget);
	}

	@Override
	protected void initViews() {
		setTitleRes(R.string.act_forget_title);

		setLeftBackButton(new ForgetFinishListener(this));
	}

	@Override
	protected void initData() {
		phoneInput = (EditText) findViewById(R.id.act_forget_phone);
		codeInput = (EditText) findViewById(R.id.act_forget_code);
		pwdInput = (EditText) findViewById(R.id.act_forget_pwd);

		getCodeBtn = (Button) findViewById(R.id.act_forget_get_code);
		okBtn = (Button) findViewById(R.id.act_forget_ok);

	}

	@Override
	protected void initListeners() {
		// getCodeBtn and okBtn are looked up in initData, so initData must run before this or
		// these calls hit null.
		getCodeBtn.setOnClickListener(this);
		okBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.act_forget_get_code:
			requestCode();
			break;

		case R.id.act_forget_ok:
			submitReset();
			break;

		default:
			break;
		}
	}

	/**
	 * 请求验证码，手机号为空时提示
	 */
	private void requestCode() {
		String telPhone = phoneInput.getText().toString();

		// An empty phone stops here with a toast and no request is sent.
		if (StringUtil.isEmpty(telPhone)) {
			DebugToast.showToast("请输入手机号码");
			return;
		}

		ApiClient.getInstance().authSms(telPhone, new ForgetSendCodeCallback(this));
	}

	private void submitReset() {
		String telPhone = phoneInput.getText().toString();
		String pwd = pwdInput.getText().toString();
		String code = codeInput.getText().toString();

		if (StringUtil.isEmpty(telPhone) || StringUtil.isEmpty(pwd) || StringUtil.isEmpty(code)) {
			DebugToast.showToast("请输入所有信息");
			return;
		}

		// The comparison is exact, so a code typed with extra spaces or differing in case is
		// rejected without reaching the server.
		if (!code.equals(verifyCode)) {
			DebugToast.showToast("验证码不正确");
			return;
		}

		ApiClient.getInstance().changePassword(this, telPhone, pwd, code, new ResetPasswordCallback(this));
	}
}
