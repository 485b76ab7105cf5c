package com.lanrotro.basicmodule.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object TencentHelper {
    /**
     * Opens a QQ chat with the given QQ number; without QQ installed it shows a toast.
     */
    fun startQqChat(qq: String, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$qq"))
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            ToastUtil.showToast("请先安装QQ")
        }
    }
}
