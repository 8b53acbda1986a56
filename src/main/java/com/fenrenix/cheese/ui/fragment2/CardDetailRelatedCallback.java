/*
 * Fills a LinearLayout with related cards. It clears the layout and shows the title and divider
 * only when the list has entries. It then inflates one adapter_card_detail_item per card and binds
 * it with its index.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.commonview.CardView;

import java.util.List;

class CardDetailRelatedCallback extends Card.CardCallBack{

	final CardDetailFgm fragment;
	final LinearLayout layout;
	final TextView relatedTitle;
	final View relatedDivider;

	CardDetailRelatedCallback(CardDetailFgm fragment, LinearLayout layout, TextView relatedTitle, View relatedDivider) {
		this.fragment = fragment;
		this.layout = layout;
		this.relatedTitle = relatedTitle;
		this.relatedDivider = relatedDivider;
	}

	@Override
	public void requestCallBack(boolean isCache, List<Card> list) {
		// Clearing first keeps a second reply from stacking its rows below the first.
		layout.removeAllViews();

		if (list != null && list.size() != 0) {
			relatedTitle.setVisibility(View.VISIBLE);
			relatedDivider.setVisibility(View.VISIBLE);
		} else {
			relatedTitle.setVisibility(View.GONE);
			relatedDivider.setVisibility(View.GONE);
		}

		// A null list skips the loop, which leaves the layout empty and the title hidden.
		for (int i = 0; list != null && i < list.size(); i++) {
			layout.addView(CardView.create(fragment.getActivity().getBaseContext(), View.inflate(fragment.getActivity().getBaseContext(), R.layout.adapter_card_detail_item, null)).bindCard(list.get(i), i));
		}
	}
}
