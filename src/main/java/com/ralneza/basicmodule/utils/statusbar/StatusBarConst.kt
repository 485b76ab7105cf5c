package com.ralneza.basicmodule.utils.statusbar

object StatusBarConst {
    /** android dimen resource name of the status bar height **/
    const val STATUS_BAR_HEIGHT = "status_bar_height"
}
