/*
 * Routes clicks on the index screen to actions on the owning IndexFragment. It swaps between the
 * note-list group and the search group, opens the new-note-type dialog, and jumps the note list
 * back to its top.
 */
package com.lanrotro.indexmodule.core.index

import android.view.View
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.index.dialog.NewNoteTypeDialog

class IndexListener(private val fragment: IndexFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so that click does nothing.
        when (v?.id) {
            R.id.iv_index_search -> {
                // 展开搜索布局
                fragment.binding.groupMyNote.visibility = View.INVISIBLE
                fragment.binding.groupSearch.visibility = View.VISIBLE
            }

            R.id.tv_note_search_cancel -> {
                // 取消搜索
                fragment.binding.groupMyNote.visibility = View.VISIBLE
                fragment.binding.groupSearch.visibility = View.GONE
            }

            R.id.tv_note_search -> {
                // 搜索

            }

            R.id.iv_float_note_add -> {
                // 添加
                DialogHelper.show(NewNoteTypeDialog(), fragment)
            }

            R.id.iv_float_note_top -> {
                // 跳转到头部
                fragment.binding.rvNoteList.scrollToPosition(0)
                // Hides the back-to-top button after the jump, because the list is then already at
                // position 0.
                fragment.showTopBtn(false)
            }
        }
    }

}
