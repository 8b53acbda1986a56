/*
 * Commits the target tab when an indicator animation finishes: onAnimationEnd stores the position
 * given at construction as the indicator's selected position and resets its selection offset,
 * while start and repeat events are ignored.
 */
package com.fenrenix.cheese.ui.util.tabholder;

import android.view.animation.Animation;

class IndicatorAnimationListener implements Animation.AnimationListener {
    final TabLayout.TabIndicator indicator;
    final int position;

    IndicatorAnimationListener(TabLayout.TabIndicator tabIndicator, int position) {
        this.indicator = tabIndicator;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.indicator.selectedPosition = this.position;
        this.indicator.selectionOffset = 0.0F;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
