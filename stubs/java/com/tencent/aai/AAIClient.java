// Stand-in for the Tencent Cloud real-time speech recognition SDK's AAIClient: no audio is captured
// or recognised. start calls onStartRecord; stop calls onStopRecord and then onSuccess with an empty
// result; cancel calls onStopRecord only; with silence detection on, a session with no speech stops
// itself after audioFlowSilenceTimeOut ms. Listeners are called on the main thread.
package com.tencent.aai;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;

public class AAIClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private Session current;

    private static class Session {
        AudioRecognizeRequest request;
        AudioRecognizeResultListener resultListener;
        AudioRecognizeStateListener stateListener;
        Runnable silenceStop;
    }

    public AAIClient(Context context, int appId, int projectId, String secretId, String secretKey,
                     LocalCredentialProvider credentialProvider) {
    }

    public synchronized void startAudioRecognize(AudioRecognizeRequest request,
                                                 AudioRecognizeResultListener resultListener,
                                                 AudioRecognizeStateListener stateListener,
                                                 AudioRecognizeTimeoutListener timeoutListener,
                                                 AudioRecognizeConfiguration configuration) {
        Session session = new Session();
        session.request = request;
        session.resultListener = resultListener;
        session.stateListener = stateListener;
        session.silenceStop = () -> stopAudioRecognize(request.getRequestId());
        current = session;
        main.post(() -> stateListener.onStartRecord(request));
        if (configuration != null && configuration.isSilentDetectTimeOut()) {
            main.postDelayed(session.silenceStop, configuration.getAudioFlowSilenceTimeOut());
        }
    }

    public boolean stopAudioRecognize(int requestId) {
        return finish(requestId, true);
    }

    public boolean cancelAudioRecognize(int requestId) {
        return finish(requestId, false);
    }

    public void release() {
        Session session = current;
        if (session != null) {
            cancelAudioRecognize(session.request.getRequestId());
        }
    }

    private synchronized boolean finish(int requestId, boolean withResult) {
        Session session = current;
        if (session == null || session.request.getRequestId() != requestId) {
            return false;
        }
        current = null;
        main.removeCallbacks(session.silenceStop);
        main.post(() -> {
            session.stateListener.onStopRecord(session.request);
            if (withResult) {
                session.resultListener.onSuccess(session.request, "");
            }
        });
        return true;
    }
}
