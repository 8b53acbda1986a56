/*
 * Opens the credit shop page after the shop login request sent by
 * IntegrateSystemCreditClickListener. When the response qualifies, it starts CreditActivity with
 * the message as url and fixed nav and title colours. It then installs a CreditWebViewListener as
 * CreditActivity's static creditsListener.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.ui.act.CreditActivity;
import com.fenrenix.cheese.util.StringUtil;

class IntegrateCreditCallBack extends RequestManager.RequestCallback {

    final IntegrateSystemCreditClickListener clickListener;

    IntegrateCreditCallBack(IntegrateSystemCreditClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback method
     *
     * @param success
     * @param flag
     * @param message
     */
    @Override
    public void requestCallBack(boolean success, int flag, String message) {

        // Continues only when flag is 200, message is non-empty and success is false; any other
        // combination returns without effect.
        if (flag != 200 || StringUtil.isEmpty(message) || success) {
            return;
        }
        Intent it = new Intent();
        it.setClass(clickListener.fragment.getBaseActivity().getApplicationContext(), CreditActivity.class);
        it.putExtra("navColor", "#fcfcfc");
        it.putExtra("titleColor", "#000000");
        it.putExtra("url", message);
        clickListener.fragment.startActivity(it);
        CreditActivity.creditsListener = new CreditWebViewListener(IntegrateCreditCallBack.this);
    }
}
