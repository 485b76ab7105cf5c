// Stand-in for the Kuaishou ad SDK's KsScene: the ad request (slot id, size, count); the stand-in
// loader finds no ad for any request.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.SplashAdExtraData;

public class KsScene {
    private SplashAdExtraData splashExtraData;

    private KsScene() {
    }

    public SplashAdExtraData getSplashExtraData() {
        return splashExtraData;
    }

    public void setSplashExtraData(SplashAdExtraData splashExtraData) {
        this.splashExtraData = splashExtraData;
    }

    public static class Builder {
        public Builder(long posId) {
        }

        public Builder width(int width) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public Builder adNum(int adNum) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
