/*
 * Connects the five views of a hot-recommendation book row to the matching fields of
 * HotRecommendAdp.ViewHolder and clears them again. bind looks up each view by its resource id
 * inside source and casts it to the field's type. unbind nulls the same fields so the holder stops
 * referencing the views.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fenrenix.cheese.R;

public class HotRecommendAdp$ViewHolder$$ViewBinder<T extends HotRecommendAdp.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the row
    // layout. castView fails with it when the view's type does not match the field. A layout
    // change therefore surfaces here at binding time.
    view = finder.findRequiredView(source, R.id.adapter_rc_child_l_book_ly, "field 'adapter_rc_child_l_book_ly'");
    target.adapter_rc_child_l_book_ly = finder.castView(view, R.id.adapter_rc_child_l_book_ly, "field 'adapter_rc_child_l_book_ly'");
    view = finder.findRequiredView(source, R.id.adapter_rc_child_l_book_img, "field 'adapter_rc_child_l_book_img'");
    target.adapter_rc_child_l_book_img = finder.castView(view, R.id.adapter_rc_child_l_book_img, "field 'adapter_rc_child_l_book_img'");
    view = finder.findRequiredView(source, R.id.adapter_rc_l_book_name, "field 'adapter_rc_l_book_name'");
    target.adapter_rc_l_book_name = finder.castView(view, R.id.adapter_rc_l_book_name, "field 'adapter_rc_l_book_name'");
    view = finder.findRequiredView(source, R.id.adapter_rc_l_book_author, "field 'adapter_rc_l_book_author'");
    target.adapter_rc_l_book_author = finder.castView(view, R.id.adapter_rc_l_book_author, "field 'adapter_rc_l_book_author'");
    view = finder.findRequiredView(source, R.id.adapter_rc_l_book_desc, "field 'adapter_rc_l_book_desc'");
    target.adapter_rc_l_book_desc = finder.castView(view, R.id.adapter_rc_l_book_desc, "field 'adapter_rc_l_book_desc'");
  }

  @Override
  public void unbind(T target) {
    target.adapter_rc_child_l_book_ly = null;
    target.adapter_rc_child_l_book_img = null;
    target.adapter_rc_l_book_name = null;
    target.adapter_rc_l_book_author = null;
    target.adapter_rc_l_book_desc = null;
  }
}
