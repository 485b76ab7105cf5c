// Not a class of the Tencent Cloud speech SDK: the recogniser its stand-ins (AAIClient, QCloudFileRecognizer)
// hand audio on to, Debian's pocketsphinx_continuous with the US English model of pocketsphinx-en-us (the
// service's Chinese models are not to be had), and a runner for it and for ffmpeg.
package com.tencent.aai.audio.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class PocketSphinx {
    private static final String MODEL = "/usr/share/pocketsphinx/model/en-us/";

    private PocketSphinx() {
    }

    /**
     * Starts recognising 16 kHz mono 16-bit little-endian PCM read from infile (a raw file, or /dev/stdin
     * for the process's input); it prints one line of words for each utterance it hears.
     */
    public static Process start(String infile) throws IOException {
        return new ProcessBuilder("pocketsphinx_continuous", "-infile", infile, "-hmm", MODEL + "en-us",
                "-lm", MODEL + "en-us.lm.bin", "-dict", MODEL + "cmudict-en-us.dict", "-logfn", "/dev/null")
                .redirectErrorStream(true).start();
    }

    /** Reads a process's output to its end and waits for it: its non-empty lines joined by spaces. */
    public static String finish(Process process) throws IOException {
        StringBuilder out = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    out.append(out.length() > 0 ? " " : "").append(line.trim());
                }
            }
        }
        try {
            if (process.waitFor() != 0) {
                throw new IOException(out.length() > 0 ? out.toString() : "exit " + process.exitValue());
            }
        } catch (InterruptedException e) {
            process.destroy();
            throw new IOException(e);
        }
        return out.toString();
    }

    /** Runs a program to its end: its output (stdout and stderr) as finish gives it. */
    public static String run(String... command) throws IOException {
        return finish(new ProcessBuilder(command).redirectErrorStream(true).start());
    }
}
