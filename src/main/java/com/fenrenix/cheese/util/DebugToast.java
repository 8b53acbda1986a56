/*
 * Shows short toasts on the shared Cheese.appContext; debug messages appear, with a prefix, only
 * after setDebugEnabled(true), since the flag starts false.
 */
package com.fenrenix.cheese.util;

import android.widget.Toast;

import com.fenrenix.cheese.Cheese;

/**
 * Toast工具类
 * <pre>
 * 
 * 对显示Toast信息进行统一的包装管理
 * 
 * </pre>
 */
public class DebugToast {

	private static boolean debugEnabled = false;
	
	/**
	 * 设置在debug时才弹出提示而默认不弹出提示
	 */
	public static void setDebugEnabled(boolean enabled){
		debugEnabled = enabled;
	}
	
	public static void debug(String msg){
		if(debugEnabled){
			showToast("调试：" + msg);
		}
	}
	
    public static void show(String msg) {
        showToast(msg);
    }

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg, int duration) {
        // An empty message is logged and no toast is shown.
        if (StringUtil.isEmpty(msg)) {
            LogUtil.debug("ToastUtil", "msg is null");
            return;
        }
        Toast.makeText(Cheese.appContext, msg, duration).show();
    }
}
