/*
 * Handles a click on a recent friend's icon: it logs a tracking event, then opens OtherUserAct for
 * the stored user by passing it as the "other-intent" extra through the view's startIntent.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

class RecentFriendClickListener implements View.OnClickListener {

    final UserIconView fragment;
    final UserEntity entity;

    RecentFriendClickListener(UserIconView fragment, UserEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(fragment.getContext().getApplicationContext(), "Me_Recently_Friend_Click");
        Intent i = new Intent(fragment.getContext().getApplicationContext(), OtherUserAct.class);
        // The receiving screen must read the user under this same key; putExtra only compiles here
        // because UserEntity is Serializable or Parcelable.
        i.putExtra("other-intent", entity);
        fragment.startIntent(i);
    }

}
