// Stand-in for the Umeng social SDK's shrunk service factory: the same services as UMServiceFactory.
package com.umeng.socialize.controller;

public class a_2 {
    public static UMSocialService a(String descriptor) {
        return UMServiceFactory.getUMSocialService(descriptor);
    }
}
