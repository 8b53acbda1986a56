/*
 * Click handler that closes the AuthorBookAct it was built with by calling finish() on tap.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class AuthorBookCloseListener implements View.OnClickListener {
    final AuthorBookAct activity;

    AuthorBookCloseListener(AuthorBookAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
