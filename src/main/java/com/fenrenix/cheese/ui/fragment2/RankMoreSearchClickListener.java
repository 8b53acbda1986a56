/*
 * Search button handler for RankMoreFgm: an empty box shows a toast and stops. Otherwise it saves
 * the text as the fragment's keyword, hides the soft keyboard and reloads the results.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class RankMoreSearchClickListener implements View.OnClickListener {

	final RankMoreFgm fragment;

	RankMoreSearchClickListener(RankMoreFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (StringUtil.isEmpty(fragment.fgm_rank_more_search_ed.getText().toString())) {
			DebugToast.showToast("搜索内容不能为空！！");
		} else {
			fragment.keyword = fragment.fgm_rank_more_search_ed.getText().toString();
			InputMethodManager imm = (InputMethodManager) fragment.getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(fragment.fgm_rank_more_search_ed.getWindowToken(), 0);
			// Page 1 with queryType 1 starts the list over for the new keyword, reusing the
			// fragment's own dataCallback to receive the results.
			fragment.loadData(1, 1, fragment.dataCallback);
		}


	}
}
