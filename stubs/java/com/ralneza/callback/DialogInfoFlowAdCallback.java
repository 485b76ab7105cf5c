// Stands in for the missing BeiZi ad module's dialog info-flow callback (com.ralneza.callback).
package com.ralneza.callback;

import android.view.View;

public interface DialogInfoFlowAdCallback {
    void onAdLoaded(View adView);

    void onAdError(String message);

    void onAdClosed(View adView);
}
