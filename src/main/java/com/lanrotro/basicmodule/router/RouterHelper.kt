/*
 * Thin wrappers over ARouter. build makes a Postcard for a path; start navigates to it with an
 * optional bundle; getFragment navigates to it and returns the result as a Fragment.
 */
package com.lanrotro.basicmodule.router

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Routing of the teleprompter, on ARouter.
 */
object RouterHelper {

    @JvmStatic
    fun build(path: String): Postcard {
        return ARouter.getInstance().build(path)
    }

    /**
     * 无需登录
     */
    fun start(path: String, bundle: Bundle? = null) {
        build(path).with(bundle).navigation()
    }

    fun inject(thiz: Any) {
        ARouter.getInstance().inject(thiz)
    }

    fun getFragment(path: String): Fragment? {
        // Gives null when the route's target is not a Fragment.
        return build(path).navigation() as? Fragment
    }
}
