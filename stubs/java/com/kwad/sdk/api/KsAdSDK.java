// Stand-in for the Kuaishou ad SDK's KsAdSDK: init succeeds; its load manager finds no ad.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static KsLoadManager loadManager;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        loadManager = new KsLoadManager();
        return true;
    }

    /** Null until init has run, as in the SDK. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
