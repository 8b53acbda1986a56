// Stand-in for the Umeng feedback SDK's agent (shrunk names kept; the SDK and its feedback service
// can't be had): f() opens the stand-in's conversation screen, where the user writes feedback that
// is kept on the device and shown as the conversation.
package com.umeng.fb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    /** Syncs the replies to the feedback sent: no service answers, so none ever come. */
    public void c() {
    }

    /** Opens the conversation. */
    public void f() {
        Intent intent = new Intent(context, ConversationActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
