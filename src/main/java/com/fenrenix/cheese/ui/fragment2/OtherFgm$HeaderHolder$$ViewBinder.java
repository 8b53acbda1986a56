/*
 * Binds the thirteen views of the profile header to the fields of OtherFgm.HeaderHolder. The
 * HeaderHolder constructor calls ButterKnife.bind with the inflated header view, so source here is
 * that header and not the fragment's root layout. Unlike the fragment's binder, this one has no
 * base class, so it binds every header field itself. unbind nulls each field that bind set.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

/**
 * 他人主页
 */
public class OtherFgm$HeaderHolder$$ViewBinder<T extends OtherFgm.HeaderHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so the header layout must contain all thirteen ids, or binding
     * fails before any click listener is attached. Each found view is cast to the type declared on
     * the matching HeaderHolder field, such as RoundedImageView for the avatar.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View attentionLayoutView = (View) finder.findRequiredView(source, R.id.fgm_other_user_attention_layout, "field 'fgm_other_user_attention_layout'");
        target.fgm_other_user_attention_layout = finder.castView(attentionLayoutView, R.id.fgm_other_user_attention_layout, "field 'fgm_other_user_attention_layout'");

        View attentionView = (View) finder.findRequiredView(source, R.id.fgm_other_user_attention, "field 'fgm_other_user_attention'");
        target.fgm_other_user_attention = finder.castView(attentionView, R.id.fgm_other_user_attention, "field 'fgm_other_user_attention'");

        View iconView = (View) finder.findRequiredView(source, R.id.fgm_other_user_icon, "field 'fgm_other_user_icon'");
        target.fgm_other_user_icon = finder.castView(iconView, R.id.fgm_other_user_icon, "field 'fgm_other_user_icon'");


        View sexView = (View) finder.findRequiredView(source, R.id.fgm_other_user_sex, "field 'fgm_other_user_sex'");
        target.fgm_other_user_sex = finder.castView(sexView, R.id.fgm_other_user_sex, "field 'fgm_other_user_sex'");

        View msgLayoutView = (View) finder.findRequiredView(source, R.id.fgm_other_user_msg_layout, "field 'fgm_other_user_msg_layout'");
        target.fgm_other_user_msg_layout = finder.castView(msgLayoutView, R.id.fgm_other_user_msg_layout, "field 'fgm_other_user_msg_layout'");

        View msgView = (View) finder.findRequiredView(source, R.id.fgm_other_user_msg, "field 'fgm_other_user_msg'");
        target.fgm_other_user_msg = finder.castView(msgView, R.id.fgm_other_user_msg, "field 'fgm_other_user_msg'");

        View nameView = (View) finder.findRequiredView(source, R.id.fgm_other_user_name, "field 'fgm_other_user_name'");
        target.fgm_other_user_name = finder.castView(nameView, R.id.fgm_other_user_name, "field 'fgm_other_user_name'");

        View cityView = (View) finder.findRequiredView(source, R.id.fgm_other_user_city, "field 'fgm_other_user_city'");
        target.fgm_other_user_city = finder.castView(cityView, R.id.fgm_other_user_city, "field 'fgm_other_user_city'");

        // This is the only header id without the fgm_other prefix. The field uses the same name as
        // the id.
        View signatureView = (View) finder.findRequiredView(source, R.id.user_signature, "field 'user_signature'");
        target.user_signature = finder.castView(signatureView, R.id.user_signature, "field 'user_signature'");

        View infoBtnView = (View) finder.findRequiredView(source, R.id.fgm_other_info_btn, "field 'fgm_other_info_btn'");
        target.fgm_other_info_btn = finder.castView(infoBtnView, R.id.fgm_other_info_btn, "field 'fgm_other_info_btn'");

        View friendsBtnView = (View) finder.findRequiredView(source, R.id.fgm_other_friends_btn, "field 'fgm_other_friends_btn'");
        target.fgm_other_friends_btn = finder.castView(friendsBtnView, R.id.fgm_other_friends_btn, "field 'fgm_other_friends_btn'");

        View bookshelfBtnView = (View) finder.findRequiredView(source, R.id.fgm_other_bookshelf_btn, "field 'fgm_other_bookshelf_btn'");
        target.fgm_other_bookshelf_btn = finder.castView(bookshelfBtnView, R.id.fgm_other_bookshelf_btn, "field 'fgm_other_bookshelf_btn'");

        View noTimelineView = (View) finder.findRequiredView(source, R.id.fgm_other_no_timeline, "field 'fgm_other_no_timeline'");
        target.fgm_other_no_timeline = finder.castView(noTimelineView, R.id.fgm_other_no_timeline, "field 'fgm_other_no_timeline'");
    }

    /**
     * Clears all thirteen fields bound above. No other state is held, so this is the whole
     * teardown.
     */
    @Override
    public void unbind(T target) {
        target.fgm_other_user_attention_layout=null;
        target.fgm_other_user_attention=null;
        target.fgm_other_user_icon=null;
        target.fgm_other_user_sex=null;
        target.fgm_other_user_msg_layout=null;
        target.fgm_other_user_msg=null;
        target.fgm_other_user_name=null;
        target.fgm_other_user_city=null;
        target.user_signature=null;
        target.fgm_other_info_btn=null;
        target.fgm_other_friends_btn=null;
        target.fgm_other_bookshelf_btn=null;
        target.fgm_other_no_timeline=null;
    }
}
