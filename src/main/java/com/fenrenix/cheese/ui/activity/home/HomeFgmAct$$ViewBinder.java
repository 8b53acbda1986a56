package com.fenrenix.cheese.ui.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class HomeFgmAct$$ViewBinder<T extends HomeFgmAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_home_tabbar, "field 'act_home_tabbar'");
    target.act_home_tabbar = finder.castView(view, R.id.act_home_tabbar, "field 'act_home_tabbar'");
    view = finder.findRequiredView(source, R.id.home_sign_icon, "field 'signImg'");
    target.signImg = finder.castView(view, R.id.home_sign_icon, "field 'signImg'");
    view = finder.findRequiredView(source, R.id.act_home_night_type_pic, "field 'act_home_night_type_pic'");
    target.act_home_night_type_pic = finder.castView(view, R.id.act_home_night_type_pic, "field 'act_home_night_type_pic'");
  }

  @Override public void unbind(T target) {
    target.act_home_tabbar = null;
    target.signImg = null;
    target.act_home_night_type_pic = null;
  }
}
