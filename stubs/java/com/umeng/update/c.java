// Stand-in for the Umeng update SDK's shrunk checker: c(...) asks for a newer version. There is no
// update service behind it, so it finds none and shows nothing.
package com.umeng.update;

import android.content.Context;

public class c {
    public static void c(Context context) {
    }
}
