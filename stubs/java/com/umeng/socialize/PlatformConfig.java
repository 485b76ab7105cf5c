// Stand-in for the Umeng share SDK's PlatformConfig: platform keys are accepted and not used
// (sign-in through the platforms is refused by UMShareAPI).
package com.umeng.socialize;

public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
