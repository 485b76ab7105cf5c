/*
 * Holds the floating note panel's display settings in one process-wide object and applies each
 * change to whatever views the caller passes in. Every change method first stores the new value,
 * then updates the view only if it is non-null, so settings survive the panel being rebuilt.
 * Scroll position is kept as a percentage: setScrollY turns pixels into a percent, and
 * setSvPosition turns the stored position back into pixels.
 */
package com.norsanor.videomodule.float_

import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.widget.NestedScrollView
import com.norsanor.floatmodule.R
import com.ralneza.basicmodule.utils.DpAndPx

object VideoFloatSettingManger {
    var noteTextColor = "#ffffff"
    var noteTextSize = 10
    var scrollSpeed = 2
    var backgroundAlpha = 5//0-10 0透明，10不透明
    var isClockWise = true
    var countdown = 3
    var isSimpleModel = false
    var position: Int = 0
    var scrollY: Int = 0

    //当前滚动位置的百分比
    fun setScrollY(scrollY: Int, heightCl: Int, heightSv: Int, sbPosition: AppCompatSeekBar?) {
        // Percent of the scrollable range, widened by 15dp padding on each side; e.g. content
        // 1000px, viewport 400px and padding 30px give a range of 630, so scrollY 315 yields 50.
        val scrollYPercent =
            scrollY * 100f / (heightCl - heightSv + DpAndPx.dip2px(15f) * 2)
        VideoFloatSettingManger.scrollY = scrollYPercent.toInt()
        sbPosition?.progress = scrollYPercent.toInt()
    }

    //根据百分比更新滚动位置
    fun setSvPosition(sv: NestedScrollView?, clContent: View?) {
        // Uses the same range formula as setScrollY but reads the position field; a missing
        // content view counts as height 0.
        sv?.smoothScrollTo(
            0,
            (((clContent?.height ?: 0) - sv.height + DpAndPx.dip2px(15f) * 2) * position / 100f).toInt()
        )
    }

    //极简模式
    fun changeSimpleModel(selected: Boolean, hideView: View?) {
        isSimpleModel = selected
        hideView?.visibility = if (selected) View.GONE else View.VISIBLE
    }

    //改变字体大小
    fun changeTextSize(textSize: Int, et: EditText?) {
        noteTextSize = textSize
        et?.textSize = textSize.toFloat()
    }

    //改变字体颜色
    fun changeNoteTextColor(color: String, et: EditText?) {
        noteTextColor = color
        et?.setTextColor(Color.parseColor(color))
    }

    //改变背景alpha
    fun changeNoteBackgroundAlpha(
        alpha: Int,
        view: View?,
        viewTop: View?,
        viewBottom: View?,
    ) {
        backgroundAlpha = alpha
        // Maps 0–10 to progressively darker rounded backgrounds; any other value falls back to a
        // color resource.
        val bgResId = when (backgroundAlpha) {
            0 -> R.drawable.shape_rect_transparent
            1 -> R.drawable.shape_rect_black_1a000000_corners_5
            2 -> R.drawable.shape_rect_black_33000000_corners_5
            3 -> R.drawable.shape_rect_black_4d000000_corners_5
            4 -> R.drawable.shape_rect_black_66000000_corners_5
            5 -> R.drawable.shape_rect_black_80000000_corners_5
            6 -> R.drawable.shape_rect_black_99000000_corners_5
            7 -> R.drawable.shape_rect_black_b3000000_corners_5
            8 -> R.drawable.shape_rect_black_cc000000_corners_5
            9 -> R.drawable.shape_rect_black_e6000000_corners_5
            10 -> R.drawable.shape_rect_black_corners_5
            else -> R.color.black_80000000
        }

        view?.setBackgroundResource(bgResId)

        // Only at full transparency do the top and bottom bars share the transparent shape;
        // otherwise they keep fixed rounded backgrounds whatever the alpha.
        if (backgroundAlpha == 0) {
            viewTop?.setBackgroundResource(bgResId)
            viewBottom?.setBackgroundResource(bgResId)
        } else {
            viewTop?.setBackgroundResource(R.drawable.shape_rect_black_33000000_corners_t_5)
            viewBottom?.setBackgroundResource(R.drawable.shape_rect_black_33000000_corners_b_5)
        }
    }

    /**
     * Leaves isSimpleModel, isClockWise, countdown, position and scrollY unchanged.
     */
    fun reset() {
        noteTextColor = "#ffffff"
        noteTextSize = 10
        scrollSpeed = 2
        backgroundAlpha = 5
    }
}
