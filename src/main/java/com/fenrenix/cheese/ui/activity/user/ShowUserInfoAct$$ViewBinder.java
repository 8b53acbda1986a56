/*
 * Binds the sixteen views of ShowUserInfoAct's layout into its package-visible fields and clears
 * them again. bind fetches each view by id from the source through the Finder and casts it to the
 * field's type; unbind sets every field back to null so the target holds no view references after
 * teardown.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

// Generated code from Butter Knife. Do not modify!
public class ShowUserInfoAct$$ViewBinder<T extends com.fenrenix.cheese.ui.activity.user.ShowUserInfoAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: Butter Knife's findRequiredView throws when the id is absent, and the
   * quoted description names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    // The icon and background rows come first, each a layout label followed by its image.
    view = finder.findRequiredView(source, R.id.act_edit_user_icon_layout, "field 'act_edit_user_icon_layout'");
    // castView casts to the declared field type, a TextView here, and names the field in the error
    // if the view has another type.
    target.act_edit_user_icon_layout = finder.castView(view, R.id.act_edit_user_icon_layout, "field 'act_edit_user_icon_layout'");
    view = finder.findRequiredView(source, R.id.act_edit_user_icon, "field 'act_edit_user_icon'");
    target.act_edit_user_icon = finder.castView(view, R.id.act_edit_user_icon, "field 'act_edit_user_icon'");
    view = finder.findRequiredView(source, R.id.act_edit_user_background_layout, "field 'act_edit_user_background_layout'");
    target.act_edit_user_background_layout = finder.castView(view, R.id.act_edit_user_background_layout, "field 'act_edit_user_background_layout'");
    view = finder.findRequiredView(source, R.id.act_edit_user_background, "field 'act_edit_user_background'");
    target.act_edit_user_background = finder.castView(view, R.id.act_edit_user_background, "field 'act_edit_user_background'");
    // Text fields for origin, constellation, likes, name, sex and signature follow;
    // ShowUserInfoAct writes profile values into these.
    view = finder.findRequiredView(source, R.id.act_edit_user_from, "field 'act_edit_user_from'");
    target.act_edit_user_from = finder.castView(view, R.id.act_edit_user_from, "field 'act_edit_user_from'");
    view = finder.findRequiredView(source, R.id.act_edit_user_constellation, "field 'act_edit_user_constellation'");
    target.act_edit_user_constellation = finder.castView(view, R.id.act_edit_user_constellation, "field 'act_edit_user_constellation'");
    view = finder.findRequiredView(source, R.id.act_edit_user_like, "field 'act_edit_user_like'");
    target.act_edit_user_like = finder.castView(view, R.id.act_edit_user_like, "field 'act_edit_user_like'");
    view = finder.findRequiredView(source, R.id.act_edit_user_name, "field 'act_edit_user_name'");
    target.act_edit_user_name = finder.castView(view, R.id.act_edit_user_name, "field 'act_edit_user_name'");
    view = finder.findRequiredView(source, R.id.act_edit_user_sex, "field 'act_edit_user_sex'");
    target.act_edit_user_sex = finder.castView(view, R.id.act_edit_user_sex, "field 'act_edit_user_sex'");
    view = finder.findRequiredView(source, R.id.act_edit_user_sign, "field 'act_edit_user_sign'");
    target.act_edit_user_sign = finder.castView(view, R.id.act_edit_user_sign, "field 'act_edit_user_sign'");
    // The six arrow images come last; ShowUserInfoAct hides all of them in initData.
    view = finder.findRequiredView(source, R.id.name_arrow, "field 'name_arrow'");
    target.name_arrow = finder.castView(view, R.id.name_arrow, "field 'name_arrow'");
    view = finder.findRequiredView(source, R.id.sign_arrow, "field 'sign_arrow'");
    target.sign_arrow = finder.castView(view, R.id.sign_arrow, "field 'sign_arrow'");
    view = finder.findRequiredView(source, R.id.sex_arrow, "field 'sex_arrow'");
    target.sex_arrow = finder.castView(view, R.id.sex_arrow, "field 'sex_arrow'");
    view = finder.findRequiredView(source, R.id.from_arrow, "field 'from_arrow'");
    target.from_arrow = finder.castView(view, R.id.from_arrow, "field 'from_arrow'");
    view = finder.findRequiredView(source, R.id.constellation_arrow, "field 'constellation_arrow'");
    target.constellation_arrow = finder.castView(view, R.id.constellation_arrow, "field 'constellation_arrow'");
    view = finder.findRequiredView(source, R.id.like_arrow, "field 'like_arrow'");
    target.like_arrow = finder.castView(view, R.id.like_arrow, "field 'like_arrow'");
  }

  /**
   * Nulls exactly the fields bind assigned, in the same order; after this the target must not
   * touch them until it is bound again.
   */
  @Override public void unbind(T target) {
    target.act_edit_user_icon_layout = null;
    target.act_edit_user_icon = null;
    target.act_edit_user_background_layout = null;
    target.act_edit_user_background = null;
    target.act_edit_user_from = null;
    target.act_edit_user_constellation = null;
    target.act_edit_user_like = null;
    target.act_edit_user_name = null;
    target.act_edit_user_sex = null;
    target.act_edit_user_sign = null;
    target.name_arrow = null;
    target.sign_arrow = null;
    target.sex_arrow = null;
    target.from_arrow = null;
    target.constellation_arrow = null;
    target.like_arrow = null;
  }
}
