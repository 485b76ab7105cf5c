/*
 * Receives the progress of a live microphone recognition from AudioRecognizeHelper: the joined
 * text so far, the final result, a failure message, and the start and stop of recording.
 */
package com.norsanor.audioRecognize

interface AudioRecognizeCallback {
    fun onSliceSuccess(msg: String?)
    fun onSuccess(msg: String?)
    fun onFailure(msg: String?)
    fun onStartRecord()
    fun onStopRecord()
}
