package com.fenrenix.cheese.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 读取 AndroidManifest.xml 中 application 的 meta-data
 */
public class MetaDataUtil {

    /**
     * Returns null when the key is absent or the manifest cannot be read.
     */
    public static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(name) != null) {
                return info.metaData.get(name).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error("MetaDataUtil", "getMetaData", e);
        }
        return null;
    }
}
