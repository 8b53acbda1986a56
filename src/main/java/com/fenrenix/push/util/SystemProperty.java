/*
 * Reads Android system properties by running the getprop command and uses two of them to tag the
 * ROM. getRomBrand checks the second property only when the first is empty, and returns "hw", "xm"
 * or null.
 */
package com.fenrenix.push.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SystemProperty {

    public static String getRomBrand() {
        String getRom = null;
        String hwVesionStr = SystemProperty.getSystemProperty("ro.build.version.emui");
        if (!TextUtils.isEmpty(hwVesionStr)) {
            getRom = "hw";
        } else {
            String miVesionStr = SystemProperty.getSystemProperty("ro.miui.ui.version.name");
            if (!TextUtils.isEmpty(miVesionStr)) {
                getRom = "xm";
            }
        }
        // Null means neither property had a value, which includes the case where reading failed.
        return getRom;
    }

    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Each call starts a separate getprop process and reads its standard output.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first output line is kept; an unset property yields an empty or null
            // string, and getRomBrand treats both as empty.
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("FENRENIX", "Unable to read sysprop " + propName, ex);
            // Only IOException is caught here; other exceptions reach the caller.
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e("FENRENIX", "Exception while closing InputStream", e);
                }
            }
        }
        return line;
    }

}
