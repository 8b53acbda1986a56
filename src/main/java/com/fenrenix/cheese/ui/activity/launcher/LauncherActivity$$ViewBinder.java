/*
 * ButterKnife binder for LauncherActivity: bind finds the pager, start button and dot layout by id
 * and stores them in the activity's package-visible fields, and unbind clears the same three
 * fields.
 */
package com.fenrenix.cheese.ui.activity.launcher;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class LauncherActivity$$ViewBinder<T extends LauncherActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		// findRequiredView fails with the given field description when the layout lacks the id, so
		// act_launcher must contain all three views.
		view = finder.findRequiredView(source, R.id.viewpager, "field 'vp'");
		target.vp = finder.castView(view, R.id.viewpager, "field 'vp'");

		view = finder.findRequiredView(source, R.id.launcher_start, "field 'launcher_start'");
		target.launcher_start = finder.castView(view, R.id.launcher_start, "field 'launcher_start'");

		view = finder.findRequiredView(source, R.id.act_launcher_dot_layout, "field 'act_launcher_dot_layout'");
		target.act_launcher_dot_layout = finder.castView(view, R.id.act_launcher_dot_layout, "field 'act_launcher_dot_layout'");
	}

	@Override
	public void unbind(T target) {
		target.vp = null;
		target.launcher_start = null;
		target.act_launcher_dot_layout = null;
	}
}
