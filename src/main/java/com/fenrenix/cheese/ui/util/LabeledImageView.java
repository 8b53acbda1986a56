package com.fenrenix.cheese.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An icon whose word shows in its label, the TextView beside it that names it in android:labelFor.
 * The word follows the icon that is set: a string named after the drawable, where there is one. The
 * label shows and hides with the icon, and a tap on it is a tap on the icon when the icon takes
 * clicks itself.
 */
public class LabeledImageView extends ImageView implements View.OnClickListener {

	public LabeledImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private TextView label() {
		if (!(getParent() instanceof ViewGroup) || getId() == View.NO_ID) {
			return null;
		}
		ViewGroup parent = (ViewGroup) getParent();
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (child instanceof TextView && child.getLabelFor() == getId()) {
				return (TextView) child;
			}
		}
		return null;
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		TextView label = label();
		int word = resId == 0 ? 0 : getResources().getIdentifier(getResources().getResourceEntryName(resId), "string", getContext().getPackageName());
		if (label != null && word != 0) {
			label.setText(word);
		}
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		TextView label = label();
		if (label != null) {
			label.setVisibility(visibility);
		}
	}

	@Override
	public void setOnClickListener(OnClickListener listener) {
		super.setOnClickListener(listener);
		TextView label = label();
		if (label != null) {
			label.setOnClickListener(this);
			label.setClickable(listener != null);
		}
	}

	/** A tap on the label. */
	@Override
	public void onClick(View label) {
		performClick();
	}
}
