package com.norsanor.usemodule.camera

import android.util.Size

/**
 *    desc:   视频比例选项bean对象
 */
data class VideoRadioItem(var color: String, var radio: Float, var size: Size, var text: String, var selected: Boolean)
