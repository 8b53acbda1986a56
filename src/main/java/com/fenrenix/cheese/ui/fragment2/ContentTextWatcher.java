package com.fenrenix.cheese.ui.fragment2;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Turns the @ mentions of the card text into links as it is typed.
 */
class ContentTextWatcher implements TextWatcher {

    final CreateCardFgm fragment;

    ContentTextWatcher(CreateCardFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.formatContent();
    }
}
