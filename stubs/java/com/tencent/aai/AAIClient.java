// Stand-in for the Tencent Cloud real-time speech recognition SDK's AAIClient, recognising on this machine:
// a session records the microphone through android.media.AudioRecord (16 kHz mono 16-bit PCM) on a thread
// of its own and streams it into Debian's pocketsphinx (US English, see PocketSphinx). start calls
// onStartRecord once recording runs; each utterance pocketsphinx hears goes to onSliceSuccess (seq counts
// them); stop ends the recording (onStopRecord) and hands all the words to onSuccess; cancel calls
// onStopRecord only; with silence detection on, a session stops itself once audioFlowSilenceTimeOut ms of
// audio have passed with no speech. A microphone or recogniser that can't start gives onFailure.
// Listeners are called on the main thread, but onNextAudioData on the recording thread.
package com.tencent.aai;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.tencent.aai.audio.utils.PocketSphinx;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AAIClient {
    private static final int RATE = 16000;
    /** A buffer whose loudest sample reaches this level holds speech, for the silence time-out. */
    private static final int SPEECH_LEVEL = 2000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Session current;

    private class Session extends Thread {
        final AudioRecognizeRequest request;
        final AudioRecognizeResultListener resultListener;
        final AudioRecognizeStateListener stateListener;
        /** Samples of silence after which the session stops itself, 0 for never. */
        final int silenceLimit;
        final List<String> words = new ArrayList<>();
        volatile boolean withResult;
        volatile boolean stopped;

        Session(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                AudioRecognizeStateListener stateListener, int silenceLimit) {
            super("AAIClient");
            this.request = request;
            this.resultListener = resultListener;
            this.stateListener = stateListener;
            this.silenceLimit = silenceLimit;
        }

        @Override
        public void run() {
            int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT) / 2, RATE / 10);
            AudioRecord record = null;
            Process sphinx;
            try {
                record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, size * 4);
                record.startRecording();
                if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    throw new IOException("the microphone does not record");
                }
                sphinx = PocketSphinx.start("/dev/stdin");
            } catch (IOException | RuntimeException e) {
                if (record != null) {
                    record.release();
                }
                cancelAudioRecognize(request.getRequestId());
                main.post(() -> resultListener.onFailure(request, new ClientException(String.valueOf(e.getMessage())), null));
                return;
            }
            main.post(() -> stateListener.onStartRecord(request));
            Thread reader = new Thread(() -> readUtterances(sphinx), "AAIClient-pocketsphinx");
            reader.start();
            byte[] bytes = new byte[size * 2];
            int silent = 0;
            try (OutputStream toSphinx = sphinx.getOutputStream()) {
                while (!stopped) {
                    short[] data = new short[size];
                    int n = record.read(data, 0, size);
                    if (n <= 0) {
                        break;
                    }
                    int peak = 0;
                    for (int i = 0; i < n; i++) {
                        bytes[2 * i] = (byte) data[i];
                        bytes[2 * i + 1] = (byte) (data[i] >> 8);
                        peak = Math.max(peak, Math.abs(data[i]));
                    }
                    toSphinx.write(bytes, 0, 2 * n);
                    stateListener.onNextAudioData(data, n);
                    silent = peak >= SPEECH_LEVEL ? 0 : silent + n;
                    if (silenceLimit > 0 && silent >= silenceLimit) {
                        break;
                    }
                }
            } catch (IOException ignored) {
                // pocketsphinx ended: the session ends with the words it gave
            }
            stopAudioRecognize(request.getRequestId());
            record.stop();
            record.release();
            main.post(() -> stateListener.onStopRecord(request));
            if (!withResult) {
                sphinx.destroy();
                return;
            }
            try {
                reader.join();
            } catch (InterruptedException e) {
                sphinx.destroy();
            }
            String text;
            synchronized (words) {
                text = String.join(" ", words);
            }
            main.post(() -> resultListener.onSuccess(request, text));
        }

        /** Hands each line pocketsphinx prints (one utterance) to onSliceSuccess, until it ends. */
        private void readUtterances(Process sphinx) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(sphinx.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    line = line.trim();
                    if (line.isEmpty() || (stopped && !withResult)) {
                        continue;
                    }
                    int seq;
                    synchronized (words) {
                        seq = words.size();
                        words.add(line);
                    }
                    // slices are joined with no separator, so each after the first brings its space
                    AudioRecognizeResult slice = new AudioRecognizeResult(String.valueOf(request.getRequestId()),
                            seq == 0 ? line : " " + line);
                    main.post(() -> resultListener.onSliceSuccess(request, slice, seq));
                }
            } catch (IOException ignored) {
                // the process was ended
            }
        }
    }

    public AAIClient(Context context, int appId, int projectId, String secretId, String secretKey,
                     LocalCredentialProvider credentialProvider) {
    }

    public synchronized void startAudioRecognize(AudioRecognizeRequest request,
                                                 AudioRecognizeResultListener resultListener,
                                                 AudioRecognizeStateListener stateListener,
                                                 AudioRecognizeTimeoutListener timeoutListener,
                                                 AudioRecognizeConfiguration configuration) {
        int silenceLimit = configuration != null && configuration.isSilentDetectTimeOut()
                ? configuration.getAudioFlowSilenceTimeOut() * (RATE / 1000) : 0;
        current = new Session(request, resultListener, stateListener, silenceLimit);
        current.start();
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
        session.withResult = withResult;
        session.stopped = true;
        return true;
    }
}
