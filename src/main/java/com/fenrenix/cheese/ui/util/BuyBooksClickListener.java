/*
 * Click handler that opens the purchase screen with the two book lists passed under "buy-ebooks"
 * and "buy-sbooks", then dismisses the dialog that held the button.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.buy.BuyAct;

import java.util.ArrayList;

/**
 * 去购买书本事件
 *
 */
class BuyBooksClickListener implements View.OnClickListener {
    private DialogHelper dialogHelper;
    private Activity activity;
    private ArrayList ebooks;
    private ArrayList sbooks;
    private Dialog dialog;

    BuyBooksClickListener(DialogHelper dialogHelper, Activity activity, ArrayList ebooks, ArrayList sbooks, Dialog dialog) {
        this.dialogHelper = dialogHelper;
        this.activity = activity;
        this.ebooks = ebooks;
        this.sbooks = sbooks;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), BuyAct.class);
        // The raw ArrayList goes in through the Serializable overload of putExtra, so each element
        // must be serializable for the intent to be delivered.
        intent.putExtra("buy-ebooks", ebooks);
        intent.putExtra("buy-sbooks", sbooks);
        activity.startActivity(intent);

        dialog.dismiss();
    }
}
