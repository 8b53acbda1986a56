/*
 * Applies a sign-in result to IntegrateTaskFgm. On flag 200 it marks the fragment signed,
 * increments its day count, disables and relabels the sign button, stores user_sign, and posts an
 * IntegrateFinishEvent with signFinish set. Any other flag changes nothing.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.event.IntegrateFinishEvent;

import de.greenrobot.event.EventBus;

class IntegrateTaskSignCallBack extends RequestManager.RequestCallback {

    final IntegrateTaskFgm fragment;

    IntegrateTaskSignCallBack(IntegrateTaskFgm fragment) {
        this.fragment = fragment;
    }

    /**
     * Sign in request callback
     *
     * @param success
     * @param flag
     * @param message
     */
    @Override
    public void requestCallBack(boolean success, int flag, String message) {
        if (flag == 200) {
            fragment.signState = 1;
            fragment.signDays++;
            fragment.fgm_integrate_task_btn_layout.setEnabled(false);
            // For example, with signDays at 4 before the call, the label reads 已连续签到5天.
            fragment.fgm_integrate_task_btn_txt.setText("已连续签到" + fragment.signDays + "天");
            // The background colour is skipped when the fragment is not added; the state, text and
            // enabled changes above happen either way.
            if (fragment.isAdded()) {
                fragment.fgm_integrate_task_btn_layout.setBackgroundColor(fragment.getBaseActivity().getResources().getColor(R.color.book_no_read_buy_bg));
            }
            // Stores 1 under user_sign, not the day count that HotCardListCallBack stores.
            KvDbUtil.save("user_sign", 1);
            IntegrateFinishEvent event = new IntegrateFinishEvent();
            event.signFinish = true;
            EventBus.getDefault().post(event);
        }
    }
}
