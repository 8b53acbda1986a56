/*
 * Forwards a tap on the like button to the fragment's praiseCard, passing the header's like icon
 * and count label so they can be updated.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class CardDetailPraiseClickListener implements View.OnClickListener {

	final CardDetailFgm fragment;

	CardDetailPraiseClickListener(CardDetailFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.praiseCard(fragment.headerHolder.card_detail_praise_img, fragment.headerHolder.card_detail_praise_num);
	}
}
