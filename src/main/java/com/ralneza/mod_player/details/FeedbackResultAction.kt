/*
 * Feedback result callback: a true result shows a thank-you toast, a false result shows nothing.
 */
package com.ralneza.mod_player.details

import com.lanrotro.basicmodule.utils.ToastUtil

internal object FeedbackResultAction : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            ToastUtil.showToast("反馈成功,感谢您的支持~")
        }
    }
}
