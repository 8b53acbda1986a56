/*
 * A Gallery that shrinks each child according to how far its centre is from the gallery's centre,
 * using a static transformation matrix. It also turns every fling into a single one-item step.
 * Both constructors turn on static transformations, so getChildStaticTransformation is called for
 * each child.
 */
package com.fenrenix.cheese.ui.util;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

public class CoverFlow extends Gallery {

	public CoverFlow(Context paramContext)
	{
		super(paramContext);

		setStaticTransformationsEnabled(true);
	}

	public CoverFlow(Context paramContext, AttributeSet paramAttributeSet)
	{
		super(paramContext, paramAttributeSet);
		
		setStaticTransformationsEnabled(true);
	}
	
	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		
		if (Build.VERSION.SDK_INT >= 16)
			child.invalidate();
		
		int childWidth = child.getWidth();
		
		int childHeight = child.getHeight();

		int galleryWidth = getWidth();
		
		float gallertyWidthCenter = galleryWidth / 2;
		
		float singalWidth = (galleryWidth + childWidth) / 2;

		// The distance is positive when the child's centre lies left of the gallery's centre.
		float distance = gallertyWidthCenter - (child.getLeft() + childWidth / 2);

		// The offset is clamped to [-1, 1]. For example, with a gallery 600 wide and a child 200
		// wide, singalWidth is 400. A child centred at 100 has distance 200, offset 0.5 and scale
		// 0.85.
		float offset = Math.min(1.0F, 1.0F / ((int) singalWidth) * distance);

		offset = Math.max(-1.0F, offset);

		t.clear();
		t.setTransformationType(Transformation.TYPE_BOTH);
		
		Matrix mt = t.getMatrix();
		// The scale runs from 1.0 at the centre down to 0.7 at full offset.
		float scale = 1.0F - 0.3F * Math.abs(offset);
		float centerX = (float) childWidth / 2;
		float centerY = (float) childHeight * 0.5F;
		// This scales about the child's centre: move the centre to the origin, scale, then move it
		// back.
		mt.preTranslate(-centerX, -centerY);
		mt.postScale(scale, scale);
		mt.postTranslate(centerX, centerY);

		return true;
	}

	@Override
	public boolean onFling(MotionEvent paramMotionEvent1,
			MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
	{

		// Swiping right sends DPAD_LEFT and moves to the previous item; otherwise DPAD_RIGHT moves
		// to the next. The velocities are not read, so any fling moves exactly one item.
		if (paramMotionEvent2.getX() > paramMotionEvent1.getX())
			onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
		else
			onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);

		return true;
	}
}
