// Stand-in for the Tencent Cloud speech SDK's AudioRecordDataSource (the microphone source); the
// stand-in AAIClient records the microphone itself (android.media.AudioRecord), so this only marks the
// request's source.
package com.tencent.aai.audio.data;

public class AudioRecordDataSource {
}
