// Stand-in for the Tencent Cloud file speech recognition SDK's QCloudFileRecognizer: no audio is sent
// or recognised; each request finishes (status 2, success) with an empty result, reported to the
// callback on the main thread.
package com.tencent.cloud.qcloudasrsdk.recognizer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams;

import java.util.concurrent.atomic.AtomicLong;

public class QCloudFileRecognizer {
    public static final int STATUS_SUCCESS = 2;

    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private QCloudFileRecognizerListener callback;

    public interface QCloudFileRecognizerListener {
        void recognizeResult(QCloudFileRecognizer recognizer, long requestId, String result, int status, Exception exception);
    }

    public QCloudFileRecognizer(String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudFileRecognizerListener callback) {
        this.callback = callback;
    }

    public long recognize(QCloudFileRecognitionParams params) {
        long requestId = NEXT_ID.getAndIncrement();
        QCloudFileRecognizerListener listener = callback;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.recognizeResult(this, requestId, "", STATUS_SUCCESS, null));
        }
        return requestId;
    }
}
