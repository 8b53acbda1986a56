/*
 * Screen for creating an account from a nickname, phone, SMS code, password and optional avatar.
 * Get-code sends the phone number to authSms; its callback stores the returned code in pushCode
 * and starts RegistrationCountdownTask on the shared handler, and the task clears pushCode when it
 * reaches zero. Tapping the icon opens the photo source dialog. The picked image comes back in
 * onActivityResult, is saved to the cache file and uploaded, and ImageUploadCallback fills
 * avatarUrl. Submitting checks the fields and compares the code with pushCode before calling
 * register with RegisterCallback.
 */
package com.fenrenix.cheese.ui.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.UploadManager;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.ImageUtil;
import com.fenrenix.cheese.util.StringUtil;

public class RegistrationAct extends BaseFragmentActivity implements View.OnClickListener {
    final String TAG = RegistrationAct.class.getSimpleName();

    private final int countdownTotal = 180;
    private final String cameraPicFileName = "cameraPictur_registration.png";
    private final String picFileName = "pictur_registration.png";
    private final int REQUEST_CAMERA = 100;
    private final int REQUEST_GALLERY = 101;
    private ImageView userIcon;
    private EditText nickEdit, phoneEdit, codeEdit, pwdEdit;
    Button getCodeButton;
    private Button okButton;
    /**
     * Empty until an upload succeeds, so registration may be sent without an avatar.
     */
    String avatarUrl = "";
    /**
     * Null before any request and empty after the countdown ends; in both cases a typed, non-empty
     * code never matches on submit.
     */
    String pushCode;
    Handler handler = new Handler();
    int countdown = countdownTotal;
    /**
     * A single instance, so removeCallbacks in onDestroy and in the task itself finds every
     * pending post.
     */
    Runnable countdownTask = new RegistrationCountdownTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_registration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and unknown request codes leave bitmap null, so nothing is
        // uploaded.
        if (resultCode == RESULT_OK) {
            Bitmap bitmap = null;
            switch (requestCode) {
                case REQUEST_CAMERA:
                    bitmap = ImageUtil.getImageFromPath(getApplicationContext(), data, AppPrefs.PICTURE_CACHE_DIR, cameraPicFileName, 640.0F);
                    break;
                case REQUEST_GALLERY:
                    bitmap = ImageUtil.getImageFromIntent(getApplicationContext(), data, 640.0F);
                    break;
            }
            if (bitmap != null) {
                // The full bitmap is saved before circleCrop, so the uploaded file is the whole
                // picture and only the on-screen icon is round.
                ImageUtil.saveBitmap(bitmap, AppPrefs.PICTURE_CACHE_DIR + "/" + picFileName);
                bitmap = ImageUtil.circleCrop(bitmap);
                userIcon.setImageBitmap(bitmap);
                uploadAvatar();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending tick from touching this activity's views after it is destroyed.
        handler.removeCallbacks(countdownTask);
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.act_registration_title);
        setLeftBackButton(new RegistrationFinishListener(this));
    }

    @Override
    protected void initData() {
        // initListeners dereferences these views, so this must run before it.
        userIcon = (ImageView) findViewById(R.id.act_registration_user_icon);
        nickEdit = (EditText) findViewById(R.id.act_registration_nick);
        phoneEdit = (EditText) findViewById(R.id.act_registration_phone);
        codeEdit = (EditText) findViewById(R.id.act_registration_code);
        pwdEdit = (EditText) findViewById(R.id.act_registration_pwd);
        getCodeButton = (Button) findViewById(R.id.act_registration_get_code);
        okButton = (Button) findViewById(R.id.act_registration_ok);
    }

    @Override
    protected void initListeners() {
        userIcon.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    private void requestSmsCode() {
        String mobile = phoneEdit.getText().toString();
        if (StringUtil.isEmpty(mobile)) {
            DebugToast.showToast("请输入手机号码");
        } else {
            ApiClient.getInstance().authSms(mobile, new RegistrationSendCodeCallback(this));
        }
    }

    private void submitRegistration() {
        String nick = nickEdit.getText().toString();
        String mobile = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        String pwd = pwdEdit.getText().toString();
        String avatar = avatarUrl;
        if (StringUtil.isEmpty(nick) || StringUtil.isEmpty(mobile) || StringUtil.isEmpty(code) || StringUtil.isEmpty(pwd)) {
            DebugToast.showToast("请输所有信息");
        } else if (!code.equals(pushCode)) {
            DebugToast.showToast("验证码不正确");
        } else {
            // If a tick is pending, zero makes the next tick restore the get-code label, clear
            // pushCode and re-enable the button instead of counting down.
            countdown = 0;
            ApiClient.getInstance().register(this, mobile, pwd, code, nick, avatar, new RegisterCallback(this, mobile));
        }
    }

    private void uploadAvatar() {
        // Cleared first so an earlier URL is not submitted if this upload fails.
        avatarUrl = "";
        showProgressDialog("上传头像...", false, false, null);
        UploadManager.getInstance().upload(getApplicationContext(), ApiClient.upgradeUrl, AppPrefs.PICTURE_CACHE_DIR + "/" + picFileName, "bin", null, new ImageUploadCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_registration_user_icon:
                DialogHelper.getInstance().showPhotoSourceDialog(this, new PhotoSourceListener(this));
                break;
            case R.id.act_registration_get_code:
                requestSmsCode();
                break;
            case R.id.act_registration_ok:
                submitRegistration();
                break;
        }
    }
}
