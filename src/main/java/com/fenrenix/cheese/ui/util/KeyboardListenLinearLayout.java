/*
 * A LinearLayout that works out whether the soft keyboard is showing from its own bottom edge on
 * each layout pass. The largest bottom seen so far is taken as the full height. A smaller bottom
 * means the keyboard is showing, and a return to the full height means it was hidden. The listener
 * gets INITIAL on the first layout, then SHOWN or HIDDEN. A listener set after the first layout
 * never receives INITIAL.
 */
package com.fenrenix.cheese.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 用于监听键盘状态变化的LinearLayout。
 * 
 */
public class KeyboardListenLinearLayout extends LinearLayout {

	private static final String TAG = KeyboardListenLinearLayout.class
			.getSimpleName();

	/**
	 * 键盘完成初始化
	 */
	public static final byte KEYBOARD_INITIAL = -0x1;

	/**
	 * 键盘已经被隐藏
	 */
	public static final byte KEYBOARD_HIDDEN = -0x2;

	/**
	 * 键盘已经被显示
	 */
	public static final byte KEYBOARD_SHOWN = -0x3;

	private boolean keyboardVisible = false;

	private boolean laidOut = false;

	private KeyboardStateListener stateListener;

	private int maxHeight;

	public KeyboardListenLinearLayout(Context context) {
		super(context);
	}

	public KeyboardListenLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyboardListenLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 设置键盘状态监听
	 */
	public void setOnKeyboardStateChangedListener(
			KeyboardStateListener listener) {
		this.stateListener = listener;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r,
			final int bottom) {

		super.onLayout(changed, l, t, r, bottom);

		if (!laidOut) {
			laidOut = true;
			// The first layout's bottom becomes the starting full height.
			maxHeight = bottom;

			if (stateListener != null) {
				stateListener.onKeyboardStateChanged(KEYBOARD_INITIAL);
			}

		} else {
			// The maximum only grows, so a taller layout later on becomes the new full height.
			maxHeight = (maxHeight < bottom) ? bottom : maxHeight;
		}

		// SHOWN is sent on every layout pass while the bottom stays below the maximum, not only
		// when it first drops. For example, with a maximum of 1800 and a bottom of 1100, each pass
		// reports SHOWN.
		if (laidOut && maxHeight > bottom) {
			keyboardVisible = true;

			if (stateListener != null) {
				stateListener.onKeyboardStateChanged(KEYBOARD_SHOWN);
			}
		}

		// HIDDEN is sent once, and only after a SHOWN, when the bottom is back at the maximum.
		if (laidOut && keyboardVisible && maxHeight == bottom) {

			keyboardVisible = false;

			if (stateListener != null) {
				stateListener.onKeyboardStateChanged(KEYBOARD_HIDDEN);
			}
		}

	}

	public interface KeyboardStateListener {
		/**
		 * 
		 * 当键盘状态发生变化的时候，状态可能值为：
		 * 
		 * <p>
		 * 1.{@link #KEYBOARD_INITIAL} <br>
		 * 2.{@link #KEYBOARD_HIDDEN} <br>
		 * 3.{@link #KEYBOARD_SHOWN} <br>
		 * 
		 * <p>
		 * 根据你的需要来决定是否要对当键盘状态的改变做出反应
		 */
		public void onKeyboardStateChanged(int state);

	}
}
