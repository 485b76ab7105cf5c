/*
 * Stands in for com.github.princekin-f:EasyFloat (FloatCallbacks), which Maven Central does not
 * serve here. The receiver of EasyFloat.Builder.registerCallback { ... }: keeps the actions run
 * when a window is created (or fails to be), shown again, and dismissed.
 */
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {
    internal var onCreateResult: ((isCreated: Boolean, msg: String?, view: View?) -> Unit)? = null
    internal var onShow: ((view: View) -> Unit)? = null
    internal var onDismiss: (() -> Unit)? = null

    fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
        onCreateResult = action
    }

    fun show(action: (view: View) -> Unit) {
        onShow = action
    }

    fun dismiss(action: () -> Unit) {
        onDismiss = action
    }
}
