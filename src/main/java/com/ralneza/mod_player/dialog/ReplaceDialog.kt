/*
 * Shows a bottom-anchored dialog that lists SourceBean entries and lets the user switch which one
 * is selected. The list comes in through the constructor and is handed to SourceAdapter in
 * onCreateView. A tap on an unselected row clears every isSelect flag, marks the tapped row,
 * refreshes all rows and reports its position to the listener from setOnItemClickListener. The
 * close icon dismisses the dialog and ignores repeat taps for a short time. Window styling matches
 * the introduction dialog: transparent background, bottom gravity, slide animation, and full width
 * set in onStart.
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
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.mod_base.R
import com.ralneza.mod_player.adapter.SourceAdapter
import com.ralneza.mod_player.bean.SourceBean

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReplaceDialog(sourceResult: List<SourceBean> = ArrayList()): DialogFragment() {

    private lateinit var sourceAdapter: SourceAdapter
    /**
     * The cast requires the caller to pass a real ArrayList; a List of any other class throws
     * ClassCastException when the dialog is constructed.
     */
    private var sourceResult: ArrayList<SourceBean> = sourceResult as ArrayList<SourceBean>
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置样式
        setStyle(STYLE_NORMAL, R.style.DialogStyleFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //去除半透明背景
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置背景显示在底部
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        //设置过渡动画
        dialog!!.window?.setWindowAnimations(R.style.BottomDialogAnimation)
        //加载布局
        val view = inflater.inflate(com.ralneza.mod_player.R.layout.item_replace_dialog_layout, container, false)
        var rvReplace = view.findViewById<RecyclerView>(com.ralneza.mod_player.R.id.rv_replace)
        sourceAdapter = SourceAdapter()
        rvReplace.layoutManager = LinearLayoutManager(rvReplace.context)
        rvReplace.adapter = sourceAdapter
        // Adds a decoration built from four 3dp values, each converted to pixels for the current
        // screen.
        rvReplace.addItemDecoration(
            ltemDecoration(
                DpAndPx.dp2px(3F),
                DpAndPx.dp2px(3F),
                DpAndPx.dp2px(3F),
                DpAndPx.dp2px(3F))
        )
        // The click handler below reads and changes isSelect through the adapter's data.
        sourceAdapter.setList(sourceResult)
        // it is the tapped position. Tapping the row that is already selected does nothing, so the
        // listener fires only on a change. Example: with three rows and row 0 selected, tapping
        // row 2 clears all flags, sets row 2, refreshes rows 0 to 2 and calls onClick(2).
        sourceAdapter.onItemClick = {
            if (!sourceAdapter.data.get(it).isSelect) {
                for (sourceBean: SourceBean in sourceAdapter.data) {
                    sourceBean.isSelect = false
                }
                sourceAdapter.data.get(it).isSelect = true
                // Every row is refreshed because the previously selected position is not tracked.
                sourceAdapter.notifyItemRangeChanged(0, sourceAdapter.data.size, true)
                onItemClickListener?.onClick(it)
            }
        }

        var ivClose = view.findViewById<ImageView>(com.ralneza.mod_player.R.id.iv_close)
        // 防止重复点击：关闭后 600ms 内忽略点击
        var isSingleClick = false
        ivClose.setOnClickListener {
            // MainScope runs on the main thread, so all reads and writes of the flag happen there.
            // After a dismiss the flag stays true for 600 ms, and taps in that time return early.
            MainScope().launch {
                if (isSingleClick) {
                    return@launch
                }
                // Unlike dismiss, this does not throw when the fragment state has already been
                // saved.
                dismissAllowingStateLoss()
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }

        return view
    }

    /**
     * As in onStart of the introduction dialog, the width is set after the dialog is shown.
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
