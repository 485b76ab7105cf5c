// Stand-in for RxFFmpeg's RxFFmpegInvoke: there is no FFmpeg here, so a command run transcodes
// nothing and reports "ffmpeg not available" through the subscriber's onError on the main thread.
// getMediaInfo reads the duration with the platform's MediaMetadataRetriever.
package io.microshow.rxffmpeg;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    /** What runCommandRxJava hands back: subscribe starts the command run. */
    public static final class CommandRun {
        private CommandRun() {
        }

        public void subscribe(RxFFmpegSubscriber subscriber) {
            new Handler(Looper.getMainLooper()).post(() -> subscriber.onError("ffmpeg not available"));
        }
    }

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public CommandRun runCommandRxJava(String[] command) {
        return new CommandRun();
    }

    /** "duration=<ms>.0" for a readable media file, else an empty string. */
    public String getMediaInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? "" : "duration=" + duration + ".0";
        } catch (RuntimeException e) {
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
