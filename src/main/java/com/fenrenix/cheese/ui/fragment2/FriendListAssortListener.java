/*
 * Links the letter index bar to FriendListFgm: selecting a letter filters the contacts adapter's
 * groups by that letter, and releasing the touch does nothing.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.ui.util.widget.AssortView;

class FriendListAssortListener implements AssortView.OnAssortTouchListener {

    final FriendListFgm fragment;

    FriendListAssortListener(final FriendListFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchReleased() {

    }

    @Override
    public void onLetterSelected(String letter) {

        fragment.adapter.filterGroupByLetter(letter);
    }
}
