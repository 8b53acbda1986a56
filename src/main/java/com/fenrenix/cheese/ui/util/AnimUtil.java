package com.fenrenix.cheese.ui.util;

import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * 动画工具
 */
public class AnimUtil {

    /**
     * Shows the view with inAnimId, or hides it (GONE) with outAnimId. A view that is animating
     * is still drawn after it is hidden, so the out animation plays to its end.
     */
    public static void slide(View view, int inAnimId, int outAnimId, boolean show) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), show ? inAnimId : outAnimId));
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
