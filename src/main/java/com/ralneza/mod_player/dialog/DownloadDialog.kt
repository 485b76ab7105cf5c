/*
 * Shows a full-width dialog anchored to the bottom of the screen. It lays the SourceChildBean list
 * out as a wrapping grid of items and reports taps by position to OnItemClickListener. It also
 * shows phone storage usage, a daily download-limit tip, and three tap targets: sponsor, close,
 * and a route to the download list. The list passed to the constructor fills the adapter once in
 * onCreateView. Later refreshes go through updateDownloadProgress, which needs onCreateView to
 * have run first because downloadAdapter is lateinit.
 */
package com.ralneza.mod_player.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.basicmodule.utils.FilesUtil
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.mod_player.R
import com.ralneza.mod_player.adapter.DownloadAdapter
import com.ralneza.mod_player.bean.SourceChildBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The list is read only once, in onCreateView. Changing it afterwards does not refresh the grid;
 * use updateDownloadProgress for that.
 */
class DownloadDialog(private var dramaResult: MutableList<SourceChildBean> = mutableListOf()) :
    DialogFragment() {
    /**
     * This is assigned in onCreateView. Calling updateDownloadProgress before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloadAdapter: DownloadAdapter

    /**
     * While this is null, taps on items are silently dropped.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * This runs when the sponsor image is tapped, at most once per 600 ms burst of taps.
     */
    var onSponsorClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置为全屏对话框
        setStyle(STYLE_NORMAL, com.ralneza.mod_base.R.style.DialogStyleFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 设置 DialogFragment 背景为透明
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置从底部向上滑动的动画
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        // The window is anchored to the bottom so the slide-up animation starts from the screen
        // edge.
        dialog!!.window?.setWindowAnimations(com.ralneza.mod_base.R.style.BottomDialogAnimation)

        val root = inflater.inflate(R.layout.item_download_dialog_layout, container, false)
        val recyclerView = root.findViewById<RecyclerView>(R.id.rv_download)

        // With row direction, wrapping and start alignment, items of different widths fill each
        // row left to right and then continue on the next row.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW // 水平方向排列
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP         // 支持换行
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START // 内容左对齐
        downloadAdapter = DownloadAdapter()

        recyclerView.layoutManager = flexboxLayoutManager
        recyclerView.adapter = downloadAdapter
        //网格分割线
        recyclerView.addItemDecoration(
            ltemDecoration(DpAndPx.dp2px(3f), DpAndPx.dp2px(3f), DpAndPx.dp2px(3f), DpAndPx.dp2px(3f))
        )
        downloadAdapter.setList(dramaResult)
        // The adapter position is passed on unchanged, so the listener must index the same list
        // order the adapter holds.
        downloadAdapter.onItemClick = { position ->
            onItemClickListener?.onClick(position)
        }

        val tvCache = root.findViewById<TextView>(R.id.tv_cache)
        // Storage figures are read once per view creation and are not refreshed while the dialog
        // stays open.
        tvCache.text = getAvailableRom()

        val ivAd = root.findViewById<ImageView>(R.id.iv_ad)
        var isSponsorClick = false
        // 600ms 内忽略重复点击
        ivAd.setOnClickListener {
            // The coroutine starts on the main thread and sets the flag before delay suspends. A
            // second tap inside 600 ms therefore sees true and returns. For example, taps at 0 ms
            // and 300 ms give one call, and a tap at 700 ms gives a second call.
            MainScope().launch {
                if (isSponsorClick) return@launch
                onSponsorClick?.invoke()
                isSponsorClick = true
                delay(600)
                isSponsorClick = false
            }
        }

        // The daily count comes from UserCenter, but the member figure of 30 is fixed in the
        // markup.
        val tvTip = root.findViewById<TextView>(R.id.tv_tip)
        //请在 "我的"-"我的下载" 中离线观看\n每天最多下载 N 次,会员可下载 30 次
        tvTip.text = HtmlCompat.fromHtml(
            "<font>请在 \"我的\"-\"我的下载\" 中离线观看</font>" + "<font><br/>每天最多下载</font>" +
                    "<font color='#ffffff'> ${UserCenter.getDefaultDownloadCount()} </font>" + "<font>次，会员可下载</font>" +
                    "<font color=#ffffff> 30 </font>" + "<font>次</font>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        val ivClose = root.findViewById<ImageView>(R.id.iv_close)
        var isClose = false
        ivClose.setOnClickListener {
            MainScope().launch {
                if (isClose) return@launch
                // dismissAllowingStateLoss does not throw if the host has already saved its state.
                dismissAllowingStateLoss()
                isClose = true
                delay(600)
                isClose = false
            }
        }
        val tvGotoDownload = root.findViewById<TextView>(R.id.tv_goto_download)
        var isOnClick = false
        tvGotoDownload.setOnClickListener {
            MainScope().launch {
                if (isOnClick) return@launch
                // Navigation goes by route path, so this string must match the path registered for
                // the target activity.
                RouterHelper.build("/mine/MyDownloadActivity").navigation()
                isOnClick = true
                delay(600)
                isOnClick = false
            }
        }
        return root
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun updateDownloadProgress(item: MutableList<SourceChildBean>) {
        // data's setter is internal to BRVAH; its contents are replaced in place (item may be data).
        downloadAdapter.data.run { val items = ArrayList(item); clear(); addAll(items) }
        // Passing a non-null payload lets RecyclerView rebind the existing holders in place
        // instead of running a full change animation.
        downloadAdapter.notifyItemRangeChanged(0, downloadAdapter.data.size, true)
    }


    /**
     * The layout is set here because the window applies its size once the dialog is shown.
     * MATCH_PARENT width overrides the narrower default dialog width.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    private fun getAvailableRom(): Spanned {
        // Used is (total - free) blocks times block size. For example, 4096-byte blocks with
        // 1,000,000 total and 250,000 free give 3,072,000,000 used; available is the blocks left
        // to apps, without the reserved ones.
        val fileStatus = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = fileStatus.blockSize.toLong()
        val totalBlocks = fileStatus.blockCount.toLong()  //总块数
        val availableBlocks = fileStatus.availableBlocks.toLong()  //可用块数
        val freeBlocks = fileStatus.freeBlocks.toLong() //剩余块数
        // The block counts stay Long until they are multiplied by this Float, so the byte totals
        // handed to FilesUtil.getUnit are Float.
        val size = blockSize.toFloat()
        return HtmlCompat.fromHtml(
            "<font>手机存储: 已用${FilesUtil.getUnit((totalBlocks - freeBlocks) * size)}, 可用</font>" +
                    "<font color='#74A830'>${FilesUtil.getUnit(size * availableBlocks)}</font>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Receives the adapter position of the tapped item.
     */
    interface OnItemClickListener {
        fun onClick(position: Int)
    }
}
