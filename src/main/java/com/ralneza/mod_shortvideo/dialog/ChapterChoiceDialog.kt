/*
 * Shows a full-width, bottom-anchored episode picker laid out as a six-column grid. The host
 * assigns episodeList before the view is created, because onViewCreated hands it to the adapter
 * only once. onItemChoice is read at tap time. A tap moves the isSelect flag to the tapped item,
 * reports the item and its position through onItemChoice, and dismisses the dialog. The style is
 * set in onCreate, and the window is resized and positioned in onStart, once the dialog exists.
 */
package com.ralneza.mod_shortvideo.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.mod_base.R
import com.ralneza.mod_common.decoration.GridItemDecoration
import com.ralneza.mod_player.bean.SourceChildBean
import com.ralneza.mod_shortvideo.adapter.ChapterChoiceAdapter
import com.ralneza.mod_shortvideo.databinding.DialogChapterChoiceBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChapterChoiceDialog : DialogFragment() {

    private lateinit var binding: DialogChapterChoiceBinding

    // 选择监听
    var onItemChoice: ((SourceChildBean, Int) -> Unit)? = null
    var currentEpisodesBean: SourceChildBean? = null

    var episodeList: ArrayList<SourceChildBean> = ArrayList()
    var title = ""

    var mAdapter: ChapterChoiceAdapter = ChapterChoiceAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside the window also closes the picker, in addition to the close button and
        // item taps.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's context and no parent; the inflater passed in is not used.
        binding = DialogChapterChoiceBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Debounce for the close button: taps within 600 ms of a close are ignored. MainScope runs
        // on the main thread, so every change to the flag happens on that thread.
        var isSingleClick = false
        binding.closeLayout.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                dismissAllowingStateLoss()
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }

        // 选集
        val rvList = binding.rvList
        rvList.adapter = mAdapter
        // GridItemDecoration receives the same six columns, with 7dp and 15dp spacings converted
        // to pixels by DpAndPx.
        rvList.layoutManager = GridLayoutManager(rvList.context, 6)
        rvList.addItemDecoration(
            GridItemDecoration(
                6,
                DpAndPx.dp2px(7f),
                DpAndPx.dp2px(15f)
            )
        )
        mAdapter.setList(episodeList)
        // Clears any earlier selection first, so only the tapped item ends up selected. Example:
        // if item 2 is selected and item 5 is tapped, item 2 is cleared and redrawn, then item 5
        // is marked.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            mAdapter.data.forEachIndexed { index, movieChildBean ->
                if (movieChildBean.isSelect) {
                    mAdapter.data[index].isSelect = false
                    mAdapter.notifyItemChanged(index)
                }
            }
            mAdapter.data[position].isSelect = true
            mAdapter.notifyItemChanged(position)
            val item = mAdapter.getItem(position)
            // The callback fires before dismissal. With no listener set, only the adapter's
            // selection changes.
            onItemChoice?.invoke(item, position)
            dismissAllowingStateLoss()

        }
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart because the dialog's window exists only after
        // onCreateDialog. MATCH_PARENT width, WRAP_CONTENT height and bottom gravity give a
        // full-width sheet that slides in from the bottom.
        val window = dialog!!.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(com.ralneza.mod_base_res.R.style.DialogBottomAnim) //添加动画
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)
    }
}
