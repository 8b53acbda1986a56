/*
 * Attaches the seven views of the CreateChannelFgm form to its fields: the name and description
 * inputs, the image picker, the preview and its cancel button, the tag row and the tag summary
 * text. bind looks up each id in the source through the ButterKnife finder and casts the view to
 * the field type. unbind sets all seven fields back to null.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.makeramen.RoundedImageView;

/**
 * CreateChannelFgm View注入解绑
 */
public class CreateChannelFgm$$ViewBinder<T extends CreateChannelFgm>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails with an error naming the quoted field when an id is absent, so
		// the layout must contain every id used below.
		target.fgm_channel_edit_name = ((EditText) finder.castView((View) finder.findRequiredView(source, R.id.fgm_channel_edit_name, "field 'fgm_channel_edit_name'"), R.id.fgm_channel_edit_name, "field 'fgm_channel_edit_name'"));
		target.fgm_channel_edit_illustrate = ((EditText) finder.castView((View) finder.findRequiredView(source, R.id.fgm_channel_edit_illustrate, "field 'fgm_channel_edit_illustrate'"), R.id.fgm_channel_edit_illustrate, "field 'fgm_channel_edit_illustrate'"));
		target.fgm_channel_edit_select_img = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fgm_channel_edit_select_img, "field 'fgm_channel_edit_select_img'"), R.id.fgm_channel_edit_select_img, "field 'fgm_channel_edit_select_img'"));
		target.fgm_channel_edit_img_cancel = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fgm_channel_edit_img_cancel, "field 'fgm_channel_edit_img_cancel'"), R.id.fgm_channel_edit_img_cancel, "field 'fgm_channel_edit_img_cancel'"));
		// The preview is cast to RoundedImageView, so the view with this id must be of that type
		// or the cast fails.
		target.fgm_channel_edit_img = ((RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.fgm_channel_edit_img, "field 'fgm_channel_edit_img'"), R.id.fgm_channel_edit_img, "field 'fgm_channel_edit_img'"));
		target.fgm_create_card_tags = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fgm_create_card_tags, "field 'fgm_create_card_tags'"), R.id.fgm_create_card_tags, "field 'fgm_create_card_tags'"));
		target.fgm_channel_tags_show = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.fgm_channel_tags_show, "field 'fgm_channel_tags_show'"), R.id.fgm_channel_tags_show, "field 'fgm_channel_tags_show'"));
	}

	@Override
	public void unbind(T target) {
		// After teardown every field is cleared, and none should be used again until bind runs.
		target.fgm_channel_edit_name = null;
		target.fgm_channel_edit_illustrate = null;
		target.fgm_channel_edit_select_img = null;
		target.fgm_channel_edit_img_cancel = null;
		target.fgm_channel_edit_img = null;
		target.fgm_create_card_tags = null;
		target.fgm_channel_tags_show = null;
	}
}
