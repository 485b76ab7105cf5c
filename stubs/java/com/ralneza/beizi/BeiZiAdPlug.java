// Stands in for the missing BeiZi ad module (com.ralneza.beizi.BeiZiAdPlug over the BeiZi ad SDK):
// init succeeds; every ad request reports "no ad" on the main thread, and nothing is ever shown.
package com.ralneza.beizi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ralneza.callback.DialogInfoFlowAdCallback;
import com.ralneza.callback.InfoFlowAdCallBack;

public class BeiZiAdPlug {
    /** The failure code and message of a request that found no ad. */
    public static final int NO_AD_CODE = 3;
    public static final String NO_AD_MSG = "no ad";

    public static final BeiZiAdPlug instance = new BeiZiAdPlug();

    private BeiZiAdPlug() {
    }

    public static BeiZiAdPlug getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public void showSmallInfoFLowAd(Context context, ViewGroup container, int adType, InfoFlowAdCallBack callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailed(NO_AD_CODE));
    }

    public void showDialogInfoFlowAd(Context context, int widthDp, DialogInfoFlowAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdError(NO_AD_MSG));
    }
}
