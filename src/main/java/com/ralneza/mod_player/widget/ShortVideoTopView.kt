/*
 * Top bar of the short-video player. It inflates its layout into itself and forwards taps on the
 * finish, intro and episodes controls to nullable callbacks that the host assigns. Each control
 * ignores further taps until 600 ms after the tap it accepted. setTitle fills in the title, and
 * setData reveals the intro and episodes controls.
 */
package com.ralneza.mod_player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.ralneza.mod_player.R
import com.ralneza.mod_player.databinding.WidgetShortVideoTopViewBinding

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShortVideoTopView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var mBinding: WidgetShortVideoTopViewBinding

    /**
     * Lets the view be built from XML with defStyle 0, or from code with no attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * This block runs before the callback properties declared below are set to null. Assigning
     * those callbacks here would be undone, so the host must set them after construction.
     */
    init {
        val view: View =
            LayoutInflater.from(getContext()).inflate(R.layout.widget_short_video_top_view, this)
        // inflate with this as root attaches the layout and returns this view, so the binding
        // finds the children inside it.
        mBinding = WidgetShortVideoTopViewBinding.bind(view)

        // each button ignores repeated taps for 600 ms
        var isFinishSingleClick = false
        mBinding.flFinish.setOnClickListener {
            MainScope().launch {
                if (isFinishSingleClick) return@launch
                onFinishClick?.invoke()
                isFinishSingleClick = true
                delay(600)
                isFinishSingleClick = false
            }
        }
        var isIntroSingleClick = false
        mBinding.tvIntro.setOnClickListener {
            MainScope().launch {
                if (isIntroSingleClick) return@launch
                onIntroClick?.invoke()
                isIntroSingleClick = true
                delay(600)
                isIntroSingleClick = false
            }
        }
        var isEpisodesSingleClick = false
        mBinding.tvEpisodes.setOnClickListener {
            MainScope().launch {
                if (isEpisodesSingleClick) return@launch
                onEpisodesClick?.invoke()
                isEpisodesSingleClick = true
                delay(600)
                isEpisodesSingleClick = false
            }
        }

    }

    fun setTitle(title: String) {
        mBinding.tvTitle.text = title
    }

    fun setData() {
        // Only shows the controls and never hides them; until it is called they keep the
        // visibility set in the layout.
        mBinding.tvIntro.visibility = VISIBLE
        mBinding.tvEpisodes.visibility = VISIBLE
    }

    var onFinishClick: (() -> Unit)? = null
    var onIntroClick: (() -> Unit)? = null
    var onEpisodesClick: (() -> Unit)? = null
}
