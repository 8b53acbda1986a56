/*
 * Click handler that posts a SearchBookEvent carrying its stored keyword to the default EventBus;
 * the clicked view itself is ignored.
 */
package com.fenrenix.cheese.ui.adapter.find;

import android.view.View;

import com.fenrenix.cheese.event.SearchBookEvent;

import de.greenrobot.event.EventBus;

class KeywordClickListener implements View.OnClickListener {
    final KeywordAdapter adapter;
    final String keyword;

    KeywordClickListener(KeywordAdapter adapter, String keyword) {
        this.adapter = adapter;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new SearchBookEvent(keyword));
    }
}
