/*
 * A singleton holding the shared state of the note floats: the note list, the current note's id,
 * title and body, scroll progress and display settings such as colour, size, speed, direction,
 * countdown and alpha. Changing the note updates this state, then asks FloatNoteChangeHelper to
 * refresh the views by numeric codes. setScrollY turns a pixel offset into a percentage and copies
 * it to the settings float's seek bar when that float exists.
 */
package com.norsanor.floatmodule.float_

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView
import com.norsanor.commonmodule.bean.note.NoteListBean
import com.norsanor.floatmodule.R
import com.lzf.easyfloat.EasyFloat
import com.ralneza.basicmodule.utils.DpAndPx

object FloatSettingManger {
    var noteList: List<NoteListBean>? = null  //笔记列表数据
    var position: Int = 0  //悬浮窗滚动进度(百分比)，根据进度条值计算的比例
    var scrollY: Int = 0  //NestedScrollView 滚动进度(百分比)
    var noteTitle: String = ""
    var noteContent: String = ""
    var noteTextColor: String = "#ffffff"
    var noteTextSize: Int = 10
    var scrollSpeed: Int = 2
    var isClockWise: Boolean = true
    var countdown: Int = 3
    var backgroundAlpha: Int = 5
    var noteId: Int = -1
    var isSimpleModel: Boolean = false

    /**
     * Restores only the text colour, size, scroll speed and alpha; note data, direction and
     * countdown keep their values.
     */
    fun reset() {
        noteTextColor = "#ffffff"
        noteTextSize = 10
        scrollSpeed = 2
        backgroundAlpha = 5
    }

    //切换笔记
    fun changeNoteList(noteList: List<NoteListBean>, noteId: Int) {
        FloatSettingManger.noteList = noteList
        this.noteId = noteId
        // Takes the first item whose id matches; if none matches, the title and body stay as they
        // were, although noteId is still replaced.
        for (item in noteList) {
            if (item.id == noteId) {
                noteTitle = item.title
                noteContent = item.content
                break
            }
        }
        FloatNoteChangeHelper.changeView(3)
        FloatNoteChangeHelper.changeView(2)
        val floatView = EasyFloat.getFloatView("setting")
        // The list is refreshed only when the settings float exists and its RecyclerView uses this
        // adapter.
        if (floatView != null) {
            val rvNoteList = floatView.findViewById<RecyclerView>(R.id.rv_note_list)
            if (rvNoteList != null && rvNoteList.adapter is FloatSettingNoteListAdapter) {
                (rvNoteList.adapter as FloatSettingNoteListAdapter).setList(noteList)
            }
        }
    }

    fun changeNote(note: NoteListBean) {
        noteTitle = note.title
        noteContent = note.content
        noteId = note.id
        FloatNoteChangeHelper.changeView(3)
        FloatNoteChangeHelper.changeView(2)
        // Progress is zeroed before the refresh with code 5, and the seek bar is then set back to
        // 0 through setScrollY.
        position = 0
        FloatNoteChangeHelper.changeView(5)
        setScrollY(0,
            0,
            0)
    }

    fun setScrollY(scrollY: Int, heightCl: Int, heightSv: Int) {
        // The percentage is the offset over the scrollable range plus 30 dp of padding: if
        // dip2px(15) were 45, then scrollY 300 with heights 1000 and 600 gives 300 × 100 / 490 =
        // 61.
        this.scrollY =
            (scrollY * 100F / (heightCl - heightSv + DpAndPx.dip2px(15F) * 2)).toInt()
        val floatView = EasyFloat.getFloatView("setting")
        val sbPosition = floatView?.findViewById<AppCompatSeekBar>(R.id.sb_position)
        sbPosition?.let { sbPosition.progress = FloatSettingManger.scrollY }
    }
}
