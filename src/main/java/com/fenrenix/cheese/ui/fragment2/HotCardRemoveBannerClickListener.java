package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class HotCardRemoveBannerClickListener implements View.OnClickListener {

    final HotCardFgm fragment;

    HotCardRemoveBannerClickListener(final HotCardFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reload();
    }
}
