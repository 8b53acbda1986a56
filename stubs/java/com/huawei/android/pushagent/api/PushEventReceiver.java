// Stand-in for the Huawei push agent's PushEventReceiver (not served by any registry): the base
// an app's Huawei receiver extends; the broadcasts are dispatched by PushReceiver.
package com.huawei.android.pushagent.api;

import com.huawei.android.pushagent.PushReceiver;

public abstract class PushEventReceiver extends PushReceiver {
}
