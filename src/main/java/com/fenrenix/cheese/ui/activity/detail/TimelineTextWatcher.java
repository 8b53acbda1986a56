package com.fenrenix.cheese.ui.activity.detail;

import android.text.Editable;
import android.text.TextWatcher;

class TimelineTextWatcher implements TextWatcher {
    final TimelineEditAct activity;

    TimelineTextWatcher(TimelineEditAct activity) {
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
        // Keeps the @ mentions in step with the text and shows the count against the 240 limit.
        activity.syncTextWithAtUsers();
        activity.numText.setText(activity.inputEdit.getText().length() + "/240");
    }
}
