/*
 * Opens the profile of the card's user in OtherUserAct from a UserEntity that holds only the id;
 * with no id the tap does nothing.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

class CardDetailUserClickListener implements View.OnClickListener {

	final CardDetailFgm fragment;

	CardDetailUserClickListener(CardDetailFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String userId = fragment.card.getUserId();
		// An empty id means no intent is built.
		if (!StringUtil.isEmpty(userId)) {
			UserEntity entity = new UserEntity();
			// Only the id is filled in, and the other user fields keep their defaults.
			entity.id = userId;

			Intent intent = new Intent(fragment.getActivity().getApplicationContext(), OtherUserAct.class);
			intent.putExtra("other-intent", entity);
			fragment.startActivity(intent);
		}
	}
}
