/*
 * Shows an optional caller-supplied view in a centered dialog that has a transparent background
 * and cannot be cancelled by back or outside taps, so only the close icon dismisses it. onCreate
 * applies the dialog style before the dialog exists. onCreateView configures the dialog, inflates
 * the layout and puts adView into fl_ad. onStart then sets the window's gravity, animation and
 * full-width layout.
 */
package com.ralneza.mod_home.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.ralneza.mod_home.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
*
* 首页插屏广告
* */

class InsertAdDialog(view: View? = null) : DialogFragment() {

    /**
     * Kept only in this field; when null, the ad container stays empty.
     */
    private var adView: View? = view

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 透明背景
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 点击外部不可取消
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        val view = inflater.inflate(R.layout.item_base_insert_ad_layout, container, false)
        val flAd = view.findViewById<FrameLayout>(R.id.fl_ad)
        val closeView = view.findViewById<ImageView>(R.id.iv_close)
        // Local flag shared by every coroutine the close icon launches, so taps within 600 ms of a
        // dismiss are ignored.
        var isSingleClick = false
        closeView.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                dismissAllowingStateLoss()
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
        // The passed view must not already have a parent, because addView rejects a child that is
        // attached elsewhere.
        adView?.let { flAd.addView(it) }
        return view
    }

    var onItemClick: ((position: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // onCreate调用在onActivityCreated之前, 并且当Dialog重建时也会被调用
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.ralneza.mod_base.R.style.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog!!.window?.let {
            it.setGravity(Gravity.CENTER) //显示位置：居中
            it.setWindowAnimations(com.ralneza.mod_base.R.style.DialogBottomAnim)//设置窗口弹出动画
            // Stretches the window to full screen width while its height follows the inflated
            // layout.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
