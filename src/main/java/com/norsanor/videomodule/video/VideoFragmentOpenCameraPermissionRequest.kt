/*
 * Keeps a pending VideoFragment camera request together with its VideoBean, so openCamera(video)
 * can run after the permission result arrives.
 */
package com.norsanor.videomodule.video

import com.norsanor.commonmodule.local.db.VideoBean

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class VideoFragmentOpenCameraPermissionRequest(target: VideoFragment, private val video: VideoBean?) :
        GrantableRequest {

    /**
     * A weak reference, so a pending request does not keep a destroyed fragment alive; every
     * method returns without effect once the fragment is collected.
     */
    private val weakTarget: WeakReference<VideoFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onPermissionDeniedOpenCamera()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.openCamera(video)
    }
}
