/*
 * Gates a download on the storage permissions. The check-and-run extension either calls the
 * fragment's handler at once or stores a pending request and asks the system. The result extension
 * later grants, reports denial or reports never-ask-again. One file-level slot holds the pending
 * request for all fragments, so a second request before the result replaces the first.
 */
@file:JvmName("DownloadingFragmentPermissionsDispatcher")

package com.ralneza.mod_mine.download.fragment

import android.Manifest
import com.ralneza.mod_mine.download.service.DownloadBean
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_ONDOWNLOADPERMISSION =
    arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
internal const val REQUEST_ONDOWNLOADPERMISSION = 0

/**
 * Register the permission with a [GrantableRequest] that will be triggered when the required permissions are granted.
 *
 * Please add permission: android.permission.WRITE_EXTERNAL_STORAGE, android.permission.READ_EXTERNAL_STORAGE
 *
 * @see DownloadingFragment.onDownloadPermission
 * @see DownloadingFragment.onDownloadPermissionDenied
 * @see DownloadingFragment.onDownloadNeverAskAgain
 */
fun DownloadingFragment.onDownloadPermissionWithPermissionCheck(bean: DownloadBean) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ONDOWNLOADPERMISSION)) {
        onDownloadPermission(bean)
    } else {
        // Stored before asking, so the result handler can replay the download with this bean.
        PENDING_ONDOWNLOADPERMISSION = DownloadingFragmentOnDownloadPermissionPermissionRequest(this, bean)
        requestPermissions(PERMISSION_ONDOWNLOADPERMISSION, REQUEST_ONDOWNLOADPERMISSION)
    }
}

private var PENDING_ONDOWNLOADPERMISSION: GrantableRequest? = null

fun DownloadingFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONDOWNLOADPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_ONDOWNLOADPERMISSION?.grant()
            } else {
                // A refusal with no rationale to show is treated as never-ask-again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONDOWNLOADPERMISSION)) {
                    onDownloadNeverAskAgain()
                } else {
                    onDownloadPermissionDenied()
                }
            }
            // Cleared on every outcome, so a later result cannot replay this bean.
            PENDING_ONDOWNLOADPERMISSION = null
        }
    }
}
