/*
 * Turns a social-login result into the arguments of LoginAct.loginWithThirdParty, reading
 * different map keys for each platform. onStateChanged(false) opens a progress dialog, and
 * onResult closes it first, whatever the outcome.
 */
package com.fenrenix.cheese.ui.activity.login;

import com.fenrenix.cheese.init.SocialLogin;
import com.fenrenix.cheese.util.DebugToast;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Callback triggered by login result of {@link com.fenrenix.cheese.init.SocialLogin}.
 */
class ThirdPartyLoginListener implements SocialLogin.LoginCallback {
	final LoginAct activity;
	/**
	 * Set by the caller and passed on to loginWithThirdParty; the failure toast is chosen by it,
	 * while the success branch parses fields by the callback's media.
	 */
	final SHARE_MEDIA platform; // current platform

	ThirdPartyLoginListener(final LoginAct activity, final SHARE_MEDIA platform) {
		this.activity = activity;
		this.platform = platform;
	}

	@Override
	public void onStateChanged(boolean completed) {
		if (!completed) {
			activity.showProgressDialog("请稍候...", false, false, null);
		}
	}

	@Override
	public void onResult(boolean cancel, SHARE_MEDIA media, int code, Map<String, Object> data) {
		// Dismissing before any branching means a cancelled or failed login never leaves the
		// dialog showing.
		activity.dismissProgressDialog();
		if (code == 200) { // login auth success
			// A cancelled login that still reports code 200 ends here with no further call.
			if (!cancel) {
				String openIdOriginal = "";
				String openId = "";
				String nick = "";
				String otherInfo = "";
				String portrait = "";
				int sex = 0;
				int platformType;
				if (media.equals(SHARE_MEDIA.SINA)) { // Weibo
					platformType = 2;
					// String.valueOf on a missing key yields the text "null", so absent fields are
					// passed on as "null" rather than empty.
					openId = String.valueOf(data.get("uid"));
					nick = String.valueOf(data.get("screen_name"));
					portrait = String.valueOf(data.get("profile_image_url"));
					final Object objSex = data.get("gender");
					// Only an Integer value is used; a String or Long gender falls back to 0.
					sex = objSex != null && objSex instanceof Integer ? Integer.parseInt(String.valueOf(objSex)) : 0;
				} else if (media.equals(SHARE_MEDIA.WEIXIN)) { // WeChat
					openIdOriginal = String.valueOf(data.get("unionid"));
					openId = String.valueOf(data.get("openid"));
					nick = String.valueOf(data.get("nickname"));
					portrait = String.valueOf(data.get("headimgurl"));
					final Object objSex = data.get("sex");
					sex = objSex != null && objSex instanceof Integer ? Integer.parseInt(String.valueOf(objSex)) : 0;

					platformType = 1;
				} else { // QQ
					platformType = 3;
					openId = String.valueOf(data.get("qqid"));
					nick = String.valueOf(data.get("screen_name"));
					portrait = String.valueOf(data.get("profile_image_url"));

					String strGender = String.valueOf(data.get("gender"));
					// Gender arrives as text here; only that one literal maps to 1, and anything
					// else, including "null", maps to 0.
					sex = "男".equals(strGender) ? 1 : 0;
				}
				// openIdOriginal stays empty except for WeChat, and otherInfo is always empty.
				activity.loginWithThirdParty(platform, openId, openIdOriginal, platformType, nick, otherInfo, portrait, sex);
			}
		} else {
			// A platform outside these three gets no toast.
			if (platform.equals(SHARE_MEDIA.WEIXIN)) {
				DebugToast.showToast("微信登录失败");
			} else if (platform.equals(SHARE_MEDIA.SINA)) {
				DebugToast.showToast("微博登录失败");
			} else if (platform.equals(SHARE_MEDIA.QQ)) {
				DebugToast.showToast("QQ登录失败");
			}
		}
	}
}
