/*
 * Click listener for the settings rows: agreements open the H5 page, profile export opens its
 * screen, update check and cache clearing run on the activity, and logout / account cancellation
 * ask for confirmation first.
 */
package com.lanrotro.mymodule.core.setting

import android.view.View

import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.lanrotro.mymodule.R

class SettingListener(val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_user_agreement -> {
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", "http://api.example//?s=V2.Agreement.User")
                    .navigation()
            }

            R.id.tv_privacy_agreement -> {
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", "http://api.example//?s=V2.Agreement.Privacy")
                    .navigation()
            }

            R.id.tv_profile_export -> ProfileExportActivity.start(activity)

            R.id.tv_update_app -> activity.checkVersion()

            R.id.fl_clear_cache -> activity.clearCache()

            R.id.tv_logout -> confirm("确定要退出登录吗？") { activity.clearLoginStatus() }

            R.id.tv_logout_account -> confirm("注销后账号数据将被删除且无法恢复，确定要注销账号吗？") { activity.logoutAccount() }
        }
    }

    private fun confirm(content: String, onConfirm: () -> Unit) {
        val dialog = CommonDialog()
        dialog.setContentText(content)
        dialog.setOnPositiveClickListener { onConfirm() }
        DialogHelper.show(dialog, activity)
    }
}
