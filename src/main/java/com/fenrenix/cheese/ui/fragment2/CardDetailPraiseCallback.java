/*
 * On a successful like toggle, flips the card's praise flag and count, swaps the icon and updates
 * the count label, then posts a CardPraiseEvent that carries the card.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.event.CardPraiseEvent;

import de.greenrobot.event.EventBus;

class CardDetailPraiseCallback extends RequestManager.RequestCallback {

	final CardDetailFgm fragment;
	final ImageView praiseImage;
	final TextView praiseNum;

	CardDetailPraiseCallback(CardDetailFgm fragment, ImageView praiseImage, TextView praiseNum) {
		this.fragment = fragment;
		this.praiseImage = praiseImage;
		this.praiseNum = praiseNum;
	}

	@Override
	public void requestCallBack(boolean isCache, int code, String msg) {
		if (code == 200) {
			// Flag 1 means the card is already liked, so success here removes the like: for
			// example, a praise count of 5 becomes 4 and the filled icon turns plain.
			if (fragment.card.hasPraise == 1) {
				fragment.card.hasPraise = 0;
				fragment.card.praise -= 1;
				praiseImage.setImageResource(R.drawable.book_cmt_praise);
				praiseNum.setSelected(fragment.card.hasPraise == 1);
				// A count of 0 shows an empty label instead of "0".
				praiseNum.setText(fragment.card.praise == 0 ? "" : fragment.card.praise + "");
			} else {
				fragment.card.hasPraise = 1;
				fragment.card.praise += 1;
				praiseImage.setImageResource(R.drawable.fgm_card_praised);
				praiseNum.setSelected(fragment.card.hasPraise == 1);
				praiseNum.setText(fragment.card.praise == 0 ? "" : fragment.card.praise + "");
			}
			EventBus.getDefault().post(new CardPraiseEvent(false, false, 0, fragment.card));
		}
	}
}
