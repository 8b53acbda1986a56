/*
 * Click handler that opens AuthorBookAct for one author, passing the whole Author it was built
 * with under "author_entity" and starting the activity through the adapter's startActivity rather
 * than the view's context.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Author;
import com.fenrenix.cheese.ui.act.AuthorBookAct;

class AuthorMoreClick implements View.OnClickListener {
    final AuthorMoreAdp adapter;
    final Author author;

    AuthorMoreClick(AuthorMoreAdp adp, Author author) {
        this.adapter = adp;
        this.author = author;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.getContext(), AuthorBookAct.class);
        intent.putExtra("author_entity", author);
        // The NEW_TASK flag lets the start succeed even when the context in use is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.startActivity(intent);
    }
}
