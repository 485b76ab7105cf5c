// Stand-in for the Tencent GDT ad SDK's AdError: the error code and message a failed load reports.
package com.qq.e.comm.util;

public class AdError {
    /** GDT's "no matching ad" code. */
    public static final int NO_AD_CODE = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** Posts the SDK's "no ad" error to the main thread, as every load of this stand-in ends. */
    public static void postNoAd(Callback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> callback.onNoAD(new AdError(NO_AD_CODE, "no ad")));
    }

    /** A failure sink (the stand-in's own helper type). */
    public interface Callback {
        void onNoAD(AdError error);
    }
}
