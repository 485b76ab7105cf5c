/*
 * Puts four VideoFragment actions behind runtime permission checks. Each entry point runs its
 * action at once if all of its permissions are held, and otherwise requests them under its own
 * code. The fragment's result callback must forward to onRequestPermissionsResult. It maps the
 * code back to the action when every permission is granted. On denial it picks a handler by
 * whether a rationale may still be shown. The camera action also carries a VideoBean, which is
 * stored in a file-wide pending request until the result arrives.
 */
@file:JvmName("VideoFragmentPermissionsDispatcher")

package com.norsanor.videomodule.video

import com.norsanor.commonmodule.local.db.VideoBean

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private val PERMISSION_ADDVIDEO = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private const val REQUEST_ADDVIDEO = 2

fun VideoFragment.addVideoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ADDVIDEO)) {
        addVideo()
    } else {
        requestPermissions(PERMISSION_ADDVIDEO, REQUEST_ADDVIDEO)
    }
}

/**
 * Playing needs only storage, and on denial it uses the same handlers as adding a video.
 */
private val PERMISSION_PLAYVIDEO = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private const val REQUEST_PLAYVIDEO = 4

fun VideoFragment.playVideoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_PLAYVIDEO)) {
        playVideo()
    } else {
        requestPermissions(PERMISSION_PLAYVIDEO, REQUEST_PLAYVIDEO)
    }
}

private val PERMISSION_USEVIDEO = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")

private const val REQUEST_USEVIDEO = 5

fun VideoFragment.useVideoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_USEVIDEO)) {
        useVideo()
    } else {
        requestPermissions(PERMISSION_USEVIDEO, REQUEST_USEVIDEO)
    }
}

/**
 * Internal, not private, because VideoFragmentOpenCameraPermissionRequest.proceed reuses this
 * array and request code.
 */
internal val PERMISSION_OPENCAMERA = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

internal const val REQUEST_OPENCAMERA = 3

/**
 * One slot at file level for all VideoFragment instances, so a second request made before the
 * result arrives replaces the first.
 */
private var PENDING_OPENCAMERA: GrantableRequest? = null

fun VideoFragment.openCameraWithPermissionCheck(video: VideoBean?) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPENCAMERA)) {
        openCamera(video)
    } else {
        // Stored before the request goes out, so the result branch can call grant() with this same
        // video.
        PENDING_OPENCAMERA = VideoFragmentOpenCameraPermissionRequest(this, video)
        requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA)
    }
}

fun VideoFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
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
        REQUEST_PLAYVIDEO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                playVideo()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PLAYVIDEO)) {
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
        // Example: if camera and audio are granted but storage is denied, verifyPermissions
        // returns false and openCamera is not called.
        REQUEST_OPENCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_OPENCAMERA?.grant()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENCAMERA)) {
                    onPermissionNeverAskAgainOpenCamera()
                } else {
                    onPermissionDeniedOpenCamera()
                }
            }
            // Cleared after every camera result, granted or not, so a later result cannot replay
            // an old video.
            PENDING_OPENCAMERA = null
        }
    }
}
