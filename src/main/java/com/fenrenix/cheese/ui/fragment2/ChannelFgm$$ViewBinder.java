/*
 * Binds base_fgm_line, the one extra view of ChannelFgm, on top of the views bound by the
 * BaseRecyclerViewFragment binder, and clears it on unbind.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

/**
 * ChannelFgm View注入解绑
 */
public class ChannelFgm$$ViewBinder<T extends ChannelFgm>
		extends BaseRecyclerViewFragment$$ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// The parent binder runs first, so the inherited fields are bound before this one.
		super.bind(finder, target, source);
		target.base_fgm_line = ((View) finder.findRequiredView(source, R.id.base_fgm_line, "field 'base_fgm_line'"));
	}

	@Override
	public void unbind(T target) {
        super.unbind(target);
        target.base_fgm_line = null;
	}
}
