/*
 * Opens OtherUserAct for the author of the captured card when the view is clicked.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

class CardUserNameClickListener implements View.OnClickListener {
    final DetailAct activity;
    final Card card;

    CardUserNameClickListener(DetailAct activity, Card card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        String userId = card.getUserId();
        // When StringUtil.isEmpty reports the id as empty, the click does nothing.
        if (!StringUtil.isEmpty(userId)) {
            // Only the id is set on the UserEntity passed as an extra; its other fields keep their
            // defaults, so the target screen receives just the id.
            UserEntity entity = new UserEntity();
            entity.id = userId;

            Intent intent = new Intent(activity.getApplicationContext(), OtherUserAct.class);
            intent.putExtra("other-intent", entity);
            activity.startActivity(intent);
        }
    }
}
