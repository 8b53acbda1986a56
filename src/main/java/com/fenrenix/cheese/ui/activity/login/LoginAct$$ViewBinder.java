/*
 * ButterKnife binder for LoginAct: bind looks up each of the ten @Bind views by id in the given
 * source and casts it into the matching package-visible field, and unbind sets all ten back to
 * null. LoginAct's initData and initListeners read these fields, so bind must have run before
 * them.
 */
package com.fenrenix.cheese.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class LoginAct$$ViewBinder<T extends LoginAct> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		// Each findRequiredView fails with the quoted field description if the layout lacks that
		// id. Every one of these views must therefore exist in act_login, including the browse
		// button, which initData may hide.
		view = finder.findRequiredView(source, R.id.login_protocol_tv, "field 'login_protocol_tv'");
		// castView converts to the field's declared type, so a layout element of a different
		// widget class fails here rather than at first use.
		target.login_protocol_tv = finder.castView(view, R.id.login_protocol_tv, "field 'login_protocol_tv'");
		view = finder.findRequiredView(source, R.id.act_login_phone, "field 'act_login_phone'");
		target.act_login_phone = finder.castView(view, R.id.act_login_phone, "field 'act_login_phone'");
		view = finder.findRequiredView(source, R.id.act_login_pwd, "field 'act_login_pwd'");
		target.act_login_pwd = finder.castView(view, R.id.act_login_pwd, "field 'act_login_pwd'");
		view = finder.findRequiredView(source, R.id.act_login_forget, "field 'act_login_forget'");
		target.act_login_forget = finder.castView(view, R.id.act_login_forget, "field 'act_login_forget'");
		view = finder.findRequiredView(source, R.id.act_login_ok, "field 'act_login_ok'");
		target.act_login_ok = finder.castView(view, R.id.act_login_ok, "field 'act_login_ok'");

		view = finder.findRequiredView(source, R.id.act_login_registration, "field 'act_login_registration'");
		target.act_login_registration = finder.castView(view, R.id.act_login_registration, "field 'act_login_registration'");

		view = finder.findRequiredView(source, R.id.act_login_thirdParty_wx_btn, "field 'act_login_thirdParty_wx_btn'");
		target.act_login_thirdParty_wx_btn = finder.castView(view, R.id.act_login_thirdParty_wx_btn, "field 'act_login_thirdParty_wx_btn'");
		view = finder.findRequiredView(source, R.id.act_login_thirdParty_wb_btn, "field 'act_login_thirdParty_wb_btn'");
		target.act_login_thirdParty_wb_btn = finder.castView(view, R.id.act_login_thirdParty_wb_btn, "field 'act_login_thirdParty_wb_btn'");

		view = finder.findRequiredView(source, R.id.act_login_thirdParty_qq_btn, "field 'act_login_thirdParty_qq_btn'");
		target.act_login_thirdParty_qq_btn = finder.castView(view, R.id.act_login_thirdParty_qq_btn, "field 'act_login_thirdParty_qq_btn'");

		view = finder.findRequiredView(source, R.id.act_login_nologin_btn, "field 'act_login_nologin_btn'");
		target.act_login_nologin_btn = finder.castView(view, R.id.act_login_nologin_btn, "field 'act_login_nologin_btn'");

	}

	/**
	 * Clears every reference bind set, so the activity no longer holds the views; a field added to
	 * bind needs a matching line here.
	 */
	@Override
	public void unbind(T target) {
		target.login_protocol_tv = null;
		target.act_login_phone = null;
		target.act_login_pwd = null;

		target.act_login_forget = null;
		target.act_login_ok = null;
		target.act_login_registration = null;

		target.act_login_thirdParty_wx_btn = null;
		target.act_login_thirdParty_wb_btn = null;
		target.act_login_thirdParty_qq_btn = null;
		target.act_login_nologin_btn = null;
	}
}
