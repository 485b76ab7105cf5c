// Stand-in for the Tencent GDT ad SDK's UnifiedInterstitialAD: a load finds no ad; nothing is shown.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        AdError.postNoAd(listener::onNoAD);
    }

    /** Shows a received ad; none is ever received. */
    public void show() {
    }

    public void destroy() {
    }
}
