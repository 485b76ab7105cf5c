/*
 * Top bar of the video player: it inflates its layout into itself, shows a title set through
 * setTitle, and forwards taps on the finish area to onFinishClick.
 */
package com.ralneza.mod_player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ralneza.mod_player.R
import com.ralneza.mod_player.databinding.WidgetVideoTopViewBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoPlayTopView : LinearLayout {
    private lateinit var mBinding: WidgetVideoTopViewBinding
    var onFinishClick: (()->Unit)? = null
    var onNumChoiceClick: (()->Unit)? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_video_top_view, this)
        mBinding = WidgetVideoTopViewBinding.bind(view)
        // Shared by every click coroutine for the finish area. It stays true for 600 ms after a
        // handled tap, and taps during that window return without calling onFinishClick.
        var isSingleClick = false
        mBinding.flFinish.setOnClickListener {
            MainScope().launch {
                // whether is a fast click
                if (isSingleClick) return@launch
                onFinishClick?.invoke()
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }

    }


    fun setTitle(title: String) {
        // Replaces the title text each time it is called.
        mBinding.tvTitle.text = title
    }
}
