/*
 * Shows an intro pager of full-screen images with a row of indicator dots, and on the last page
 * swaps the dots for a start button. onCreate builds one cropped ImageView per drawable in
 * launcherImages, hands them to PagerViewAdapter, registers itself for page changes and sets up
 * the dots. onPageSelected then keeps the single enabled dot and the button's visibility in step
 * with the page. Tapping the button leaves through StartClickListener.
 */
package com.fenrenix.cheese.ui.activity.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.adapter.pager.PagerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivity extends Activity implements ViewPager.OnPageChangeListener {

	private List<View> pageViews;

	@Bind(R.id.act_launcher_dot_layout)
	LinearLayout act_launcher_dot_layout;

	/**
	 * Its length sets the page count, the number of dots read from the layout and the bounds
	 * checked in gotoPage and selectDot.
	 */
	private static final int[] launcherImages = { R.drawable.launcher1, R.drawable.launcher2, R.drawable.launcher3 };
	@Bind(R.id.viewpager)
	ViewPager vp;
	private PagerViewAdapter pagerAdapter;

	private ImageView[] dotViews;

	@Bind(R.id.launcher_start)
	TextView launcher_start;

	/**
	 * Index of the one dot currently enabled; selectDot needs it to switch the previous dot off.
	 */
	private int currentIndex; // 当前页面

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_launcher);
		ButterKnife.bind(this);
		pageViews = new ArrayList<View>();

		android.widget.LinearLayout.LayoutParams mParams = new android.widget.LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		for (int i = 0; i < launcherImages.length; i++) {
			ImageView iv = new ImageView(this);
			iv.setLayoutParams(mParams);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			iv.setImageResource(launcherImages[i]);
			pageViews.add(iv);
		}
		vp = (ViewPager) findViewById(R.id.viewpager);
		pagerAdapter = new PagerViewAdapter(pageViews);
		vp.setAdapter(pagerAdapter);
		vp.addOnPageChangeListener(this);
		initDots();

		launcher_start.setOnClickListener(new StartClickListener(this));

	}

	private void initDots() {
		dotViews = new ImageView[launcherImages.length];

		for (int i = 0; i < launcherImages.length; i++) {
			// The dot layout must hold at least three ImageView children in page order; every dot
			// starts disabled and then only dot 0 is enabled.
			dotViews[i] = (ImageView) act_launcher_dot_layout.getChildAt(i);
			dotViews[i].setEnabled(false);
			dotViews[i].setTag(Integer.valueOf(i));
		}

		currentIndex = 0;
		dotViews[currentIndex].setEnabled(true);
	}

	private void gotoPage(int position) {
		if (position < 0 || position >= launcherImages.length) {
			return;
		}
		vp.setCurrentItem(position);
	}

	private void selectDot(int position) {
		if (position < 0 || position > launcherImages.length - 1 || currentIndex == position) {
			return;
		}
		// For example, swiping from page 0 to 1 enables dot 1, disables dot 0 and stores 1;
		// reselecting the current page returns early and changes nothing.
		dotViews[position].setEnabled(true);
		dotViews[currentIndex].setEnabled(false);

		currentIndex = position;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int pos) {
		selectDot(pos);
		// Page 2 is the last of the three images and the only page where the start button shows.
		if (pos == 2) {
			act_launcher_dot_layout.setVisibility(View.INVISIBLE);
			launcher_start.setVisibility(View.VISIBLE);
		} else {
			act_launcher_dot_layout.setVisibility(View.VISIBLE);
			launcher_start.setVisibility(View.INVISIBLE);
		}

	}

}
