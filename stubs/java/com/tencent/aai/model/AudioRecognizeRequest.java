// Stand-in for the Tencent Cloud speech SDK's AudioRecognizeRequest: a recognition request with its
// own id, numbered from 1 as requests are built.
package com.tencent.aai.model;

import com.tencent.aai.audio.data.AudioRecordDataSource;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioRecognizeRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int requestId = NEXT_ID.getAndIncrement();
    private AudioRecognizeRequest() {
    }

    public int getRequestId() {
        return requestId;
    }

    /**
     * Every setting is dropped here, and the built request holds only its id; the SDK's request
     * sends these settings on to the recognition service.
     */
    public static class Builder {
        public Builder pcmAudioDataSource(AudioRecordDataSource dataSource) {
            return this;
        }

        public Builder setFilterDirty(int filterDirty) {
            return this;
        }

        public Builder setFilterModal(int filterModal) {
            return this;
        }

        public Builder setFilterPunc(int filterPunc) {
            return this;
        }

        public Builder setConvert_num_mode(int mode) {
            return this;
        }

        public Builder setNeedvad(int needVad) {
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest();
        }
    }
}
