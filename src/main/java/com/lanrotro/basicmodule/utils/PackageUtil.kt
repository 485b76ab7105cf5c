/*
 * Opens a system content picker. The pick method tries several picker actions in order and stops
 * at the first one that launches. Each intent carries the given type, the optional MIME list, a
 * multiple-selection flag and, for document actions, the openable category. The result comes back
 * to the fragment or activity under requestCode.
 */
package com.lanrotro.basicmodule.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

object PackageUtil {

    /**
     * 选择系统中应用程序的图片实现
     * @param fragment 不为空时由它启动
     * @param type 类型
     * @param mimeTypes 多个类型 要先指定一个 type
     * @param documentOnly 图片的type 只能是 document 类型
     */

    fun pick(
        context: Activity?,
        fragment: Fragment?,
        type: String?,
        mimeTypes: Array<String>?,
        documentOnly: Boolean,
        requestCode: Int
    ): Boolean {
        // At least one launcher is needed. A non-null fragment is used in preference to the
        // activity.
        if (context == null && fragment == null)
            return false

        var pick = false
        // Actions are tried in this order: ACTION_PICK (unless documentOnly), then OPEN_DOCUMENT,
        // then GET_CONTENT.
        val pickActions = mutableListOf(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT)
        if (!documentOnly) {
            pickActions.add(0, Intent.ACTION_PICK)
        }

        for (action in pickActions) {
            val pickIntent =
                // 多个类型时仅仅过滤第一个
                if (action.equals(Intent.ACTION_PICK, true) && mimeTypes != null && mimeTypes.size > 1)
                    continue
                else Intent()
            pickIntent.action = action
            pickIntent.type = type

            // Every intent requests multiple selection and allows content that is not stored
            // locally.
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            pickIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, false)

            if (!mimeTypes.isNullOrEmpty()) {
                pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }

            if (action.equals(Intent.ACTION_OPEN_DOCUMENT, true) || action.equals(
                    Intent.ACTION_GET_CONTENT, true
                )
            ) {
                pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
            }

            // A launch failure is printed and the next action is tried. Returns false only when
            // every action fails.
            try {
                if (fragment != null) {
                    fragment.startActivityForResult(pickIntent, requestCode)
                } else {
                    context!!.startActivityForResult(pickIntent, requestCode)
                }
                pick = true
                break
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return pick
    }
}
