/*
 * Connects CardDetailAct's view fields to views in its layout. bind first lets the BaseActivity
 * binder fill the inherited fields, then looks up each id through the finder and stores the
 * result. unbind clears the base fields, then these fields in the same order. Each lookup is
 * required, so the finder throws during bind when any listed id is missing from the activity's
 * layout.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseActivity$$ViewBinder;

public class CardDetailAct$$ViewBinder<T extends CardDetailAct> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    // The base binder runs first so the inherited fields are filled before this class's own
    // fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, quoting the description string, when source has no view with this
    // id, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.fellow_card, "field 'fellow_card'");
    target.fellow_card = finder.castView(view, R.id.fellow_card, "field 'fellow_card'");
    view = finder.findRequiredView(source, R.id.fellow_card_line, "field 'fellow_card_line'");
    // Fields declared as plain View take the found view directly. The typed fields go through
    // castView, which names the field in its error when the view has the wrong type.
    target.fellow_card_line = view;
    view = finder.findRequiredView(source, R.id.act_card_more_operation, "field 'act_card_more_operation'");
    target.act_card_more_operation = view;
    view = finder.findRequiredView(source, R.id.act_card_more_operation_shade, "field 'act_card_more_operation_shade'");
    target.act_card_more_operation_shade = view;
    view = finder.findRequiredView(source, R.id.act_card_store, "field 'act_card_store'");
    target.act_card_store = finder.castView(view, R.id.act_card_store, "field 'act_card_store'");
    view = finder.findRequiredView(source, R.id.act_card_store_img, "field 'act_card_store_img'");
    target.act_card_store_img = finder.castView(view, R.id.act_card_store_img, "field 'act_card_store_img'");
    view = finder.findRequiredView(source, R.id.act_card_store_txt, "field 'act_card_store_txt'");
    target.act_card_store_txt = finder.castView(view, R.id.act_card_store_txt, "field 'act_card_store_txt'");
    view = finder.findRequiredView(source, R.id.act_card_share, "field 'act_card_share'");
    target.act_card_share = finder.castView(view, R.id.act_card_share, "field 'act_card_share'");
    view = finder.findRequiredView(source, R.id.act_card_sort, "field 'act_card_sort'");
    target.act_card_sort = finder.castView(view, R.id.act_card_sort, "field 'act_card_sort'");
    view = finder.findRequiredView(source, R.id.act_card_sort_img, "field 'act_card_sort_img'");
    target.act_card_sort_img = finder.castView(view, R.id.act_card_sort_img, "field 'act_card_sort_img'");
    view = finder.findRequiredView(source, R.id.act_card_sort_txt, "field 'act_card_sort_txt'");
    target.act_card_sort_txt = finder.castView(view, R.id.act_card_sort_txt, "field 'act_card_sort_txt'");
    view = finder.findRequiredView(source, R.id.act_card_report, "field 'act_card_report'");
    target.act_card_report = finder.castView(view, R.id.act_card_report, "field 'act_card_report'");
    view = finder.findRequiredView(source, R.id.act_card_report_img, "field 'act_card_report_img'");
    target.act_card_report_img = finder.castView(view, R.id.act_card_report_img, "field 'act_card_report_img'");
    view = finder.findRequiredView(source, R.id.act_card_report_txt, "field 'act_card_report_txt'");
    target.act_card_report_txt = finder.castView(view, R.id.act_card_report_txt, "field 'act_card_report_txt'");
    // The field name common_title_right_text_bn differs from its id common_title_right_btn. The
    // description string carries the field name, so a failure here names the field rather than the
    // id.
    view = finder.findRequiredView(source, R.id.common_title_right_btn, "field 'common_title_right_text_bn'");
    target.common_title_right_text_bn = finder.castView(view, R.id.common_title_right_btn, "field 'common_title_right_text_bn'");
    view = finder.findRequiredView(source, R.id.common_title_right_btn_image_1, "field 'common_title_right_btn_image_1'");
    target.common_title_right_btn_image_1 = finder.castView(view, R.id.common_title_right_btn_image_1, "field 'common_title_right_btn_image_1'");
    view = finder.findRequiredView(source, R.id.common_title_right_btn_image_2, "field 'common_title_right_btn_image_2'");
    target.common_title_right_btn_image_2 = finder.castView(view, R.id.common_title_right_btn_image_2, "field 'common_title_right_btn_image_2'");
    // common_title_unread_num is the badge that CardDetailAct.setRightButtons fills with the
    // comment count.
    view = finder.findRequiredView(source, R.id.common_title_unread_num, "field 'common_title_unread_num'");
    target.common_title_unread_num = finder.castView(view, R.id.common_title_unread_num, "field 'common_title_unread_num'");
  }

  @Override public void unbind(T target) {
    // super.unbind clears the inherited fields first. Nulling each reference below lets the
    // activity's views be released once it is unbound.
    super.unbind(target);

    target.fellow_card = null;
    target.fellow_card_line = null;
    target.act_card_more_operation = null;
    target.act_card_more_operation_shade = null;
    target.act_card_store = null;
    target.act_card_store_img = null;
    target.act_card_store_txt = null;
    target.act_card_share = null;
    target.act_card_sort = null;
    target.act_card_sort_img = null;
    target.act_card_sort_txt = null;
    target.act_card_report = null;
    target.act_card_report_img = null;
    target.act_card_report_txt = null;
    target.common_title_right_text_bn = null;
    target.common_title_right_btn_image_1 = null;
    target.common_title_right_btn_image_2 = null;
    target.common_title_unread_num = null;
  }
}
