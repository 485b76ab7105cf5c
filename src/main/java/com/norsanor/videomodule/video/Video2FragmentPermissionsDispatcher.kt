/*
 * Puts two Video2Fragment actions behind runtime permission checks. Each entry point runs its
 * action at once if every listed permission is already held, and otherwise asks for the
 * permissions under its own request code. The fragment's result callback must pass the result to
 * onRequestPermissionsResult, which maps the code back to the action and runs it on grant.
 */
@file:JvmName("Video2FragmentPermissionsDispatcher")

package com.norsanor.videomodule.video

import permissions.dispatcher.PermissionUtils

private val PERMISSION_ADDVIDEO = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Codes 0 and 1 do not overlap VideoFragment's codes 2 to 5.
 */
private const val REQUEST_ADDVIDEO = 0

fun Video2Fragment.addVideoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ADDVIDEO)) {
        addVideo()
    } else {
        requestPermissions(PERMISSION_ADDVIDEO, REQUEST_ADDVIDEO)
    }
}

private val PERMISSION_USEVIDEO = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")

private const val REQUEST_USEVIDEO = 1

fun Video2Fragment.useVideoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_USEVIDEO)) {
        useVideo()
    } else {
        requestPermissions(PERMISSION_USEVIDEO, REQUEST_USEVIDEO)
    }
}

/**
 * A denial with no rationale left to show means the user chose not to be asked again, so the
 * never-ask handler runs instead. Unknown codes fall through and do nothing.
 */
fun Video2Fragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ADDVIDEO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                addVideo()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ADDVIDEO)) {
                    onPermissionNeverAskWrite()
                } else {
                    onPermissionDeniedWrite()
                }
            }
        }
        REQUEST_USEVIDEO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                useVideo()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_USEVIDEO)) {
                    onPermissionNeverAskAgain()
                } else {
                    onPermissionDenied()
                }
            }
        }
    }
}
