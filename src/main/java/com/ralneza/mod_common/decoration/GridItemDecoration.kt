/*
 * Adds spacing to a RecyclerView grid by giving each item horizontal offsets from its column and a
 * top offset from its row. Rows and columns are counted only from the item at skipItemNum onward.
 */
package com.ralneza.mod_common.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/*
*   @param spanCount  网格每行几个
*   @param hGap  水平间距
*   @param vGap  垂直间距
*   @param skipItemNum  跳过多少个，从第几个数据开始
* */
class GridItemDecoration(
    var spanCount : Int,
    var hGap : Int = 0,
    var vGap : Int = 0,
    var skipItemNum : Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Returns before dividing by a zero spanCount, and leaves items before skipItemNum with no
        // offset. NO_POSITION (-1) also fails this check when skipItemNum is not negative.
        if(spanCount == 0 || position - skipItemNum < 0){
            return
        }
        //position 为第几个  row 为行    column 为列
        val row = (position - skipItemNum) / spanCount
        val column = (position - skipItemNum) % spanCount
        // With hGap 30 and spanCount 3, columns get left/right 0/20, 10/10 and 20/0. Every item
        // loses 20 in total, so widths stay equal and neighbours are 30 apart.
        outRect.left = (hGap.toFloat() / spanCount  * column ).toInt()
        outRect.right = (hGap- hGap.toFloat() / spanCount  * (column+1) ).toInt()

        // The first counted row gets no top offset, so vGap appears only between rows.
        if(row != 0){
            outRect.top = vGap
        }

    }


}
