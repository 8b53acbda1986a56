package com.fenrenix.cheese.ui.fragment2;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenrenix.cheese.util.StringUtil;

/**
 * Clearing the search text after a search brings back the whole list.
 */
class AuthorMoreTextWatcher implements TextWatcher {

    final AuthorMoreFgm fragment;

    AuthorMoreTextWatcher(final AuthorMoreFgm fragment) {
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
        if (StringUtil.isEmpty(s.toString()) && !StringUtil.isEmpty(fragment.keyword)) {
            fragment.keyword = "";
            fragment.loadData(1, 1, fragment.dataCallback);
        }
    }
}
