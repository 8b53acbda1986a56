/*
 * Animates a tab indicator between two points: on each frame the Android animation framework calls
 * applyTransformation, which blends the from and to coordinates by the interpolated time through
 * TabLayout.lerp and moves the indicator there.
 */
package com.fenrenix.cheese.ui.util.tabholder;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class IndicatorAnimation extends Animation {
    final TabLayout.TabIndicator indicator;
    final int fromX;
    final int toX;
    final int fromY;
    final int toY;

    IndicatorAnimation(TabLayout.TabIndicator tabIndicator, int fromX, int toX,
                       int fromY, int toY) {
        this.indicator = tabIndicator;
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // The int casts truncate each lerp result toward zero before setIndicatorPosition receives
        // it.
        this.indicator.setIndicatorPosition((int) TabLayout.lerp(this.fromX, this.toX, interpolatedTime),
                (int) TabLayout.lerp(this.fromY, this.toY, interpolatedTime));
    }
}
