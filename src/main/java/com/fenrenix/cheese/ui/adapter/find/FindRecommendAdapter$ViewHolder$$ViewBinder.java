/*
 * Connects each field of FindRecommendAdapter's row holder to the matching view inside an inflated
 * child row, and later drops those references. bind looks up each required id in the source view,
 * converts it to the field's declared type and stores it on the holder. unbind sets the same
 * fields back to null. The holder's constructor calls ButterKnife.bind, which runs this binder, so
 * every field is filled before getChildView reads any of them. The ids here must match both the
 * child layout and the holder's @Bind annotations, one entry per annotated field.
 */
package com.fenrenix.cheese.ui.adapter.find;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

/**
 * Generic over the holder type so it can bind ViewHolder or a subclass of it. The target is a
 * non-static inner class of the adapter, so its package-private fields are set directly as
 * target.field.
 */
public class FindRecommendAdapter$ViewHolder$$ViewBinder<T extends com.fenrenix.cheese.ui.adapter.find.FindRecommendAdapter .ViewHolder > implements ButterKnife.ViewBinder<T>
{

	 /**
	  * finder decides how views are looked up, and source is the root passed to ButterKnife.bind,
	  * here the inflated child row. Each step finds one view by id and then stores it.
	  * findRequiredView fails with an exception naming the description string when the id is
	  * absent, so a layout missing any of these ids breaks row creation instead of leaving a null
	  * field.
	  */
	 @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // Reused for every lookup. It only holds the most recent raw view until that view is stored
      // on the holder.
      View view;
      view = finder.findRequiredView(source, R.id.adapter_rc_child_line, "field 'adapter_rc_child_line'");
      // The field is declared as plain View, so a direct cast is enough and no type check through
      // castView is needed.
      target.adapter_rc_child_line = (View) view;
      view = finder.findRequiredView(source, R.id.adapter_rc_child_grid_book_ly, "field 'adapter_rc_child_grid_book_ly'");
      // castView converts to the field's declared type (LinearLayout here) and reports the same
      // description if the layout holds a different widget type. Changing a widget type in XML
      // must therefore go with a change to the holder field.
      target.adapter_rc_child_grid_book_ly = finder.castView(view, R.id.adapter_rc_child_grid_book_ly, "field 'adapter_rc_child_grid_book_ly'");
      view = finder.findRequiredView(source, R.id.adapter_my_look_layout_1, "field 'adapter_my_look_layout_1'");
      // The three grid cells repeat the same four lookups: a clickable layout, a cover image, a
      // name text and an author text. They are numbered 1 to 3, and the adapter fills them from
      // book indices row*3, row*3+1 and row*3+2.
      target.adapter_my_look_layout_1 = finder.castView(view, R.id.adapter_my_look_layout_1, "field 'adapter_my_look_layout_1'");
      view = finder.findRequiredView(source, R.id.adapter_my_look_image_1, "field 'adapter_my_look_image_1'");
      target.adapter_my_look_image_1 = finder.castView(view, R.id.adapter_my_look_image_1, "field 'adapter_my_look_image_1'");
      view = finder.findRequiredView(source, R.id.adapter_my_look_name_1, "field 'adapter_my_look_name_1'");
      target.adapter_my_look_name_1 = finder.castView(view, R.id.adapter_my_look_name_1, "field 'adapter_my_look_name_1'");
      view = finder.findRequiredView(source, R.id.adapter_my_look_author_1, "field 'adapter_my_look_author_1'");
      target.adapter_my_look_author_1 = finder.castView(view, R.id.adapter_my_look_author_1, "field 'adapter_my_look_author_1'");
      view = finder.findRequiredView(source, R.id.adapter_my_look_layout_2, "field 'adapter_my_look_layout_2'");
      target.adapter_my_look_layout_2 = finder.castView(view, R.id.adapter_my_look_layout_2, "field 'adapter_my_look_layout_2'");
      view = finder.findRequiredView(source, R.id.adapter_my_look_image_2, "field 'adapter_my_look_image_2'");
      target.adapter_my_look_image_2 = finder.castView(view, R.id.adapter_my_look_image_2, "field 'adapter_my_look_image_2'");
      view = finder.findRequiredView(source, R.id.adapter_my_look_name_2, "field 'adapter_my_look_name_2'");
      target.adapter_my_look_name_2 = finder.castView(view, R.id.adapter_my_look_name_2, "field 'adapter_my_look_name_2'");
      view = finder.findRequiredView(source, R.id.adapter_my_look_author_2, "field 'adapter_my_look_author_2'");
      target.adapter_my_look_author_2 = finder.castView(view, R.id.adapter_my_look_author_2, "field 'adapter_my_look_author_2'");
      view = finder.findRequiredView(source, R.id.adapter_my_look_layout_3, "field 'adapter_my_look_layout_3'");
      target.adapter_my_look_layout_3 = finder.castView(view, R.id.adapter_my_look_layout_3, "field 'adapter_my_look_layout_3'");
      view = finder.findRequiredView(source, R.id.adapter_my_look_image_3, "field 'adapter_my_look_image_3'");
      target.adapter_my_look_image_3 = finder.castView(view, R.id.adapter_my_look_image_3, "field 'adapter_my_look_image_3'");
      view = finder.findRequiredView(source, R.id.adapter_my_look_name_3, "field 'adapter_my_look_name_3'");
      target.adapter_my_look_name_3 = finder.castView(view, R.id.adapter_my_look_name_3, "field 'adapter_my_look_name_3'");
      view = finder.findRequiredView(source, R.id.adapter_my_look_author_3, "field 'adapter_my_look_author_3'");
      target.adapter_my_look_author_3 = finder.castView(view, R.id.adapter_my_look_author_3, "field 'adapter_my_look_author_3'");
      view = finder.findRequiredView(source, R.id.adapter_rc_child_grid_book_view, "field 'adapter_rc_child_grid_book_view'");
      // The spacer under the grid is also a plain View. The adapter shows it only beneath the last
      // grid row.
      target.adapter_rc_child_grid_book_view = (View) view;
      view = finder.findRequiredView(source, R.id.adapter_rc_child_rc_ly, "field 'adapter_rc_child_rc_ly'");
      // Sub-section row block: a container plus an image, a name and a description, used when a
      // section lists other sections.
      target.adapter_rc_child_rc_ly = finder.castView(view, R.id.adapter_rc_child_rc_ly, "field 'adapter_rc_child_rc_ly'");
      view = finder.findRequiredView(source, R.id.adapter_recommend_re_child_img, "field 'adapter_recommend_re_child_img'");
      target.adapter_recommend_re_child_img = finder.castView(view, R.id.adapter_recommend_re_child_img, "field 'adapter_recommend_re_child_img'");
      view = finder.findRequiredView(source, R.id.adapter_recommend_re_child_name, "field 'adapter_recommend_re_child_name'");
      target.adapter_recommend_re_child_name = finder.castView(view, R.id.adapter_recommend_re_child_name, "field 'adapter_recommend_re_child_name'");
      view = finder.findRequiredView(source, R.id.adapter_recommend_re_child_desc, "field 'adapter_recommend_re_child_desc'");
      target.adapter_recommend_re_child_desc = finder.castView(view, R.id.adapter_recommend_re_child_desc, "field 'adapter_recommend_re_child_desc'");
      view = finder.findRequiredView(source, R.id.adapter_rc_child_author_ly, "field 'adapter_rc_child_author_ly'");
      // Author row block: a container with an image, a name and a description, shown for author
      // sections.
      target.adapter_rc_child_author_ly = finder.castView(view, R.id.adapter_rc_child_author_ly, "field 'adapter_rc_child_author_ly'");
      view = finder.findRequiredView(source, R.id.adapter_recommend_author_child_img, "field 'adapter_recommend_author_child_img'");
      target.adapter_recommend_author_child_img = finder.castView(view, R.id.adapter_recommend_author_child_img, "field 'adapter_recommend_author_child_img'");
      view = finder.findRequiredView(source, R.id.adapter_recommend_author_child_name, "field 'adapter_recommend_author_child_name'");
      target.adapter_recommend_author_child_name = finder.castView(view, R.id.adapter_recommend_author_child_name, "field 'adapter_recommend_author_child_name'");
      view = finder.findRequiredView(source, R.id.adapter_recommend_author_child_desc, "field 'adapter_recommend_author_child_desc'");
      target.adapter_recommend_author_child_desc = finder.castView(view, R.id.adapter_recommend_author_child_desc, "field 'adapter_recommend_author_child_desc'");
      view = finder.findRequiredView(source, R.id.adapter_rc_child_l_book_ly, "field 'adapter_rc_child_l_book_ly'");
      // Single-book row block, used when a book section shows one book per row.
      target.adapter_rc_child_l_book_ly = finder.castView(view, R.id.adapter_rc_child_l_book_ly, "field 'adapter_rc_child_l_book_ly'");
      view = finder.findRequiredView(source, R.id.adapter_rc_child_l_book_img, "field 'adapter_rc_child_l_book_img'");
      target.adapter_rc_child_l_book_img = finder.castView(view, R.id.adapter_rc_child_l_book_img, "field 'adapter_rc_child_l_book_img'");
      view = finder.findRequiredView(source, R.id.adapter_rc_l_book_name, "field 'adapter_rc_l_book_name'");
      target.adapter_rc_l_book_name = finder.castView(view, R.id.adapter_rc_l_book_name, "field 'adapter_rc_l_book_name'");
      view = finder.findRequiredView(source, R.id.adapter_rc_l_book_author, "field 'adapter_rc_l_book_author'");
      target.adapter_rc_l_book_author = finder.castView(view, R.id.adapter_rc_l_book_author, "field 'adapter_rc_l_book_author'");
      view = finder.findRequiredView(source, R.id.adapter_rc_l_book_desc, "field 'adapter_rc_l_book_desc'");
      target.adapter_rc_l_book_desc = finder.castView(view, R.id.adapter_rc_l_book_desc, "field 'adapter_rc_l_book_desc'");
      view = finder.findRequiredView(source, R.id.adapter_rc_child_tag_ly, "field 'adapter_rc_child_tag_ly'");
      // Tag row block: a container, a header view shown only on the first row, four tag cells, and
      // a footer shown only on the last row.
      target.adapter_rc_child_tag_ly = finder.castView(view, R.id.adapter_rc_child_tag_ly, "field 'adapter_rc_child_tag_ly'");
      view = finder.findRequiredView(source, R.id.adapter_rc_child_tag_head, "field 'adapter_rc_child_tag_head'");
      target.adapter_rc_child_tag_head = (View) view;
      view = finder.findRequiredView(source, R.id.adapter_rc_child_tag_ly_item1, "field 'adapter_rc_child_tag_ly_item1'");
      target.adapter_rc_child_tag_ly_item1 = finder.castView(view, R.id.adapter_rc_child_tag_ly_item1, "field 'adapter_rc_child_tag_ly_item1'");
      view = finder.findRequiredView(source, R.id.adapter_rc_child_tag_ly_item2, "field 'adapter_rc_child_tag_ly_item2'");
      target.adapter_rc_child_tag_ly_item2 = finder.castView(view, R.id.adapter_rc_child_tag_ly_item2, "field 'adapter_rc_child_tag_ly_item2'");
      view = finder.findRequiredView(source, R.id.adapter_rc_child_tag_ly_item3, "field 'adapter_rc_child_tag_ly_item3'");
      target.adapter_rc_child_tag_ly_item3 = finder.castView(view, R.id.adapter_rc_child_tag_ly_item3, "field 'adapter_rc_child_tag_ly_item3'");
      view = finder.findRequiredView(source, R.id.adapter_rc_child_tag_ly_item4, "field 'adapter_rc_child_tag_ly_item4'");
      target.adapter_rc_child_tag_ly_item4 = finder.castView(view, R.id.adapter_rc_child_tag_ly_item4, "field 'adapter_rc_child_tag_ly_item4'");
      view = finder.findRequiredView(source, R.id.adapter_rc_child_tag_bottom, "field 'adapter_rc_child_tag_bottom'");
      // This is the last lookup. The order here follows the holder's field declarations and does
      // not change behavior, since each lookup stands alone.
      target.adapter_rc_child_tag_bottom = (View) view;
    }

    /**
     * Clears every field that bind set, so the holder no longer keeps the row's views reachable.
     * The set of fields must stay the same as in bind, or a view reference is left behind. After
     * this, any access to these fields from the adapter would hit null.
     */
    @Override public void unbind(T target) {
      target.adapter_rc_child_line = null;
      target.adapter_rc_child_grid_book_ly = null;
      target.adapter_my_look_layout_1 = null;
      target.adapter_my_look_image_1 = null;
      target.adapter_my_look_name_1 = null;
      target.adapter_my_look_author_1 = null;
      target.adapter_my_look_layout_2 = null;
      target.adapter_my_look_image_2 = null;
      target.adapter_my_look_name_2 = null;
      target.adapter_my_look_author_2 = null;
      target.adapter_my_look_layout_3 = null;
      target.adapter_my_look_image_3 = null;
      target.adapter_my_look_name_3 = null;
      target.adapter_my_look_author_3 = null;
      target.adapter_rc_child_grid_book_view = null;
      target.adapter_rc_child_rc_ly = null;
      target.adapter_recommend_re_child_img = null;
      target.adapter_recommend_re_child_name = null;
      target.adapter_recommend_re_child_desc = null;
      target.adapter_rc_child_author_ly = null;
      target.adapter_recommend_author_child_img = null;
      target.adapter_recommend_author_child_name = null;
      target.adapter_recommend_author_child_desc = null;
      target.adapter_rc_child_l_book_ly = null;
      target.adapter_rc_child_l_book_img = null;
      target.adapter_rc_l_book_name = null;
      target.adapter_rc_l_book_author = null;
      target.adapter_rc_l_book_desc = null;
      target.adapter_rc_child_tag_ly = null;
      target.adapter_rc_child_tag_head = null;
      target.adapter_rc_child_tag_ly_item1 = null;
      target.adapter_rc_child_tag_ly_item2 = null;
      target.adapter_rc_child_tag_ly_item3 = null;
      target.adapter_rc_child_tag_ly_item4 = null;
      target.adapter_rc_child_tag_bottom = null;
    }
}
