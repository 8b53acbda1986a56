/*
 * Connects SettingAct's view fields to the views of its layout for ButterKnife. bind looks up each
 * of the thirteen ids and stores the cast view in the matching field, and unbind sets all thirteen
 * fields back to null. The binder assigns the fields directly, so every @Bind field in SettingAct
 * must stay non-private and keep the name and type used here, or this class will not compile.
 */
package com.fenrenix.cheese.ui.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

/**
 * T is bounded by SettingAct, so the same binder can fill the inherited fields of a SettingAct
 * subclass.
 */
public class SettingAct$$ViewBinder<T extends com.fenrenix.cheese.ui.activity.setting.SettingAct> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field is filled in two steps. findRequiredView looks the id up in source and fails with
   * an error naming the field if the view is absent. castView then converts the view to the
   * field's declared type, also naming the field if the type does not match.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries a view from the find step to the cast step.
    View view;
    // The quoted description only feeds the error message and has no effect on which view is
    // found.
    view = finder.findRequiredView(source, R.id.act_setting_notification_chat_btn, "field 'act_setting_notification_chat_btn'");
    target.act_setting_notification_chat_btn = finder.castView(view, R.id.act_setting_notification_chat_btn, "field 'act_setting_notification_chat_btn'");
    view = finder.findRequiredView(source, R.id.act_setting_notification_notice_btn, "field 'act_setting_notification_notice_btn'");
    target.act_setting_notification_notice_btn = finder.castView(view, R.id.act_setting_notification_notice_btn, "field 'act_setting_notification_notice_btn'");
    view = finder.findRequiredView(source, R.id.act_setting_person_msg, "field 'act_setting_person_msg'");
    target.act_setting_person_msg = finder.castView(view, R.id.act_setting_person_msg, "field 'act_setting_person_msg'");
    view = finder.findRequiredView(source, R.id.act_setting_mail_friend, "field 'act_setting_mail_friend'");
    target.act_setting_mail_friend = finder.castView(view, R.id.act_setting_mail_friend, "field 'act_setting_mail_friend'");
    view = finder.findRequiredView(source, R.id.act_setting_sina_friend, "field 'act_setting_sina_friend'");
    target.act_setting_sina_friend = finder.castView(view, R.id.act_setting_sina_friend, "field 'act_setting_sina_friend'");
    view = finder.findRequiredView(source, R.id.act_setting_about, "field 'act_setting_about'");
    target.act_setting_about = finder.castView(view, R.id.act_setting_about, "field 'act_setting_about'");
    view = finder.findRequiredView(source, R.id.act_setting_feedback, "field 'act_setting_feedback'");
    target.act_setting_feedback = finder.castView(view, R.id.act_setting_feedback, "field 'act_setting_feedback'");
    view = finder.findRequiredView(source, R.id.act_setting_recommend_friend, "field 'act_setting_recommend_friend'");
    target.act_setting_recommend_friend = finder.castView(view, R.id.act_setting_recommend_friend, "field 'act_setting_recommend_friend'");
    view = finder.findRequiredView(source, R.id.act_setting_recommend_app, "field 'act_setting_recommend_app'");
    target.act_setting_recommend_app = finder.castView(view, R.id.act_setting_recommend_app, "field 'act_setting_recommend_app'");
    view = finder.findRequiredView(source, R.id.act_setting_black_list, "field 'act_setting_black_list'");
    target.act_setting_black_list = finder.castView(view, R.id.act_setting_black_list, "field 'act_setting_black_list'");
    view = finder.findRequiredView(source, R.id.act_setting_logout, "field 'act_setting_logout'");
    target.act_setting_logout = finder.castView(view, R.id.act_setting_logout, "field 'act_setting_logout'");
    view = finder.findRequiredView(source, R.id.act_setting_clean_data, "field 'act_setting_clean_data'");
    target.act_setting_clean_data = finder.castView(view, R.id.act_setting_clean_data, "field 'act_setting_clean_data'");
    // act_setting_data_num is bound like the others, but SettingAct never gives it a click
    // listener. initData and ClearCacheTask write the cache size into it.
    view = finder.findRequiredView(source, R.id.act_setting_data_num, "field 'act_setting_data_num'");
    target.act_setting_data_num = finder.castView(view, R.id.act_setting_data_num, "field 'act_setting_data_num'");
  }

  /**
   * Clears every field that bind set, so the target no longer references those views. Any code
   * reading the fields after this gets null.
   */
  @Override
  public void unbind(T target) {
    target.act_setting_notification_chat_btn = null;
    target.act_setting_notification_notice_btn = null;
    target.act_setting_person_msg = null;
    target.act_setting_mail_friend = null;
    target.act_setting_sina_friend = null;
    target.act_setting_about = null;
    target.act_setting_feedback = null;
    target.act_setting_recommend_friend = null;
    target.act_setting_recommend_app = null;
    target.act_setting_black_list = null;
    target.act_setting_logout = null;
    target.act_setting_clean_data = null;
    target.act_setting_data_num = null;
  }
}
