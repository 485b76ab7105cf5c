/*
 * Holds a pending download for a fragment until the permission result arrives, then re-asks,
 * reports denial or runs the download with the stored bean.
 */
package com.ralneza.mod_mine.download.fragment

import com.ralneza.mod_mine.download.service.DownloadBean
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class DownloadingFragmentOnDownloadPermissionPermissionRequest(
    target: DownloadingFragment,
    private val bean: DownloadBean
) : GrantableRequest {
    /**
     * A weak reference lets the fragment be collected while waiting; each method then returns
     * without acting.
     */
    private val weakTarget: WeakReference<DownloadingFragment> = WeakReference(target)

    override fun proceed() {
        val target: DownloadingFragment? = weakTarget.get() ?: return
        target?.requestPermissions(PERMISSION_ONDOWNLOADPERMISSION, REQUEST_ONDOWNLOADPERMISSION)
    }

    override fun cancel() {
        val target: DownloadingFragment? = weakTarget.get() ?: return
        target?.onDownloadPermissionDenied()
    }

    override fun grant() {
        val target: DownloadingFragment? = weakTarget.get() ?: return
        target?.onDownloadPermission(bean)
    }
}
