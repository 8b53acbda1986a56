package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class HotCardRetryClickListener implements View.OnClickListener {

    final HotCardFgm fragment;

    HotCardRetryClickListener(final HotCardFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Retry is delegated to the adapter rather than reloaded by the fragment.
        fragment.getAdapterInstance().retry();
    }
}
