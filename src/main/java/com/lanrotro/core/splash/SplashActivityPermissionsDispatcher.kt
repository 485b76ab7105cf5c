/*
 * Puts SplashActivity's getPhoneDeviceId behind the phone-state permission. The check runs it at once
 * when the permission is held; otherwise it asks the system. The activity forwards its permission
 * results to onRequestPermissionsResult, which picks the branch by request code.
 */
@file:JvmName("SplashActivityPermissionsDispatcher")

package com.lanrotro.core.splash

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_GETDEVICEID = 0

private val PERMISSION_GETDEVICEID = arrayOf(Manifest.permission.READ_PHONE_STATE)

fun SplashActivity.getPhoneDeviceIdWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GETDEVICEID)) {
        getPhoneDeviceId()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GETDEVICEID, REQUEST_GETDEVICEID)
    }
}

fun SplashActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETDEVICEID -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getPhoneDeviceId()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETDEVICEID)) {
                    onPermissionNeverAskAgain()
                } else {
                    onPermissionDenied()
                }
            }
        }
    }
}
