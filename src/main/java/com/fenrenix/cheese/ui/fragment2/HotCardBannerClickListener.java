/*
 * Binds one banner to a click: the click passes that banner's tp, linkId, url, text and desc,
 * captured at construction, to HotCardFgm.handleBannerClick, so each banner view needs its own
 * listener.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.entity.BannerEntity;

class HotCardBannerClickListener implements View.OnClickListener {

    final HotCardFgm fragment;
    final BannerEntity banner;

    HotCardBannerClickListener(final HotCardFgm fragment, final BannerEntity banner) {

        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {

        // Handle click
        fragment.handleBannerClick(banner.tp, banner.linkId, banner.url, banner.text, banner.desc);
    }
}
