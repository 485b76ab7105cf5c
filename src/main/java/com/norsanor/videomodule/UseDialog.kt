/*
 * Shows a bottom dialog with three choices: camera, float and full screen. Tapping a choice sends
 * its TYPE_USE_* code to the registered OnUseClickListener and then dismisses the dialog. onCreate
 * applies DialogStyle. onCreateView makes the window background transparent and wires the buttons.
 * onStart pins the window to the bottom at full width and sets the slide animation.
 */
package com.norsanor.videomodule

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norsanor.videomodule.databinding.DialogUseBinding

class UseDialog : DialogFragment() {

    private var isShowOnlyButton = false
    private var tipsText = ""
    var contentText = ""
    var positiveText = ""
    private var negativeText = ""
    private var isShowTips = true

    private var mIvPermission: ImageView? = null
    private var mTvContent: TextView? = null
    private var mTvNegative: TextView? = null
    private var mTvPositive: TextView? = null
    private var mTvTips: TextView? = null

    private var onNegativeClickListener: OnNegativeClickListener? = null
    private var onUseClickListener: OnUseClickListener? = null

    private var viewBinding: DialogUseBinding? = null

    companion object {
        /**
         * These are the codes passed to OnUseClickListener.onClick: 0 for tvCamera, 1 for tvFloat
         * and 2 for tvFullScreen.
         */
        val TYPE_USE_CAMERA = 0
        val TYPE_USE_FLOAT = 1
        val TYPE_USE_FULL_SCREEN = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.norsanor.commonmodule.R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment creates its dialog before it inflates the view, so the dialog exists
        // here. The transparent drawable replaces the window's default background behind the
        // inflated layout.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflate = DialogUseBinding.inflate(inflater)

        // The listener field is read only at click time, so a listener set after show() still gets
        // the choice. With no listener set, the dialog just dismisses.
        inflate.tvCamera.setOnClickListener {
            onUseClickListener?.onClick(TYPE_USE_CAMERA)
            dismiss()
        }

        inflate.tvFloat.setOnClickListener {
            onUseClickListener?.onClick(TYPE_USE_FLOAT)
            dismiss()
        }

        inflate.tvFullScreen.setOnClickListener {
            onUseClickListener?.onClick(TYPE_USE_FULL_SCREEN)
            dismiss()
        }
        return inflate.root
    }

    override fun onStart() {
        super.onStart()
        // The window attributes are set here, on each start, after the dialog has been created.
        // MATCH_PARENT width stretches the dialog across the screen, and WRAP_CONTENT height fits
        // it to the layout.
        val window = dialog!!.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(com.norsanor.commonmodule.R.style.slideBottomInOut)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnNegativeClickListener(onNegativeClickListener: OnNegativeClickListener) {
        this.onNegativeClickListener = onNegativeClickListener
    }

    /**
     * This lambda overload wraps the function in an OnNegativeClickListener object.
     */
    fun setOnNegativeClickListener(l: () -> Unit) {
        onNegativeClickListener = object : OnNegativeClickListener {
            override fun onClick() {
                l.invoke()
            }
        }
    }

    fun setOnUseClickListener(listener: OnUseClickListener) {
        onUseClickListener = listener
    }

    /**
     * This lambda overload forwards the type code unchanged to l.
     */
    fun setOnUseClickListener(l: (type: Int) -> Unit) {
        onUseClickListener = object : OnUseClickListener {
            override fun onClick(type: Int) {
                l.invoke(type)
            }
        }
    }

    interface OnNegativeClickListener {
        fun onClick()
    }

    /**
     * type is the code sent by one of the three buttons: TYPE_USE_CAMERA, TYPE_USE_FLOAT or
     * TYPE_USE_FULL_SCREEN.
     */
    interface OnUseClickListener {
        fun onClick(type: Int)
    }
}
