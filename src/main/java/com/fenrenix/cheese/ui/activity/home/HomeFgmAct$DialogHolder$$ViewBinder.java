package com.fenrenix.cheese.ui.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class HomeFgmAct$DialogHolder$$ViewBinder<T extends HomeFgmAct.DialogHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_sign_img, "field 'dialog_sign_img'");
    target.dialog_sign_img = finder.castView(view, R.id.dialog_sign_img, "field 'dialog_sign_img'");
    view = finder.findRequiredView(source, R.id.dialog_sign_share, "field 'dialog_sign_share'");
    target.dialog_sign_share = finder.castView(view, R.id.dialog_sign_share, "field 'dialog_sign_share'");
    view = finder.findRequiredView(source, R.id.dialog_sign_ct, "field 'dialog_sign_ct'");
    target.dialog_sign_ct = finder.castView(view, R.id.dialog_sign_ct, "field 'dialog_sign_ct'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_music_layout, "field 'adapter_card_detail_music_layout'");
    target.adapter_card_detail_music_layout = finder.castView(view, R.id.adapter_card_detail_music_layout, "field 'adapter_card_detail_music_layout'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_music_img, "field 'adapter_card_detail_music_img'");
    target.adapter_card_detail_music_img = finder.castView(view, R.id.adapter_card_detail_music_img, "field 'adapter_card_detail_music_img'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_music_name, "field 'adapter_card_detail_music_name'");
    target.adapter_card_detail_music_name = finder.castView(view, R.id.adapter_card_detail_music_name, "field 'adapter_card_detail_music_name'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_music_singer, "field 'adapter_card_detail_music_singer'");
    target.adapter_card_detail_music_singer = finder.castView(view, R.id.adapter_card_detail_music_singer, "field 'adapter_card_detail_music_singer'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_music_album, "field 'adapter_card_detail_music_album'");
    target.adapter_card_detail_music_album = finder.castView(view, R.id.adapter_card_detail_music_album, "field 'adapter_card_detail_music_album'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_layout, "field 'adapter_card_detail_book_layout'");
    target.adapter_card_detail_book_layout = finder.castView(view, R.id.adapter_card_detail_book_layout, "field 'adapter_card_detail_book_layout'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_img, "field 'adapter_card_detail_book_img'");
    target.adapter_card_detail_book_img = finder.castView(view, R.id.adapter_card_detail_book_img, "field 'adapter_card_detail_book_img'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_name, "field 'adapter_card_detail_book_name'");
    target.adapter_card_detail_book_name = finder.castView(view, R.id.adapter_card_detail_book_name, "field 'adapter_card_detail_book_name'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_desc, "field 'adapter_card_detail_book_desc'");
    target.adapter_card_detail_book_desc = finder.castView(view, R.id.adapter_card_detail_book_desc, "field 'adapter_card_detail_book_desc'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_starview, "field 'adapter_card_detail_book_starview'");
    target.adapter_card_detail_book_starview = finder.castView(view, R.id.adapter_card_detail_book_starview, "field 'adapter_card_detail_book_starview'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_video_layout, "field 'fgm_card_edit_video_layout'");
    target.fgm_card_edit_video_layout = finder.castView(view, R.id.fgm_card_edit_video_layout, "field 'fgm_card_edit_video_layout'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_video_img, "field 'fgm_card_edit_video_img'");
    target.fgm_card_edit_video_img = finder.castView(view, R.id.fgm_card_edit_video_img, "field 'fgm_card_edit_video_img'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_video_text, "field 'fgm_card_edit_video_text'");
    target.fgm_card_edit_video_text = finder.castView(view, R.id.fgm_card_edit_video_text, "field 'fgm_card_edit_video_text'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_video_desc, "field 'fgm_card_edit_video_desc'");
    target.fgm_card_edit_video_desc = finder.castView(view, R.id.fgm_card_edit_video_desc, "field 'fgm_card_edit_video_desc'");
    view = finder.findRequiredView(source, R.id.act_sign_dialog_cancel_layout, "field 'act_sign_dialog_cancel_layout'");
    target.act_sign_dialog_cancel_layout = finder.castView(view, R.id.act_sign_dialog_cancel_layout, "field 'act_sign_dialog_cancel_layout'");
  }

  @Override public void unbind(T target) {
    target.dialog_sign_img = null;
    target.dialog_sign_share = null;
    target.dialog_sign_ct = null;
    target.adapter_card_detail_music_layout = null;
    target.adapter_card_detail_music_img = null;
    target.adapter_card_detail_music_name = null;
    target.adapter_card_detail_music_singer = null;
    target.adapter_card_detail_music_album = null;
    target.adapter_card_detail_book_layout = null;
    target.adapter_card_detail_book_img = null;
    target.adapter_card_detail_book_name = null;
    target.adapter_card_detail_book_desc = null;
    target.adapter_card_detail_book_starview = null;
    target.fgm_card_edit_video_layout = null;
    target.fgm_card_edit_video_img = null;
    target.fgm_card_edit_video_text = null;
    target.fgm_card_edit_video_desc = null;
    target.act_sign_dialog_cancel_layout = null;
  }
}
