/*
 * Guards the camera screen behind the CAMERA, RECORD_AUDIO and WRITE_EXTERNAL_STORAGE permissions
 * for NoteDetailActivity. openCameraWithPermissionCheck either opens the camera at once or asks
 * the system with request code 2. The activity forwards the system's answer to
 * onRequestPermissionsResult here, which opens the camera or reports the refusal.
 */
@file:JvmName("NoteDetailActivityPermissionsDispatcher")

package com.lanrotro.indexmodule.core.noteDetail

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private val PERMISSION_OPENCAMERA =
    arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
private const val REQUEST_OPENCAMERA = 2

fun NoteDetailActivity.openCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENCAMERA)) {
        this.openCamera()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA)
    }
}

fun NoteDetailActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    // Any request code other than REQUEST_OPENCAMERA is ignored.
    when (requestCode) {
        // Every entry in grantResults has to be granted before the camera opens.
        REQUEST_OPENCAMERA -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.openCamera()
        } else {
            // A false rationale answer after a refusal is treated as a permanent refusal; a true
            // one means the prompt can still be shown again.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENCAMERA)) {
                this.onPermissionNeverAskAgain()
            } else {
                this.onPermissionDenied()
            }
        }
    }
}
