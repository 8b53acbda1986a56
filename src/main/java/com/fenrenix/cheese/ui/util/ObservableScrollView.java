/*
 * A ScrollView that forwards each scroll change to at most one ScrollViewListener. It passes the
 * new left and top offsets, followed by the previous ones.
 */
package com.fenrenix.cheese.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 监听ScrollView的滚动
 * 
 *实例化ScroeView
 *并调用方法setScrollViewListener(ScrollViewListener listener)
 *手动实现ScrollViewListener接口的方法
 *
 */
public class ObservableScrollView extends ScrollView {

	private ScrollViewListener scrollListener = null;

	public ObservableScrollView(Context context) {
		super(context);
	}

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ObservableScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollListener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The base handling runs before the listener. When no listener is set, the listener call
		// is skipped. Setting a new listener replaces the old one.
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) {
			scrollListener.onScrolled(this, l, t, oldl, oldt);
		}
	}

	public interface ScrollViewListener {

		void onScrolled(ObservableScrollView scrollView, int l, int t, int oldl,
				int oldt);
	}

}
