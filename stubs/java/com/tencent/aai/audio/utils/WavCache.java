// Stand-in for the Tencent Cloud speech SDK's WavCache: writes 16-bit PCM to a file and wraps it as
// a 16 kHz mono WAV file.
package com.tencent.aai.audio.utils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class WavCache {
    private static final int SAMPLE_RATE = 16000;

    private WavCache() {
    }

    public static DataOutputStream creatPmcFileByPath(String path, String name) {
        try {
            File dir = new File(path);
            dir.mkdirs();
            return new DataOutputStream(new FileOutputStream(new File(dir, name)));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void savePcmData(DataOutputStream out, short[] data, int length) {
        if (out == null) {
            return;
        }
        ByteBuffer buffer = ByteBuffer.allocate(length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < length; i++) {
            buffer.putShort(data[i]);
        }
        try {
            out.write(buffer.array());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void closeDataOutputStream(DataOutputStream out) {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Writes name with its extension replaced by .wav next to the PCM file. */
    public static void makePCMFileToWAVFile(String path, String name) {
        File pcm = new File(path, name);
        String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        int dataLength = (int) pcm.length();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(dataLength);
        try (FileInputStream in = new FileInputStream(pcm);
             FileOutputStream out = new FileOutputStream(new File(path, base + ".wav"))) {
            out.write(header.array());
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
