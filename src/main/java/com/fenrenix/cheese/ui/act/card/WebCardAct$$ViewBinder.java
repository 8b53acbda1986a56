/*
 * ButterKnife binder for WebCardAct. bind looks up each of four views by resource id on the
 * source, casts it to the field's type and stores it in the matching field. unbind sets the same
 * four fields back to null.
 */
package com.fenrenix.cheese.ui.act.card;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class WebCardAct$$ViewBinder<T extends WebCardAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, using the given description to name the
    // field in the message.
    view = finder.findRequiredView(source, R.id.act_buy_webview, "field 'act_buy_webview'");
    target.act_buy_webview = finder.castView(view, R.id.act_buy_webview, "field 'act_buy_webview'");
    // The common_title_right_btn id fills the field named common_title_right_text_bn, which is a
    // LinearLayout holding both right-hand icons.
    view = finder.findRequiredView(source, R.id.common_title_right_btn, "field 'common_title_right_text_bn'");
    target.common_title_right_text_bn = finder.castView(view, R.id.common_title_right_btn, "field 'common_title_right_text_bn'");
    view = finder.findRequiredView(source, R.id.common_title_right_btn_image_1, "field 'common_title_right_btn_image_1'");
    target.common_title_right_btn_image_1 = finder.castView(view, R.id.common_title_right_btn_image_1, "field 'common_title_right_btn_image_1'");
    view = finder.findRequiredView(source, R.id.common_title_right_btn_image_2, "field 'common_title_right_btn_image_2'");
    target.common_title_right_btn_image_2 = finder.castView(view, R.id.common_title_right_btn_image_2, "field 'common_title_right_btn_image_2'");
  }

  /**
   * unbind must clear every field that bind sets, so the activity keeps no view references after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.act_buy_webview = null;
    target.common_title_right_text_bn = null;
    target.common_title_right_btn_image_1 = null;
    target.common_title_right_btn_image_2 = null;
  }
}
