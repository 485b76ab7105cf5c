/*
 * Pending download that is held while storage permissions are requested. It keeps the episode
 * position and DownloadBean so that grant() can run the activity's onDownloadPermission once
 * access is given. cancel() reports a denial, and proceed() asks for the permissions again. The
 * activity is held only weakly, so each method returns quietly if the activity is gone.
 */
package com.ralneza.mod_player.details

import androidx.core.app.ActivityCompat
import com.ralneza.mod_mine.download.service.DownloadBean
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class MoviesDetailsActivityOnDownloadPermissionPermissionRequest(
      target: MoviesDetailsActivity,
      private val position: Int,
      private val bean: DownloadBean) : GrantableRequest {

  private val weakTarget: WeakReference<MoviesDetailsActivity> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(target, PERMISSION_ONDOWNLOADPERMISSION, REQUEST_ONDOWNLOADPERMISSION)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onDownloadPermissionDenied()
  }

  override fun grant() {
    val target = weakTarget.get() ?: return
    target.onDownloadPermission(position, bean)
  }
}
