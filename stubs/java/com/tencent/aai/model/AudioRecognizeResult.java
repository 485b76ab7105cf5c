// Stand-in for the Tencent Cloud speech SDK's AudioRecognizeResult (one recognised slice).
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private final String voiceId;
    private final String text;

    public AudioRecognizeResult(String voiceId, String text) {
        this.voiceId = voiceId;
        this.text = text;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public String getText() {
        return text;
    }
}
