// Stand-in for the Kuaishou ad SDK's KsLoadManager: every load reports the SDK's "no ad" error (40003)
// on the main thread; no ad is ever returned, shown or rewarded.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class KsLoadManager {
    static final int NO_AD_CODE = 40003;
    static final String NO_AD_MSG = "no ad";

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    private interface ErrorSink {
        void onError(int code, String msg);
    }

    KsLoadManager() {
    }

    /**
     * Every load ignores its KsScene and makes no request, while the real SDK asks for ads at the
     * scene's position id; here only onError is ever called, never onRequestResult or a load
     * callback.
     */
    private static void noAd(ErrorSink sink) {
        new Handler(Looper.getMainLooper()).post(() -> sink.onError(NO_AD_CODE, NO_AD_MSG));
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        noAd(listener::onError);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        noAd(listener::onError);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        noAd(listener::onError);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        noAd(listener::onError);
    }
}
