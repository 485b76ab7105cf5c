/*
 * Supplies the fixed set of video aspect-ratio choices, each pairing a ratio value, a Size and a
 * display label, with 9:16 selected by default.
 */
package com.norsanor.usemodule.camera

import android.util.Size

/**
 *    desc: 视频镜头比例设置管理
 */

object VideoRadioManager {
    /**
     * This is a getter, not a stored list: each read builds a fresh list, so selection changes
     * made to one copy are not seen by later reads.
     */
    val radioList: MutableList<VideoRadioItem>
        get() {
            return arrayListOf(
                VideoRadioItem("#FFFFFF", 16 / 9F, Size(9,16),"9:16", true),
                VideoRadioItem("#FFFFFF", 9 / 16F, Size(16, 9),"16:9(横屏)", false),
                VideoRadioItem("#FFFFFF", 3 / 4F, Size(4, 3),"4:3", false),
                VideoRadioItem("#FFFFFF", 4 / 3F, Size(3,4),"3:4", false),
                VideoRadioItem("#FFFFFF", 3 / 2F, Size(2,3), "2:3",false),
                VideoRadioItem("#FFFFFF", 2 / 1F, Size(1,2), "1:2",false),
                VideoRadioItem("#FFFFFF", 1 / 1F, Size(1,1),"1:1", false)
            )
        }
}
