// Stand-in for RxFFmpeg's RxFFmpegInvoke, handing the work on to Debian's ffmpeg and ffprobe: a command run
// starts the system's ffmpeg with the command's arguments (its first element names the program) on a thread
// of its own, and tells the subscriber on the main thread: onFinish when ffmpeg succeeds, onError with
// ffmpeg's message when it fails. getMediaInfo reads the duration with ffprobe.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    /** What runCommandRxJava hands back: subscribe starts the command run. */
    public static final class CommandRun {
        private final List<String> command;

        private CommandRun(List<String> command) {
            this.command = command;
        }

        public void subscribe(RxFFmpegSubscriber subscriber) {
            new Thread(() -> {
                String error;
                try {
                    Process ffmpeg = new ProcessBuilder(command).redirectErrorStream(true).start();
                    String out = read(ffmpeg.getInputStream());
                    int exit = ffmpeg.waitFor();
                    error = exit == 0 ? null : out.isEmpty() ? "ffmpeg exit " + exit : out;
                } catch (IOException | InterruptedException e) {
                    error = String.valueOf(e.getMessage());
                }
                String message = error;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (subscriber.isDisposed()) {
                        return;
                    }
                    if (message == null) {
                        subscriber.onFinish();
                    } else {
                        subscriber.onError(message);
                    }
                });
            }, "RxFFmpeg").start();
        }

        public <T extends RxFFmpegSubscriber> T subscribeWith(T subscriber) {
            subscribe(subscriber);
            return subscriber;
        }
    }

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public CommandRun runCommandRxJava(String[] command) {
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-hide_banner", "-loglevel", "error"));
        args.addAll(Arrays.asList(command).subList(1, command.length));
        return new CommandRun(args);
    }

    /** "duration=<ms>.0" for a readable media file, else an empty string. */
    public String getMediaInfo(String path) {
        try {
            Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", path).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String seconds = read(ffprobe.getInputStream());
            return ffprobe.waitFor() == 0 ? "duration=" + Math.round(Double.parseDouble(seconds) * 1000) + ".0" : "";
        } catch (IOException | InterruptedException | NumberFormatException e) {
            return "";
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString().trim();
    }
}
