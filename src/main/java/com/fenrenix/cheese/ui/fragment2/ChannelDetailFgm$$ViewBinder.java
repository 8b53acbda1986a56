/*
 * Attaches the views of a ChannelDetailFgm layout to its fields and detaches them again. bind
 * looks up each id in the source through the ButterKnife finder, casts the view to the field's
 * declared type and assigns it. unbind sets the same seven fields back to null, so the fragment
 * holds no views after teardown. bind must run before the fragment touches any of these fields.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

/**
 * ChannelDetailFgm View注入解绑
 */
public class ChannelDetailFgm$$ViewBinder<T extends ChannelDetailFgm>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView fails with an error naming the quoted field when an id is absent from the
	 * layout, so every id used here must exist in the inflated view.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		target.common_title_right_text_bn = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.common_title_right_btn, "field 'common_title_right_text_bn'"), R.id.common_title_right_btn, "field 'common_title_right_text_bn'"));
		target.common_title_right_btn_image_1 = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.common_title_right_btn_image_1, "field 'common_title_right_btn_image_1'"), R.id.common_title_right_btn_image_1, "field 'common_title_right_btn_image_1'"));
		// The field common_title_right_btn_image receives the view with id
		// common_title_right_btn_image_2, so the field name and the id name differ here.
		target.common_title_right_btn_image = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.common_title_right_btn_image_2, "field 'common_title_right_btn_image'"), R.id.common_title_right_btn_image_2, "field 'common_title_right_btn_image'"));
		target.common_title_right_text = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.common_title_right_btn_txt, "field 'common_title_right_text'"), R.id.common_title_right_btn_txt, "field 'common_title_right_text'"));
		target.fgm_find_tabbar = ((Tabbar) finder.castView((View) finder.findRequiredView(source, R.id.fgm_find_tabbar, "field 'fgm_find_tabbar'"), R.id.fgm_find_tabbar, "field 'fgm_find_tabbar'"));
		target.fgm_card_cmt_edit_layout = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fgm_card_cmt_edit_layout, "field 'fgm_card_cmt_edit_layout'"), R.id.fgm_card_cmt_edit_layout, "field 'fgm_card_cmt_edit_layout'"));
		// No castView step is needed because the target field is a plain View.
		target.fgm_create_card_line = ((View) finder.findRequiredView(source, R.id.fgm_create_card_line, "field 'fgm_create_card_line'"));
	}

	@Override
	public void unbind(T target) {
        target.common_title_right_text_bn = null;
        target.common_title_right_btn_image_1 = null;
        target.common_title_right_btn_image = null;
        target.common_title_right_text = null;
        target.fgm_find_tabbar = null;
        target.fgm_card_cmt_edit_layout = null;
        target.fgm_create_card_line = null;
	}
}
