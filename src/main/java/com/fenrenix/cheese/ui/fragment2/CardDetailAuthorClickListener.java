/*
 * Opens the profile of the card's author in OtherUserAct, passing a UserEntity that carries only
 * the user id; a card with no user id makes the tap do nothing.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

class CardDetailAuthorClickListener implements View.OnClickListener {

	final CardDetailFgm fragment;

	CardDetailAuthorClickListener(CardDetailFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String userId = fragment.card.getUserId();
		if (!StringUtil.isEmpty(userId)) {
			// Only the id is filled in, and the other user fields keep their defaults.
			UserEntity entity = new UserEntity();
			entity.id = userId;

			Intent intent = new Intent(fragment.getActivity().getApplicationContext(), OtherUserAct.class);
			intent.putExtra("other-intent", entity);
			fragment.startActivity(intent);
		}
	}
}
