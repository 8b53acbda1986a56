/*
 * Scrolls the tab layout horizontally from one offset to another while the animation runs, feeding
 * each frame's interpolated time to TabLayout.lerp and scrolling to the truncated result.
 */
package com.fenrenix.cheese.ui.util.tabholder;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ScrollAnimation extends Animation {
    final TabLayout tabLayout;
    final int fromScroll;
    final int toScroll;

    ScrollAnimation(TabLayout tabLayout, int fromScroll, int toScroll) {
        this.tabLayout = tabLayout;
        this.fromScroll = fromScroll;
        this.toScroll = toScroll;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        float scroll = TabLayout.lerp(this.fromScroll, this.toScroll, interpolatedTime);
        // The y argument is fixed at 0, so only the horizontal offset moves.
        this.tabLayout.scrollTo((int) scroll, 0);
    }
}
