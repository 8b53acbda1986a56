/*
 * Attaches the single Tabbar of CheeseFgm to its field in bind and sets the field back to null in
 * unbind. The lookup fails with an error naming the field if the id is missing.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

/**
 * CheeseFgm View注入解绑
 */
public class CheeseFgm$$ViewBinder<T extends CheeseFgm>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		target.fgm_find_tabbar = ((Tabbar) finder.castView((View) finder.findRequiredView(source, R.id.fgm_find_tabbar, "field 'fgm_find_tabbar'"), R.id.fgm_find_tabbar, "field 'fgm_find_tabbar'"));
	}

	@Override
	public void unbind(T target) {
        target.fgm_find_tabbar = null;
	}
}
