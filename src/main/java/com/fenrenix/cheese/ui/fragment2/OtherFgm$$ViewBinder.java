/*
 * Binds the other-user profile fragment's title bar and background image once the base binder has
 * bound the shared list views, and clears the same fields on unbind. Each field is found by id
 * with findRequiredView, which fails when the layout lacks that id, and is then cast to the
 * field's declared type.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

/**
 * 他人主页
 */
public class OtherFgm$$ViewBinder<T extends OtherFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {
    /**
     * Calls super first so the base fragment's views are bound before this subclass's fields. The
     * order of the later lookups does not matter, since each lookup only reads from source.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder,target,source);

        /*title bar*/
        View titleLayoutView = (View) finder.findRequiredView(source, R.id.common_title_layout, "field 'common_title_layout'");
        target.common_title_layout = finder.castView(titleLayoutView, R.id.common_title_layout, "field 'common_title_layout'");
        //center_layout
        View titleTextView = (View) finder.findRequiredView(source, R.id.common_title_text, "field 'common_title_text'");
        target.common_title_text = finder.castView(titleTextView, R.id.common_title_text, "field 'common_title_text'");
        //left_layout
        View leftBtnView = (View) finder.findRequiredView(source, R.id.common_title_left_btn, "field 'common_title_left_btn'");
        target.common_title_left_btn = finder.castView(leftBtnView, R.id.common_title_left_btn, "field 'common_title_left_btn'");

        View leftIconView = (View) finder.findRequiredView(source, R.id.common_title_left_btn_icon, "field 'common_title_left_btn_icon'");
        target.common_title_left_btn_icon = finder.castView(leftIconView, R.id.common_title_left_btn_icon, "field 'common_title_left_btn_icon'");

        //right_layout
        View rightBtnView = (View) finder.findRequiredView(source, R.id.common_title_right_btn, "field 'common_title_right_btn'");
        target.common_title_right_btn = finder.castView(rightBtnView, R.id.common_title_right_btn, "field 'common_title_right_btn'");

        // The view is looked up by the id ending in _1, but it is stored in the field without the
        // suffix. The description string names the field, so binding errors report
        // common_title_right_btn_image.
        View rightImageView = (View) finder.findRequiredView(source, R.id.common_title_right_btn_image_1, "field 'common_title_right_btn_image'");
        target.common_title_right_btn_image = finder.castView(rightImageView, R.id.common_title_right_btn_image_1, "field 'common_title_right_btn_image'");

        //背景图片
        View headerBgView = (View) finder.findRequiredView(source, R.id.fgm_channel_detail_header_bg, "field 'fgm_channel_detail_header_bg'");
        target.fgm_channel_detail_header_bg = finder.castView(headerBgView, R.id.fgm_channel_detail_header_bg, "field 'fgm_channel_detail_header_bg'");

    }

    /**
     * Nulls the same seven fields that bind set, after the base class has cleared its own, so the
     * fragment keeps no views after its layout is gone.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);

        //title
        target.common_title_layout=null;
        target.common_title_text = null;
        //左边
        target.common_title_left_btn = null;
        target.common_title_left_btn_icon = null;

        //右边
        target.common_title_right_btn = null;
        target.common_title_right_btn_image = null;

        target.fgm_channel_detail_header_bg = null;
    }

}
