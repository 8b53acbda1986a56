/*
 * Opens the detail screen for a book in the cover-flow.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;

class ChaosBookItemClickListener implements AdapterView.OnItemClickListener {
    final ChaosBookFragment fragment;

    ChaosBookItemClickListener(ChaosBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A click opens details only when it lands on the item already selected; a click on any
        // other item does nothing here.
        if (fragment.selectedIndex == position) {
            BookEntity book = (BookEntity) fragment.bookAdapter.getItem(position);
            Intent intent = new Intent(fragment.getBaseActivity().getApplicationContext(), DetailAct.class);
            // The book's id is passed under the key the detail screen reads.
            intent.putExtra("detail-intent-book-id", book.id);
            fragment.startActivity(intent);
        }
    }
}
