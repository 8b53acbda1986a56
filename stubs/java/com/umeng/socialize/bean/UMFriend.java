// Stand-in for the Umeng social SDK's friend of a signed-in platform account (shrunk name kept):
// b() is the friend's platform id, d() the friend's name.
package com.umeng.socialize.bean;

public class UMFriend {
    private final String id;
    private final String name;

    public UMFriend(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String b() {
        return id;
    }

    public String d() {
        return name;
    }
}
