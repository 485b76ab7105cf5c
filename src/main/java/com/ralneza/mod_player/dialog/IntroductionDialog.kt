/*
 * Shows a bottom-anchored, full-width dialog with the details of one video item. onCreate applies
 * a full-screen dialog style. onCreateView makes the window background transparent, pins it to the
 * bottom with a slide animation, inflates the layout and fills captioned text views from the held
 * DetailsBean. onStart then widens the window to the screen width. The item comes in through the
 * constructor and is read only in onCreateView.
 */
package com.ralneza.mod_player.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

import com.ralneza.mod_base.R
import com.ralneza.mod_player.bean.DetailsBean

/**
 * The default DetailsBean lets the fragment be built with no arguments; the text views then show
 * the captions followed by the default field values.
 */
class IntroductionDialog(
    private var item: DetailsBean = DetailsBean(0, "", "", 0, "", "", "", "", "", "", "", "", 0, 0, "", "", 0, 0, "", "", "", episode = emptyList())
): DialogFragment() {

    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置样式
        setStyle(STYLE_NORMAL, R.style.DialogStyleFullScreen)
    }

    /**
     * The window calls go through dialog!!, so this needs the fragment to be shown as a dialog;
     * with no dialog they throw NullPointerException before any view is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //去除半透明背景
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置背景显示在底部
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        //设置过渡动画
        dialog!!.window?.setWindowAnimations(R.style.BottomDialogAnimation)
        //加载布局
        val view = inflater.inflate(com.ralneza.mod_player.R.layout.item_introduction_dialog_layout, container, false)
        var tvTitle = view.findViewById<TextView>(com.ralneza.mod_player.R.id.tv_title)
        var tvDirector = view.findViewById<TextView>(com.ralneza.mod_player.R.id.tv_director)
        var tvActor = view.findViewById<TextView>(com.ralneza.mod_player.R.id.tv_actor)
        var tvType = view.findViewById<TextView>(com.ralneza.mod_player.R.id.tv_type)
        var tvArea = view.findViewById<TextView>(com.ralneza.mod_player.R.id.tv_area)
        var tvDate = view.findViewById<TextView>(com.ralneza.mod_player.R.id.tv_date)
        var tvIntroductionTitle = view.findViewById<TextView>(com.ralneza.mod_player.R.id.introduction_title)
        // Each label joins a fixed caption with one field, for example a vod_name of "X" gives
        // "简介-X".
        tvTitle.text = "简介-${item.vod_name}"
        tvDirector.text = "导演：${item.vod_director}"
        tvActor.text = "主演：${item.vod_actor}"
        tvType.text = "类型：${item.vod_type}"
        tvArea.text = "地区：${item.vod_area}"
        tvDate.text = "上映日期：${item.vod_year}"
        // vod_content is parsed as HTML so its tags render as styled text instead of showing
        // literally; legacy mode puts two line breaks between block elements.
        tvIntroductionTitle.text = HtmlCompat.fromHtml(item.vod_content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return view
    }

    /**
     * The size is set after super.onStart has shown the dialog, giving a window as wide as the
     * screen and as tall as its content.
     */
    override fun onStart() {
        super.onStart()
        //设置宽度为屏宽
        val win: Window ?= dialog?.window
        //设置弹出fragment的尺寸
        win?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    /**
     * Only one listener is held; a second call replaces the first.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
