/*
 * Shows the add-comment bar on DetailAct near the bottom of the content or on an upward scroll of
 * more than 10 px, and hides it on a downward scroll of more than 10 px.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

import com.fenrenix.cheese.ui.util.ObservableScrollView;

class DetailScrollListener implements ObservableScrollView.ScrollViewListener {

    final DetailAct detailAct;

    DetailScrollListener(DetailAct detailAct) {
        this.detailAct = detailAct;
    }

    @Override
    public void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (scrollView != null) {
            // E.g. content 2000 tall, view 1200, y 730: 1200 + 730 + 80 = 2010 >= 2000, so the bar
            // shows; moves of 10 px or less elsewhere leave it as it is.
            if (scrollView.getChildAt(0).getMeasuredHeight() <= scrollView.getHeight() + y + 80 || oldy - y > 10) {
                detailAct.act_detail_add_cmt_layout.setVisibility(View.VISIBLE);
            } else {
                if (y - oldy > 10)
                    detailAct.act_detail_add_cmt_layout.setVisibility(View.GONE);
            }
        }
    }
}
