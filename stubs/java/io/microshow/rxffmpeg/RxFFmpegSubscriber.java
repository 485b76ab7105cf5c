// Stand-in for RxFFmpeg's RxFFmpegSubscriber: the callbacks of one FFmpeg command run.
package io.microshow.rxffmpeg;

public abstract class RxFFmpegSubscriber {

    private volatile boolean disposed;

    /** After this the run's callbacks are no longer delivered. */
    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);
}
