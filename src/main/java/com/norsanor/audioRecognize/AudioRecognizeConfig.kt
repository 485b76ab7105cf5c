/*
 * Account settings handed to the speech-recognition clients (AudioRecognizeHelper and
 * FileRecognizeHelper). APP_ID must stay numeric, since the real-time client takes it as an Int.
 * No account is configured in this build; the recognition stand-in does not check them.
 */
package com.norsanor.audioRecognize

object AudioRecognizeConfig {
    const val APP_ID = "0"
    const val SECRET_ID = ""
    const val SECRET_KEY = ""
}
