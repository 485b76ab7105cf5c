/*
 * Shows a centered dialog that collects a feedback category and free text. The categories from the
 * constructor list appear in a two-column grid. A tap stores its position in checkIndex and marks
 * only that item as selected. Submit rejects empty text with a toast. Otherwise it passes
 * checkIndex and the text to the listener and dismisses the dialog. The close and submit buttons
 * each ignore repeat taps for 600 ms through their own local flag.
 */
package com.ralneza.mod_player.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralneza.basicmodule.utils.DpAndPx
import com.lanrotro.basicmodule.utils.ToastUtil
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.mod_player.R
import com.ralneza.mod_player.adapter.FeedbackAdapter
import com.ralneza.mod_player.bean.MenuBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackDialog(feedbackResult: List<MenuBean> = emptyList()) : DialogFragment() {
    private lateinit var feedbackAdapter: FeedbackAdapter
    private var result: List<MenuBean> = feedbackResult
    private var onSubmitClickListener: OnSubmitClickListener? = null
    /**
     * This is the position reported as type when the user submits without tapping a category.
     */
    private var checkIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.ralneza.mod_base.R.style.DialogStyle); //样式设置
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//dialog背景设置为透明
        dialog!!.window?.setGravity(Gravity.CENTER)
        val view = inflater.inflate(R.layout.item_feedback_dialog_layout, container, false)
        val rvFeedback = view.findViewById<RecyclerView>(R.id.rv_feedback)
        feedbackAdapter = FeedbackAdapter()
        // Two columns, so five categories take three rows.
        rvFeedback.layoutManager = GridLayoutManager(rvFeedback.context, 2)
        rvFeedback.adapter = feedbackAdapter
        rvFeedback.addItemDecoration(
            ltemDecoration(
                DpAndPx.dp2px(0f), DpAndPx.dp2px(0f), DpAndPx.dp2px(0f), DpAndPx.dp2px(23f)
            )
        )
        feedbackAdapter.setList(result)
        // The true payload lets an adapter with a payload-aware bind update rows partially instead
        // of rebinding them fully.
        feedbackAdapter.onItemClick = {
            checkIndex = it
            feedbackAdapter.data.forEach { it.isSelect = false }
            feedbackAdapter.data[it].isSelect = true
            feedbackAdapter.notifyItemRangeChanged(0, feedbackAdapter.data.size, true)
        }

        val  ivClose= view.findViewById<ImageView>(R.id.iv_close)
        // Ignores further clicks for 600 ms after one is handled
        var isSingleClick = false
        // Each tap starts a main-thread coroutine. The flag is checked first, so a second tap
        // within the window returns at once.
        ivClose.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                dismissAllowingStateLoss()
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
        val input = view.findViewById<EditText>(R.id.ed_input)
        val tvSubmit = view.findViewById<TextView>(R.id.tv_submit)
        var isSingleSubmit = false
        tvSubmit.setOnClickListener {
            MainScope().launch {
                if (isSingleSubmit) return@launch
                // The check is on the exact string, so text made only of spaces passes and is
                // submitted.
                if (input.text.toString().isEmpty()) {
                    (ToastUtil.showToast("反馈内容不能为空哦~"))
                } else {
                    // If no listener is set, submit only dismisses the dialog.
                    onSubmitClickListener?.onClick(checkIndex, input.text.toString())
                    dismissAllowingStateLoss()
                }
                // The flag is set after both branches, so repeat taps that would show the
                // empty-input toast are also held back for 600 ms.
                isSingleSubmit = true
                delay(600)
                isSingleSubmit = false
            }
        }
        return view
    }

    /**
     * Register the listener before the user can tap submit, because the reference is read at click
     * time.
     */
    fun setOnSubmitClickListener(onSubmitClickListener: OnSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener
    }

    interface OnSubmitClickListener {
        fun onClick(type: Int, content: String)
    }
}
