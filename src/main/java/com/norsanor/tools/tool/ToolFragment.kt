/*
 * The tools tab (route /tool/ToolFragment, second tab of the main screen). Each entry opens one
 * tool: link to script (/tool/UrlNoteActivity), audio file to script (/tool/AudioNoteActivity),
 * script library (/tool/NoteWareHouseActivity); the web-note entry shows WebNoteDialog with the
 * address for writing scripts in a computer's browser, and its confirm button copies it.
 */
package com.norsanor.tools.tool

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.norsanor.commonmodule.WEB_NOTE_URL
import com.norsanor.tools.R
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmFragment
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.router.RouterPaths
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper

class ToolFragment : BaseViewMvvmFragment<ViewBinding, ToolViewModel>(), View.OnClickListener {

    override fun getLayout(): Int = R.layout.fragment_tool

    override fun initSuperData() {
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.cl_url_note).setOnClickListener(this)
        requireView().findViewById<View>(R.id.cl_audio_note).setOnClickListener(this)
        requireView().findViewById<View>(R.id.cl_note_warehouse).setOnClickListener(this)
        requireView().findViewById<View>(R.id.cl_web_note).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_url_note -> RouterHelper.build(RouterPaths.TOOL_URL_NOTE_PATH).navigation()
            R.id.cl_audio_note -> RouterHelper.build(RouterPaths.TOOL_AUDIO_NOTE_PATH).navigation()
            R.id.cl_note_warehouse -> RouterHelper.build(RouterPaths.TOOL_NOTE_WAREHOUSE_PATH).navigation()
            R.id.cl_web_note -> showWebNoteDialog()
        }
    }

    private fun showWebNoteDialog() {
        val dialog = WebNoteDialog()
            .setTipsText("电脑写台本")
            .setContentText("在电脑浏览器中打开以下地址编写台本：\n$WEB_NOTE_URL")
            .setPositiveText("复制链接")
            .setNegativeText("取消")
        dialog.setOnPositiveClickListener {
            val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("web_note", WEB_NOTE_URL))
            ToastUtil.showToast("链接已复制")
        }
        DialogHelper.show(dialog, this)
    }
}
