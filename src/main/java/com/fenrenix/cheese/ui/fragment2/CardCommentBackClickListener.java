/*
 * Back button for the card detail screen: a click finishes the hosting activity.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class CardCommentBackClickListener implements View.OnClickListener {

    final FellowCardCommentFgm fragment;

    CardCommentBackClickListener(FellowCardCommentFgm fellowcardcommentfgm) {
        fragment = fellowcardcommentfgm;
    }

    @Override
    public void onClick(View v) {
        fragment.getBaseActivity().finish();
    }
}
