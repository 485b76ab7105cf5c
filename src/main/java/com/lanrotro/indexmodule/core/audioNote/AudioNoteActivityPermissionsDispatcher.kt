/*
 * Puts AudioNoteActivity's openFloatRecognize and recognize behind the storage, microphone and
 * phone-state permissions. Each check runs the action at once when all three are held; otherwise
 * it asks the system. The activity must forward its permission results to
 * onRequestPermissionsResult, which picks the branch by request code. Only the open-float path
 * keeps state: the pending request carries try60 across the dialog.
 */
@file:JvmName("AudioNoteActivityPermissionsDispatcher")

package com.lanrotro.indexmodule.core.audioNote

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_OPENFLOATRECOGNIZE = 0

internal val PERMISSION_OPENFLOATRECOGNIZE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)

/**
 * Holds one request at a time, so a second call made before the result arrives replaces the first.
 */
private var PENDING_OPENFLOATRECOGNIZE: GrantableRequest? = null

fun AudioNoteActivity.openFloatRecognizeWithPermissionCheck(try60: Boolean) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENFLOATRECOGNIZE)) {
        openFloatRecognize(try60)
    } else {
        PENDING_OPENFLOATRECOGNIZE = AudioNoteActivityOpenFloatRecognizePermissionRequest(this, try60)
        ActivityCompat.requestPermissions(this, PERMISSION_OPENFLOATRECOGNIZE, REQUEST_OPENFLOATRECOGNIZE)
    }
}

private const val REQUEST_RECOGNIZE = 1

private val PERMISSION_RECOGNIZE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)

fun AudioNoteActivity.recognizeWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_RECOGNIZE)) {
        recognize()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_RECOGNIZE, REQUEST_RECOGNIZE)
    }
}

fun AudioNoteActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENFLOATRECOGNIZE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_OPENFLOATRECOGNIZE?.grant()
            } else {
                // If no rationale should be shown after a denial, the user has chosen not to be
                // asked again, so that case gets its own handler.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENFLOATRECOGNIZE)) {
                    onPermissionNeverAskAgain()
                } else {
                onPermissionDenied()
                }
            }
            // Cleared whatever the outcome, so a later result cannot replay an old try60 call.
            PENDING_OPENFLOATRECOGNIZE = null
        }
        REQUEST_RECOGNIZE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // recognize takes no arguments, so this path needs no pending request and calls
                // the action directly.
                recognize()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_RECOGNIZE)) {
                    onPermissionNeverAskAgain()
                } else {
                onPermissionDenied()
                }
            }
        }
    }
}
