/*
 * Connects each of the twelve @Bind fields of DynamicStateAdp.ViewHolder to its view inside a
 * row's layout, and sets those same fields back to null in unbind. ButterKnife.bind in the
 * holder's constructor reaches this binder, which passes the row view to the Finder as source.
 * bind must run before the adapter touches any field, and after unbind every field is null. Each
 * field name and the id it is looked up by must match the annotations on the holder.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class DynamicStateAdp$ViewHolder$$ViewBinder<T extends DynamicStateAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps. findRequiredView looks the id up under source and fails
   * with the quoted field description if the id is absent. castView then converts the view to the
   * field's declared type and names the field in its error if the type does not match. The one
   * local view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without this id stops binding at this point, so every id below must exist in the
    // row layout before the holder can be built.
    view = finder.findRequiredView(source, R.id.adapter_dynamic_state_card_layout, "field 'adapter_dynamic_state_card_layout'");
    target.adapter_dynamic_state_card_layout = finder.castView(view, R.id.adapter_dynamic_state_card_layout, "field 'adapter_dynamic_state_card_layout'");
    view = finder.findRequiredView(source, R.id.adapter_dynamic_state_card_user_icon, "field 'adapter_dynamic_state_card_user_icon'");
    target.adapter_dynamic_state_card_user_icon = finder.castView(view, R.id.adapter_dynamic_state_card_user_icon, "field 'adapter_dynamic_state_card_user_icon'");
    view = finder.findRequiredView(source, R.id.adapter_dynamic_state_card_user_name, "field 'adapter_dynamic_state_card_user_name'");
    target.adapter_dynamic_state_card_user_name = finder.castView(view, R.id.adapter_dynamic_state_card_user_name, "field 'adapter_dynamic_state_card_user_name'");
    view = finder.findRequiredView(source, R.id.adapter_dynamic_state_card_type, "field 'adapter_dynamic_state_card_type'");
    target.adapter_dynamic_state_card_type = finder.castView(view, R.id.adapter_dynamic_state_card_type, "field 'adapter_dynamic_state_card_type'");
    view = finder.findRequiredView(source, R.id.adapter_dynamic_state_card_time, "field 'adapter_dynamic_state_card_time'");
    target.adapter_dynamic_state_card_time = finder.castView(view, R.id.adapter_dynamic_state_card_time, "field 'adapter_dynamic_state_card_time'");
    view = finder.findRequiredView(source, R.id.adapter_dynamic_state_fellow_card_content, "field 'adapter_dynamic_state_fellow_card_content'");
    target.adapter_dynamic_state_fellow_card_content = finder.castView(view, R.id.adapter_dynamic_state_fellow_card_content, "field 'adapter_dynamic_state_fellow_card_content'");
    view = finder.findRequiredView(source, R.id.adapter_dynamic_state_media_layout, "field 'adapter_dynamic_state_media_layout'");
    target.adapter_dynamic_state_media_layout = finder.castView(view, R.id.adapter_dynamic_state_media_layout, "field 'adapter_dynamic_state_media_layout'");
    view = finder.findRequiredView(source, R.id.adapter_dynamic_state_media_icon, "field 'adapter_dynamic_state_media_icon'");
    target.adapter_dynamic_state_media_icon = finder.castView(view, R.id.adapter_dynamic_state_media_icon, "field 'adapter_dynamic_state_media_icon'");
    view = finder.findRequiredView(source, R.id.adapter_dynamic_state_media_content, "field 'adapter_dynamic_state_media_content'");
    target.adapter_dynamic_state_media_content = finder.castView(view, R.id.adapter_dynamic_state_media_content, "field 'adapter_dynamic_state_media_content'");
    // These last three views do not use the adapter_dynamic_state_ prefix, but they are required
    // in the same way, so the row layout must include them too.
    view = finder.findRequiredView(source, R.id.card_small_pic, "field 'card_small_pic'");
    target.card_small_pic = finder.castView(view, R.id.card_small_pic, "field 'card_small_pic'");
    view = finder.findRequiredView(source, R.id.card_title, "field 'card_title'");
    target.card_title = finder.castView(view, R.id.card_title, "field 'card_title'");
    view = finder.findRequiredView(source, R.id.card_content, "field 'card_content'");
    target.card_content = finder.castView(view, R.id.card_content, "field 'card_content'");
  }

  /**
   * Sets to null the same twelve fields that bind filled, in the same order, which drops the
   * holder's references to the row's views. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.adapter_dynamic_state_card_layout = null;
    target.adapter_dynamic_state_card_user_icon = null;
    target.adapter_dynamic_state_card_user_name = null;
    target.adapter_dynamic_state_card_type = null;
    target.adapter_dynamic_state_card_time = null;
    target.adapter_dynamic_state_fellow_card_content = null;
    target.adapter_dynamic_state_media_layout = null;
    target.adapter_dynamic_state_media_icon = null;
    target.adapter_dynamic_state_media_content = null;
    target.card_small_pic = null;
    target.card_title = null;
    target.card_content = null;
  }
}
