// Stand-in for the Tencent Cloud speech SDK's ClientConfiguration: global client limits (the stand-in
// client runs one session at a time whatever they are).
package com.tencent.aai.config;

public final class ClientConfiguration {

    private ClientConfiguration() {
    }

    public static void setMaxAudioRecognizeConcurrentNumber(int number) {
    }

    public static void setMaxRecognizeSliceConcurrentNumber(int number) {
    }
}
