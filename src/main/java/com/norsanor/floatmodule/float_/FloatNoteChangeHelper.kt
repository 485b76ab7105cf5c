/*
 * Applies the floating note settings held in FloatSettingManger to the views of the EasyFloat
 * window tagged "note", and drives that window's auto-scroll playback. changeView maps a
 * setting-type code to one private setter. Each setter looks up the window and one child view by
 * id, and does nothing if either is missing. play builds an ObjectAnimator on the scroll view's
 * scrollY and keeps it in playAnimator so that stop can cancel it. The shared listener and stop
 * both hide the mask and restore the play icon.
 */
package com.norsanor.floatmodule.float_

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView

import com.norsanor.floatmodule.R
import com.lzf.easyfloat.EasyFloat
import com.ralneza.basicmodule.utils.DpAndPx
import com.lanrotro.log.KLog

object FloatNoteChangeHelper {
    /**悬浮窗文字内容字体大小*/
    const val SET_TYPE_NOTE_TEXT_SIZE = 0
    /**悬浮窗文字内容字体颜色*/
    const val SET_TYPE_NOTE_TEXT_COLOR = 1
    /**悬浮窗文字内容*/
    const val SET_TYPE_NOTE_TEXT_CONTENT = 2
    /**悬浮窗文字标题*/
    const val SET_TYPE_NOTE_TEXT_TITLE = 3
    /**悬浮窗背景透明度*/
    const val SET_TYPE_NOTE_BACKGROUND_ALPHA = 4
    /**悬浮窗播放位置*/
    const val SET_TYPE_NOTE_POSITION = 5
    /**悬浮窗极简模式*/
    const val SET_TYPE_NOTE_SIMPLE_MODEL = 6

    /**改变悬浮窗显示，type：类型*/
    fun changeView(type : Int) {
        // A code matching none of the constants does nothing.
        when(type) {
            SET_TYPE_NOTE_TEXT_SIZE -> setNoteTextSize()
            SET_TYPE_NOTE_TEXT_COLOR -> setNoteTextColor()
            SET_TYPE_NOTE_TEXT_CONTENT -> setNoteContent()
            SET_TYPE_NOTE_TEXT_TITLE -> setNoteTitle()
            SET_TYPE_NOTE_BACKGROUND_ALPHA -> setNoteBackgroundAlpha()
            SET_TYPE_NOTE_POSITION -> setNotePosition()
            SET_TYPE_NOTE_SIMPLE_MODEL -> setNoteSimpleModel()
        }
    }

    /**悬浮窗背景透明度*/
    private fun setNoteBackgroundAlpha() {
        val alpha = FloatSettingManger.backgroundAlpha
        // Levels 0 to 10 map to black at rising opacity, from fully transparent to opaque. Any
        // value outside that range falls back to the level 5 color.
        val bgId = when(alpha) {
            0 -> R.color.transparent
            1 -> R.color.black_1a000000
            2 -> R.color.black_33000000
            3 -> R.color.black_4d000000
            4 -> R.color.black_66000000
            5 -> R.color.black_80000000
            6 -> R.color.black_99000000
            7 -> R.color.black_b3000000
            8 -> R.color.black_cc000000
            9 -> R.color.black_e6000000
            10 -> R.color.black
            else -> R.color.black_80000000
        }
        // The null-checked chain makes this a no-op while the "note" window is not showing.
        EasyFloat.getFloatView("note")
            ?.findViewById<ConstraintLayout>(R.id.cl_float_note)
            ?.setBackgroundResource(bgId)
    }

    /**悬浮窗文字标题*/
    private fun setNoteTitle() {
        EasyFloat.getFloatView("note")
            ?.findViewById<TextView>(R.id.tv_float_note_title)
            ?.text = FloatSettingManger.noteTitle
    }

    /**悬浮窗文字内容*/
    private fun setNoteContent() {
        EasyFloat.getFloatView("note")
            ?.findViewById<TextView>(R.id.tv_float_note_content)
            ?.text = FloatSettingManger.noteContent
    }

    /**悬浮窗文字内容字体大小*/
    private fun setNoteTextSize() {
        // A stored size of 0 becomes 1, so the text never collapses to zero size. The TextView
        // textSize property is in sp.
        val textSize = if (FloatSettingManger.noteTextSize == 0)
            1
        else
            FloatSettingManger.noteTextSize

        EasyFloat.getFloatView("note")
            ?.findViewById<TextView>(R.id.tv_float_note_content)
            ?.textSize = textSize.toFloat()
    }

    /**悬浮窗文字内容字体颜色*/
    private fun setNoteTextColor() {
        // Color.parseColor throws IllegalArgumentException if the stored string is not a color it
        // can parse.
        EasyFloat.getFloatView("note")
            ?.findViewById<TextView>(R.id.tv_float_note_content)
            ?.setTextColor(Color.parseColor(FloatSettingManger.noteTextColor))
    }

