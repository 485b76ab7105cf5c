package com.ralneza.mod_player.details

import androidx.core.app.ActivityCompat
import com.ralneza.mod_mine.download.service.DownloadBean
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_ONDOWNLOADPERMISSION = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")

/**
 * The result handler matches on this code, so both sides must use it.
 */
internal const val REQUEST_ONDOWNLOADPERMISSION = 0

/**
 * Holds at most one pending request; a newer check replaces an older one.
 */
private var PENDING_ONDOWNLOADPERMISSION: GrantableRequest? = null

/**
 * Runs [MoviesDetailsActivity.onDownloadPermission] right away if the storage permissions
 * are already granted, otherwise keeps the call pending and requests them.
 */
fun MoviesDetailsActivity.onDownloadPermissionWithPermissionCheck(position: Int, bean: DownloadBean) {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONDOWNLOADPERMISSION)) {
    onDownloadPermission(position, bean)
  } else {
    PENDING_ONDOWNLOADPERMISSION = MoviesDetailsActivityOnDownloadPermissionPermissionRequest(this, position, bean)
    ActivityCompat.requestPermissions(this, PERMISSION_ONDOWNLOADPERMISSION, REQUEST_ONDOWNLOADPERMISSION)
  }
}

/**
 * Handles the result delivered to the [android.app.Activity.onRequestPermissionsResult]
 * callback and performs the appropriate action, depending on whether the permission
 * was granted.
 */
fun MoviesDetailsActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    // Other request codes are ignored and leave the pending request untouched.
    REQUEST_ONDOWNLOADPERMISSION -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        PENDING_ONDOWNLOADPERMISSION?.grant()
      } else {
        // After a denial, false here means the user chose not to be asked again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, * PERMISSION_ONDOWNLOADPERMISSION)) {
          onDownloadNeverAskAgain()
        } else {
          onDownloadPermissionDenied()
        }
      }
      // Cleared after every result for this code, granted or not.
      PENDING_ONDOWNLOADPERMISSION = null
    }
  }
}
