/*
 * Starts a keyword search in AuthorMoreFgm on click. An empty search box only shows a toast;
 * otherwise the box text becomes the fragment's keyword, the soft keyboard is hidden, and the
 * fragment's loadData runs with its own dataCallback.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class AuthorMoreSearchClickListener implements View.OnClickListener {

    final AuthorMoreFgm fragment;

    AuthorMoreSearchClickListener(final AuthorMoreFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // Input check
        if (StringUtil.isEmpty(fragment.fgm_rank_more_search_ed.getText().toString())) {

            // On empty input nothing is loaded, and keyword keeps its previous value.
            DebugToast.showToast("搜索内容不能为空！！");
        } else {

            fragment.keyword = fragment.fgm_rank_more_search_ed.getText().toString();

            // Hide soft input method
            InputMethodManager imm = (InputMethodManager) fragment.getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragment.fgm_rank_more_search_ed.getWindowToken(), 0);

            fragment.loadData(1, 1, fragment.dataCallback);
        }
    }
}
