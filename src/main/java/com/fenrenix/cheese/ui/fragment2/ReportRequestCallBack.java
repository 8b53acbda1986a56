/*
 * Ends the report flow with a success toast on a 200 reply, and passes silently on any other
 * status. ReportSelectCallBack creates one for each report it sends.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.DebugToast;

//------------------- 数据模块 -------------------//

class ReportRequestCallBack extends RequestManager.RequestCallback {

    final ReportSelectCallBack selectCallBack;

    ReportRequestCallBack(ReportSelectCallBack reportselectcallback) {
        selectCallBack = reportselectcallback;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int statusCode, String response) {
        if (statusCode == 200)
            DebugToast.showToast("\u4E3E\u62A5\u6210\u529F");
    }
}
