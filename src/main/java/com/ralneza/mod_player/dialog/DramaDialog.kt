/*
 * Shows a full-width sheet anchored to the bottom of the screen that lists SourceChildBean items
 * in rows that wrap onto new lines. Only one item is selected at a time. A tap marks that item
 * alone as selected and refreshes every row. It then passes the tapped position to the listener
 * set through setOnItemClickListener. The list comes in through the constructor and is given to
 * the adapter when the view is built, so later changes to the constructor argument are not seen.
 */
package com.ralneza.mod_player.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.mod_player.R
import com.ralneza.mod_player.adapter.DramaAdapter
import com.ralneza.mod_player.bean.SourceChildBean

class DramaDialog(private var dramaResult: List<SourceChildBean> = emptyList()) : DialogFragment() {
    private lateinit var dramaAdapter: DramaAdapter
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the Dialog is created, so it is called in onCreate rather
        // than onCreateView.
        setStyle(STYLE_NORMAL, com.ralneza.mod_base.R.style.DialogStyleFullScreen);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//dialog背景设置为透明
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        dialog!!.window?.setWindowAnimations(com.ralneza.mod_base.R.style.BottomDialogAnimation)
        val view = inflater.inflate(R.layout.item_drama_dialog_layout, container, false)
        val rvDrama = view.findViewById<RecyclerView>(R.id.rv_drama)
        // Items flow left to right, move to a new line when the row is full, and are packed toward
        // the start edge.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        dramaAdapter = DramaAdapter(true)
        rvDrama.layoutManager = layoutManager
        rvDrama.adapter = dramaAdapter
        rvDrama.addItemDecoration(
            ltemDecoration(
                DpAndPx.dp2px(3f),
                DpAndPx.dp2px(3f),
                DpAndPx.dp2px(3f),
                DpAndPx.dp2px(3f)
            )
        )

        dramaAdapter.setList(dramaResult)
        // The lambda receives the tapped position. For example, tapping 2 out of 5 items clears
        // all flags, sets item 2, and rebinds rows 0 to 4 so the old selection redraws too. The
        // listener runs after the selection is updated, and it is skipped if no listener was set.
        dramaAdapter.onItemClick = {
            dramaAdapter.data.forEach { it.isSelect = false }
            dramaAdapter.data[it].isSelect = true
            dramaAdapter.notifyItemRangeChanged(0, dramaAdapter.data.size)
            onItemClickListener?.onClick(it)
        }

        return view
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the sheet is stretched to full width here while its
        // height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
