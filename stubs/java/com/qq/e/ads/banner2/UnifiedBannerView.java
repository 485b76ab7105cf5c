// Stand-in for the Tencent GDT ad SDK's UnifiedBannerView: an empty view whose load finds no ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        AdError.postNoAd(listener::onNoAD);
    }

    public void destroy() {
        removeAllViews();
    }
}
