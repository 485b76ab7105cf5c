/*
 * Shows a bottom-anchored, full-width dialog with one video's introduction: title, director, type,
 * HTML description, thumbnail and score. Its three action texts (update, collect, feedback)
 * forward taps to lambdas the caller assigns. Each of those taps is ignored for 600 ms after the
 * previous accepted one. The collect icon and label are first set from the bean's is_collect value
 * in onCreateView. After that, changeCollect redraws them, so it can only run once the view has
 * been created.
 */
package com.ralneza.mod_shortvideo.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.mod_base.R
import com.ralneza.mod_shortvideo.bean.VideoDetailsBean

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The bean is passed through the constructor and read only while the view is built.
 */
class VideoIntroDialog(
    private val item: VideoDetailsBean = VideoDetailsBean(0, "", "", 0, "", "", "", "", "", "", "", "", 0, 0, "", "", 0, 0, "", "", "", episode = emptyList())
) : DialogFragment() {

    /**
     * Each lambda runs on the main thread from a coroutine. If it is null, the tap still starts
     * that button's 600 ms cooldown.
     */
    var onUpdateClick: (() -> Unit)? = null
    var onCollectClick: (() -> Unit)? = null
    var onFeedbackClick: (() -> Unit)? = null

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * This is assigned in onCreateView. Calling changeCollect before then throws, because the
     * lateinit property is still unset.
     */
    private lateinit var collectText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style is applied before the dialog exists, and onCreateView then
        // repositions the window at the bottom.
        setStyle(STYLE_NORMAL, R.style.DialogStyleFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The transparent window background lets the inflated layout's own background show.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window?.setGravity(Gravity.BOTTOM);
        dialog!!.window?.setWindowAnimations(R.style.BottomDialogAnimation);//添加动画
        val inflate =
            inflater.inflate(com.ralneza.mod_shortvideo.R.layout.item_video_intro_layout, container, false)
        val tvTitle = inflate.findViewById<TextView>(com.ralneza.mod_shortvideo.R.id.tv_title)
        val tvDirector = inflate.findViewById<TextView>(com.ralneza.mod_shortvideo.R.id.tv_director)
        val tvActor = inflate.findViewById<TextView>(com.ralneza.mod_shortvideo.R.id.tv_actor)
        val tvIntroduction = inflate.findViewById<TextView>(com.ralneza.mod_shortvideo.R.id.introduction_title)
        val ivThumb = inflate.findViewById<ImageView>(com.ralneza.mod_shortvideo.R.id.iv_thumb)
        val tvViews = inflate.findViewById<TextView>(com.ralneza.mod_shortvideo.R.id.tv_views)
        val tvMark = inflate.findViewById<TextView>(com.ralneza.mod_shortvideo.R.id.tv_mark)
        val tvUpdate = inflate.findViewById<TextView>(com.ralneza.mod_shortvideo.R.id.tv_update)
        collectText = inflate.findViewById<TextView>(com.ralneza.mod_shortvideo.R.id.tv_collect)
        val tvFeedback = inflate.findViewById<TextView>(com.ralneza.mod_shortvideo.R.id.tv_feedback)

        tvTitle.text = "简介-${item.vod_name}"
        tvDirector.text = "导演：${item.vod_director}"
        // The view named tvActor displays vod_type under a type label.
        tvActor.text = "类型：${item.vod_type}"
        // Legacy mode renders the markup in vod_content as styled text rather than raw tags.
        tvIntroduction.text = HtmlCompat.fromHtml(item.vod_content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        ImageLoaderUtils.loadImageCenterCrop(ivThumb, item.vod_pic)
        tvViews.visibility = View.GONE
        tvMark.text = item.vod_gold

        //设置收藏图标
        val dRaw = ContextCompat.getDrawable(requireContext(), com.ralneza.mod_player.R.mipmap.ic_collect)!!
        // setCompoundDrawables draws with the drawable's existing bounds, so without setBounds the
        // icon would have no size.
        val minW = dRaw.minimumWidth
        val minH = dRaw.minimumHeight

        var d: Drawable = dRaw
        d.setBounds(0, 0, minW, minH)
        //1=已收藏
        if (item.is_collect == 1){
            d = ContextCompat.getDrawable(requireContext(), com.ralneza.mod_player.R.mipmap.ic_collect_yet)!!
            d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
            collectText.text = "已收藏"
        }
        collectText.setCompoundDrawables(null, d, null, null)

        //数据更新点击，600ms内防重复点击
        tvUpdate.setOnClickListener(object : View.OnClickListener {
            // Each listener has its own flag, so the buttons throttle independently. For example,
            // a tap at 0 ms runs the callback, a tap at 300 ms is dropped, and a tap at 700 ms
            // runs again. All access happens on the main dispatcher, so the flag is read and
            // written on one thread.
            var isSingleClick = false
            override fun onClick(v: View) {
                MainScope().launch {
                    if (isSingleClick) return@launch

                    onUpdateClick?.invoke()
                    isSingleClick = true
                    // delay suspends the coroutine rather than blocking the UI thread.
                    delay(600)
                    isSingleClick = false
                }
            }
        })
        //收藏点击
        collectText.setOnClickListener(object : View.OnClickListener {
            var isSingleClick = false
            override fun onClick(v: View) {
                MainScope().launch {
                    if (isSingleClick) return@launch

                    onCollectClick?.invoke()
                    isSingleClick = true
                    delay(600)
                    isSingleClick = false
                }
            }
        })
        //反馈点击
        tvFeedback.setOnClickListener(object : View.OnClickListener {
            var isSingleClick = false
            override fun onClick(v: View) {
                MainScope().launch {
                    if (isSingleClick) return@launch

                    onFeedbackClick?.invoke()
                    isSingleClick = true
                    delay(600)
                    isSingleClick = false
                }
            }
        })

        return inflate
    }

    override fun onStart() {
        super.onStart()
        //设置dialog大小
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Rebuilds the icon from scratch: true shows the collected icon and "已收藏", and false shows the
     * default icon and "收藏". Unlike onCreateView, it also resets the label in the false case.
     */
    fun changeCollect(isCollect: Boolean){

        val dRaw = ContextCompat.getDrawable(requireContext(), com.ralneza.mod_player.R.mipmap.ic_collect)!!
        val minW = dRaw.minimumWidth
        val minH = dRaw.minimumHeight

        var d: Drawable = dRaw
        d.setBounds(0, 0, minW, minH)
        if (isCollect){
            d = ContextCompat.getDrawable(requireContext(), com.ralneza.mod_player.R.mipmap.ic_collect_yet)!!
            d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
            collectText.text = "已收藏"
        }else{
            collectText.text = "收藏"
        }
        collectText.setCompoundDrawables(null, d, null, null)
    }


    /**
     * Only stores the listener; nothing in this class invokes it.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * 定义item的点击事件
     */
    interface OnItemClickListener {
        /**
         * Receives the index of the tapped item.
         */
        fun onClick(position: Int)
    }


}
