/*
 * Click listener that closes the given CardCmtEditAct by calling finish, whatever view was
 * clicked.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class CardCmtEditFinishListener implements View.OnClickListener {

    final CardCmtEditAct act;

    CardCmtEditFinishListener(CardCmtEditAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.finish();
    }
}
