package com.fenrenix.cheese.ui.activity.detail;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the @ links in step with the text and shows the count against 240.
 */
class CardCmtTextWatcher implements TextWatcher {
    final CardCmtEditAct activity;

    CardCmtTextWatcher(CardCmtEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.syncContentWithAtUsers();
        activity.numText.setText(activity.inputEdit.getText().length() + "/240");
    }
}
