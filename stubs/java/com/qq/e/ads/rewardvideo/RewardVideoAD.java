// Stand-in for the Tencent GDT ad SDK's RewardVideoAD: a load finds no ad (onError); never shows or rewards.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdError.postNoAd(listener::onError);
    }

    /** Shows a loaded ad; none is ever loaded. */
    public void showAD() {
    }
}
