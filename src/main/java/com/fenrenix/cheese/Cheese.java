package com.fenrenix.cheese;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.push.PushManager;

/**
 * 应用入口：保存全局的 Context、屏幕尺寸与版本名
 */
public class Cheese extends Application {

    public static Context appContext;
    public static DisplayMetrics displayMetrics;
    public static String versionName;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        displayMetrics = getResources().getDisplayMetrics();
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        Db4o.init(this);
        PushManager.init(this);
    }
}
