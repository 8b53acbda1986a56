/*
 * Starts the credit shop flow from IntegrateSystemFgm: a click sends a shop login request through
 * ApiClient with a null view, and IntegrateCreditCallBack handles the reply using this listener's
 * fragment.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.api.ApiClient;

class IntegrateSystemCreditClickListener implements View.OnClickListener {

    final IntegrateSystemFgm fragment;

    IntegrateSystemCreditClickListener(IntegrateSystemFgm fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // Credit
        ApiClient.getInstance().shopLogin(fragment.getBaseActivity(), (View) null, new IntegrateCreditCallBack(IntegrateSystemCreditClickListener.this));
    }
}
