package com.umeng.fb;

import android.content.Context;

/**
 * Stand-in for the Umeng feedback SDK's agent (shrunk names kept). There is no feedback service
 * behind it: c() (sync replies) and f() (open the conversation) do nothing visible.
 */
public class a_2 {
    public a_2(Context context) {
    }

    public void c() {
    }

    public void f() {
    }
}
