/*
 * Binds the Tabbar with id act_notice_tabbar into AuthorBookAct's act_notice_tabbar field. The
 * finder fails when that view is absent or has the wrong type. Unbind clears the field.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fenrenix.cheese.R;

public class AuthorBookAct$$ViewBinder<T extends AuthorBookAct> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, when source has no view with this
    // id; the field is never left null after a successful bind.
    view = finder.findRequiredView(source, R.id.act_notice_tabbar, "field 'act_notice_tabbar'");
    target.act_notice_tabbar = finder.castView(view, R.id.act_notice_tabbar, "field 'act_notice_tabbar'");
  }

  @Override public void unbind(T target) {
    target.act_notice_tabbar = null;
  }
}
