/*
 * Binds and unbinds the common title layout of a BaseActivity for ButterKnife: bind looks up the
 * required common_title_layout view in the source and casts it into the target's field, and unbind
 * clears that field.
 */
package com.fenrenix.cheese.ui.base;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fenrenix.cheese.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.common_title_layout, "field 'common_title_layout'");
        target.common_title_layout = finder.castView(view, R.id.common_title_layout, "field 'common_title_layout'");
    }

    @Override public void unbind(T target) {
        target.common_title_layout = null;
    }
}
