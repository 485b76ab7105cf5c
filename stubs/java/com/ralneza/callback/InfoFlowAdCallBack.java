// Stands in for the missing BeiZi ad module's info-flow callback (com.ralneza.callback); every event
// has an empty default so callers override only what they need.
package com.ralneza.callback;

public interface InfoFlowAdCallBack {
    default void onAdLoaded() {
    }

    default void onAdFailed(int errorCode) {
    }

    default void onAdClosed() {
    }

    default void onAdClicked() {
    }
}
