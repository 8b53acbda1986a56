/*
 * Click listener shared by comment rows: the clicked view's tag holds the row index as text, which
 * selects the BookCmt in cmts to pass to DetailAct.toggleCmtPraise.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

import com.fenrenix.cheese.entity.BookCmt;

import java.util.List;

class DetailCmtClickListener implements View.OnClickListener {
    final DetailAct detailAct;
    final List cmts;

    DetailCmtClickListener(DetailAct detailAct, List cmts) {
        this.detailAct = detailAct;
        this.cmts = cmts;
    }

    @Override
    public void onClick(View v) {
        // A tag that is not a decimal number throws NumberFormatException.
        int pos = Integer.parseInt(v.getTag().toString());
        BookCmt commt = (BookCmt) cmts.get(pos);
        detailAct.toggleCmtPraise(commt);
    }
}
