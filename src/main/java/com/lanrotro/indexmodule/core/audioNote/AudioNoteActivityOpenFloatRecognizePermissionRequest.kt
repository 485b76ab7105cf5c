/*
 * Keeps a pending openFloatRecognize call for AudioNoteActivity, including its try60 flag, so the
 * permission flow can re-request, grant or cancel it later; each action does nothing once the weak
 * reference has been cleared.
 */
package com.lanrotro.indexmodule.core.audioNote

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class AudioNoteActivityOpenFloatRecognizePermissionRequest constructor(
    target: AudioNoteActivity,
    try60: Boolean
) : GrantableRequest {
    private val weakTarget: WeakReference<AudioNoteActivity> = WeakReference(target)
    private val try60: Boolean = try60
    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Request code 0 equals REQUEST_OPENFLOATRECOGNIZE, so the result comes back to the same
        // branch of onRequestPermissionsResult.
        ActivityCompat.requestPermissions(target, PERMISSION_OPENFLOATRECOGNIZE, 0)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onPermissionDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.openFloatRecognize(try60)
    }
}