    /**悬浮窗播放位置*/
    private fun setNotePosition() {
        val clNoteContent = EasyFloat.getFloatView("note")
            ?.findViewById<ConstraintLayout>(R.id.cl_float_note_content)
        EasyFloat.getFloatView("note")
            ?.findViewById<NestedScrollView>(R.id.sv_note_content)
            ?.apply {
                // The scroll range is content height minus viewport height plus two 15dp margins.
                // Position is a percentage of that range. For example, with content 1000px,
                // viewport 400px and margins 90px at 3x density, maxScroll is 690, so position 50
                // scrolls to 345.
                val maxScroll = (clNoteContent?.height
                    ?: 0) - height + DpAndPx.dip2px(15f) * 2

                smoothScrollTo(
                    0,
                    (maxScroll * FloatSettingManger.position / 100f).toInt()
                )
            }
    }

    /**悬浮窗极简模式*/
    private fun setNoteSimpleModel() {
        // GONE, unlike INVISIBLE, also removes the top group's layout space.
        EasyFloat.getFloatView("note")
            ?.findViewById<Group>(R.id.group_float_top)
            ?.visibility = if (FloatSettingManger.isSimpleModel) View.GONE else View.VISIBLE
    }

    /**改变所有View*/
    fun changeAllView() {
        // Only size, color and background are re-applied here. Title, content, position and simple
        // mode are left as they are.
        setNoteTextSize()
        setNoteTextColor()
        setNoteBackgroundAlpha()
    }

    //悬浮窗播放部分
    var playAnimator : ObjectAnimator? = null

    /**
     * One listener is reused by every animator that play creates. Only the end callback resets the
     * mask and icon.
     */
    private val playAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {

        }

        // Runs when the scroll reaches its target, whether by normal finish or with zero duration.
        override fun onAnimationEnd(animation: Animator?) {
            setNoteMaskPlay(false)
            setPlay(false)
        }

        override fun onAnimationCancel(animation: Animator?) {

        }

        override fun onAnimationRepeat(animation: Animator?) {

        }
    }

    /**播放*/
    fun play() {
        val clNoteContent = EasyFloat.getFloatView("note")
            ?.findViewById<ConstraintLayout>(R.id.cl_float_note_content)
        (EasyFloat.getFloatView("note")
            ?.findViewById<NestedScrollView>(R.id.sv_note_content))
            ?.apply {
                val all = clNoteContent?.height ?: 0
                val view = height
                val scrollY = scrollY
                // The target scrollY uses the same range formula as setNotePosition.
                val surplus = all - view + DpAndPx.dip2px(15f) * 2

                // Animates the view's scrollY from its current value to surplus.
                playAnimator = ObjectAnimator.ofInt(this, "scrollY", surplus).apply {
                    addListener(playAnimatorListener)
                    interpolator = LinearInterpolator()
                    // The duration is (21 − scrollSpeed) ms per remaining pixel. For example,
                    // 300px left at speed 11 gives 300 × 10 = 3000 ms. The `* 1L` forces Long
                    // arithmetic.
                    val playDuration = (surplus - scrollY) * 1L * (21 - FloatSettingManger.scrollSpeed)
                    // If the view is already at or past the target, or speed exceeds 21, the
                    // duration is clamped to 0.
                    duration = if (playDuration <= 0L) 0L else playDuration

                    KLog.d(all.toString())
                    KLog.d(view.toString())
                    KLog.d(scrollY.toString())
                    KLog.d(surplus.toString())
                    KLog.d(duration.toString())

                    start()

                    setNoteMaskPlay(true)//开启遮罩层
                    setPlay(true)//button改为停止
                }
            }
    }

    /**停止播放*/
    fun stop() {
        // Does nothing if play was never called. Listeners are removed before cancel, so the end
        // callback does not run, and the UI reset is done here directly. playAnimator keeps its
        // reference after stopping.
        playAnimator?.run {
            removeAllListeners()//移除监听
            cancel()//取消动画
            setNoteMaskPlay(false)
            setPlay(false)
        }
    }

    /**是否开启遮罩层，visibility：是否可见*/
    private fun setNoteMaskPlay(visibility : Boolean) {
        // Returns quietly when the window or mask view is absent.
        val mask = EasyFloat.getFloatView("note")
            ?.findViewById<View>(R.id.mask_play)
            ?: return

        mask.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**是否播放，isPlay：是否进行状态*/
    private fun setPlay(isPlay : Boolean) {
        val iv_play = EasyFloat.getFloatView("note")
            ?.findViewById<ImageView>(R.id.iv_play)
            ?: return

        // Shows the stop icon while playing and the play icon otherwise.
        iv_play.setImageResource(if (isPlay) R.drawable.ic_stop else R.drawable.ic_play)
    }
}
