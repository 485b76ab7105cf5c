/*
 * A DialogFragment asking the user either to watch a video ad or to go to a VIP screen, with a
 * second look for a repeated attempt. newInstance stores the is_again flag in the arguments,
 * onCreate reads it back, and onCreateView uses it to swap the text, backgrounds and item icons
 * before wiring the two buttons. Button taps and back presses are not handled here but forwarded
 * to three nullable callbacks, which the host must set after creating the dialog. onStart sizes
 * the window and onResume installs the back-key listener.
 */
package com.ralneza.mod_player.dialog

import android.app.ActionBar
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.ralneza.mod_player.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoAdDialog: DialogFragment() {

    /**
     * Kept in arguments so it survives fragment recreation; the callback fields below are plain
     * properties and come back null after recreation.
     */
    private var isAgain = false

    /**
     * A null callback makes its tap do nothing, though the tap still starts the debounce window.
     */
    var onViewAdClick: (()->Unit)? = null
    var onGotoVipClick: (()->Unit)? = null
    var onBackClick: (()->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because setStyle only takes effect before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, com.ralneza.mod_mine.R.style.MyDialog)
        if (null != arguments) {
            // The "== true" turns a null result into false.
            isAgain = arguments?.getBoolean("is_again", false) == true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the layout's own shaped backgrounds show through.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window?.setGravity(Gravity.CENTER)
        val view = inflater.inflate(R.layout.item_video_ad_layout, container, false)
        val tv_view_ad = view.findViewById<TextView>(R.id.tv_view_video)
        val tv_goto_vip = view.findViewById<TextView>(R.id.tv_goto_vip)
        val tv_content = view.findViewById<TextView>(R.id.tv_content)
        val iv_bg = view.findViewById<ImageView>(R.id.iv_bg)
        val cl_bg = view.findViewById<ConstraintLayout>(R.id.cl_bg)
        val ll_content = view.findViewById<LinearLayout>(R.id.ll_content)
        val tv_item1 = view.findViewById<TextView>(R.id.tv_item1)
        val tv_item2 = view.findViewById<TextView>(R.id.tv_item2)
        val tv_item3 = view.findViewById<TextView>(R.id.tv_item3)
        val tv_item4 = view.findViewById<TextView>(R.id.tv_item4)

        // Only the repeat variant is changed here; otherwise the layout's defaults stay. Each icon
        // is set as the top compound drawable, so it sits above its item's text.
        if (isAgain){
            tv_content.text = "您好，您的操作有误，请再次重新尝试观看激励视频，并按照下面步骤操作，完成后即可观看全片。或者您也可以开通会员关闭所有广告限制，畅享所有影片。"
            iv_bg.setImageResource(R.drawable.ic_video_again_ad_bg)
            cl_bg.setBackgroundResource(R.drawable.shape_video_again_ad_bg)
            ll_content.setBackgroundResource(R.drawable.shape_video_again_ad_bg)
            tv_view_ad.setBackgroundResource(R.drawable.shape_video_again_ad_btn1)
            tv_goto_vip.setBackgroundResource(R.drawable.shape_video_again_ad_btn2)
            val iv_item1 = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_video_again_ad_item1)
            val iv_item2 = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_video_again_ad_item2)
            val iv_item3 = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_video_again_ad_item3)
            val iv_item4 = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_video_again_ad_item4)
            tv_item1.setCompoundDrawablesWithIntrinsicBounds(null, iv_item1, null, null)
            tv_item2.setCompoundDrawablesWithIntrinsicBounds(null, iv_item2, null, null)
            tv_item3.setCompoundDrawablesWithIntrinsicBounds(null, iv_item3, null, null)
            tv_item4.setCompoundDrawablesWithIntrinsicBounds(null, iv_item4, null, null)
        }

        // Shared across clicks so repeated taps within 600 ms are ignored
        var isGotoVipSingleClick = false
        // MainScope runs on the main thread, so the flag check and update cannot race. The
        // callback runs before the flag is set, then it blocks for 600 ms: taps at 0 ms and 300 ms
        // give one call, and a tap at 700 ms gives another.
        tv_goto_vip.setOnClickListener {
            MainScope().launch {
                if (isGotoVipSingleClick)
                    return@launch
                onGotoVipClick?.invoke()
                isGotoVipSingleClick = true
                delay(600)
                isGotoVipSingleClick = false
            }
        }

        var isViewAdSingleClick = false
        // Same debounce as the VIP button, with its own flag so the two buttons do not block each
        // other.
        tv_view_ad.setOnClickListener {
            MainScope().launch {
                if (isViewAdSingleClick)
                    return@launch
                onViewAdClick?.invoke()
                isViewAdSingleClick = true
                delay(600)
                isViewAdSingleClick = false
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(com.ralneza.mod_mine.R.style.DialogBottomAnim)
        // Set in onStart, once the window exists, so the dialog spans the full width while its
        // height follows the content.
        window?.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT) //铺满屏幕
    }

    override fun onResume() {
        super.onResume()
        if (dialog != null) {
            // Back is consumed on ACTION_UP, so the dialog does not close itself; whether to close
            // is left to onBackClick. Other keys return false and keep their default handling.
            dialog!!.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    Log.e("log", "不可关闭")
                    onBackClick?.invoke()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(isAgain: Boolean) : VideoAdDialog{
            val dialog = VideoAdDialog()
            val args = Bundle()
            args.putBoolean("is_again", isAgain)
            dialog.arguments = args
            return dialog
        }
    }
}
