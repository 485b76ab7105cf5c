// Stand-in for the Tencent Cloud file speech recognition SDK's QCloudFileRecognizer, recognising on this
// machine: on a thread of its own, a request's audio (its data, or the media at its url, which ffmpeg
// fetches) is converted by Debian's ffmpeg to 16 kHz mono 16-bit PCM and recognised by pocketsphinx in
// US English (see PocketSphinx). The callback, on the main thread, gets the recognised text with status 2
// (success), or ffmpeg's message with status 3 (failed) when the audio can't be read.
package com.tencent.cloud.qcloudasrsdk.recognizer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.aai.audio.utils.PocketSphinx;
import com.tencent.cloud.qcloudasrsdk.common.QCloudSourceType;
import com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

public class QCloudFileRecognizer {
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;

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
        new Thread(() -> {
            String result;
            int status = STATUS_SUCCESS;
            try {
                result = recognizeAudio(params);
            } catch (IOException e) {
                result = String.valueOf(e.getMessage());
                status = STATUS_FAILED;
            }
            if (listener != null) {
                String text = result;
                int state = status;
                new Handler(Looper.getMainLooper()).post(() -> listener.recognizeResult(this, requestId, text, state, null));
            }
        }, "QCloudFileRecognizer").start();
        return requestId;
    }

    private static String recognizeAudio(QCloudFileRecognitionParams params) throws IOException {
        File data = null;
        File pcm = File.createTempFile("asr", ".pcm");
        try {
            String source = params.getUrl();
            if (params.getSourceType() == QCloudSourceType.QCloudSourceTypeData) {
                data = File.createTempFile("asr", ".audio");
                try (OutputStream out = new FileOutputStream(data)) {
                    out.write(params.getData());
                }
                source = data.getPath();
            }
            PocketSphinx.run("ffmpeg", "-nostdin", "-v", "error", "-y", "-i", source, "-vn",
                    "-ar", "16000", "-ac", "1", "-f", "s16le", pcm.getPath());
            return PocketSphinx.finish(PocketSphinx.start(pcm.getPath()));
        } finally {
            pcm.delete();
            if (data != null) {
                data.delete();
            }
        }
    }
}
