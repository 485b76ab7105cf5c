package com.ralneza.basicmodule.widgets

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * A FlexboxLayoutManager that never scrolls by itself, for tag lists nested in a list item.
 */
class FlexboxLayoutManagerCustom(context: Context, flexDirection: Int) :
    FlexboxLayoutManager(context, flexDirection) {

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
