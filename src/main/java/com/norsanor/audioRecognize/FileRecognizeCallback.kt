/*
 * Receives the outcome of a file or URL recognition from FileRecognizeHelper: the recognised text,
 * or a failure message.
 */
package com.norsanor.audioRecognize

interface FileRecognizeCallback {
    fun onSuccess(msg: String)
    fun onFail(msg: String)
}
