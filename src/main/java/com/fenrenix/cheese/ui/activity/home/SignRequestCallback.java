package com.fenrenix.cheese.ui.activity.home;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.entity.SignEntity;
import com.fenrenix.cheese.event.IntegrateFinishEvent;

import de.greenrobot.event.EventBus;

/**
 * After a successful sign the icon goes away and the day's sign card is loaded to be shown.
 */
class SignRequestCallback extends RequestManager.RequestCallback {

    final HomeFgmAct activity;

    SignRequestCallback(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int code, String message) {

        activity.dismissProgressDialog();
        if (code == 200) {
            //0: 未签到 1：已签到
            KvDbUtil.save("user_sign", 1);
            IntegrateFinishEvent event = new IntegrateFinishEvent();
            event.signFinish = true;
            EventBus.getDefault().post(event);
            SignEntity.getSign(activity, null, new SignContentCallback(activity));
        }
    }
}
