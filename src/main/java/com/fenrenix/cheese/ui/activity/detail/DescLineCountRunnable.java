/*
 * Decides whether DetailAct shows the expand control for the book introduction: five or more lines
 * cap the text at five and show the control, fewer lines hide it.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class DescLineCountRunnable implements Runnable {
    final DetailAct detailAct;

    DescLineCountRunnable(DetailAct detailAct) {
        this.detailAct = detailAct;
    }

    @Override
    public void run() {
        // getLineCount reports 0 until the TextView has been laid out, so this has to run after
        // layout.
        if (detailAct.act_detail_book_info_introduction.getLineCount() >= 5) {
            detailAct.act_detail_desc_more_layout.setVisibility(View.VISIBLE);
            // Unselected state with the label "展开" marks the collapsed form.
            detailAct.act_detail_desc_more_layout.setSelected(false);
            detailAct.act_detail_book_info_introduction.setMaxLines(5);
            detailAct.act_detail_desc_more.setText("展开");
        } else {
            detailAct.act_detail_desc_more_layout.setVisibility(View.GONE);
        }
    }
}
