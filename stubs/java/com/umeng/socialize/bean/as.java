// Stand-in for the Umeng social SDK's entity handed to share and sign-out listeners (shrunk name
// kept): names the service that answered. The app only passes it on.
package com.umeng.socialize.bean;

public class as {
    public final String descriptor;

    public as(String descriptor) {
        this.descriptor = descriptor;
    }
}
