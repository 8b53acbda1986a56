/*
 * Manual phone binding: the user enters a number, requests an SMS code, then types the code and
 * confirms. GetCodeCallback stores the code the server returns in pushCode and starts
 * CountdownRunnable, which keeps the get-code button disabled for the countdown and replaces
 * pushCode when it runs out. The OK tap compares the typed code and number locally against
 * pushCode and codePhone before sending the bind request, whose reply BindPhoneCallback handles.
 */
package com.fenrenix.cheese.ui.activity.phonecontacts;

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

/**
 * 验证手机号 第三方绑定 绑定电话号码
 * 
 */
public class BindPhoneAct extends BaseFragmentActivity implements View.OnClickListener {
    final String TAG = BindPhoneAct.class.getSimpleName();

    private EditText phoneInput, codeInput;

    Button getCodeButton;

    private Button okButton, nextButton;

    /**
     * 手机校验码
     */
    String pushCode;

    /**
     * 获取校验码时使用的手机号
     */
    String codePhone;

    /**
     * Length of the countdown in seconds; GetCodeCallback resets remainingSeconds to the literal
     * 180, not to this constant.
     */
    private final int COUNTDOWN_SECONDS = 180;

    Handler handler = new Handler();

    int remainingSeconds = COUNTDOWN_SECONDS;

    Runnable countdownRunnable = new CountdownRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bind_phone);
    }

    @Override
    protected void initViews() {
        setTitleText("验证手机号");
    }

    @Override
    protected void initData() {
        phoneInput = (EditText) findViewById(R.id.act_bind_phone_phone);
        codeInput = (EditText) findViewById(R.id.act_bind_phone_code);
        getCodeButton = (Button) findViewById(R.id.act_bind_phone_get_code);

        okButton = (Button) findViewById(R.id.act_bind_phone_ok);
        nextButton = (Button) findViewById(R.id.act_bind_next_btn);

        getCodeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_bind_phone_get_code: // 获取验证码
                String phoneNum = phoneInput.getText().toString();
                if (StringUtil.isEmpty(phoneNum)) {
                    DebugToast.showToast("请输入电话号");
                    return;
                }

                // The previous code is cleared first, so if this request fails no earlier code
                // still matches; codePhone pins the number the code was sent to.
                pushCode = null;
                codePhone = phoneNum;
                ApiClient.getInstance().authSms(phoneNum, new GetCodeCallback(this));
                break;

            case R.id.act_bind_phone_ok: // 绑定手机号
                String phone = phoneInput.getText().toString();
                String code = codeInput.getText().toString();

                if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(code)) {
                    DebugToast.showToast("请输入所有内容");
                    return;
                }

                // Typing a different number after requesting the code fails here even with the
                // right code, because phone must equal codePhone.
                if (!code.equals(pushCode) || !phone.equals(codePhone)) {
                    DebugToast.showToast("验证码不正确");
                    return;
                }

                // Zeroing the counter makes the next CountdownRunnable tick take its ending
                // branch, which restores the get-code button.
                remainingSeconds = 0;
                sendBindRequest(phone);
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
        ApiClient.getInstance().bindAccount(this, 0, phoneNumber, new BindPhoneCallback(this));
    }
}
