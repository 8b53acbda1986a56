/*
 * Opens the book detail screen for the card shown in FellowCardCommentFgm: a click builds an
 * intent for DetailAct carrying the card's extra.bid under the detail-intent-book-id key and
 * starts it from the fragment.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.detail.DetailAct;

class FellowCardBookClickListener implements View.OnClickListener {

    final FellowCardCommentFgm fragment;

    FellowCardBookClickListener(final FellowCardCommentFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getBaseActivity().getApplicationContext(), DetailAct.class);
        intent.putExtra("detail-intent-book-id", fragment.card.extra.bid);

        // Start activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
    }
}
