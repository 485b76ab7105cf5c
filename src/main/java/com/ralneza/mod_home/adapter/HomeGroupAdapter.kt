/*
 * Binds a two-type home feed list: rows of type -1 hold an info-flow ad, and rows of type 0 show a
 * group title with its own three-column grid of child items. Each click goes back to the owner
 * through the three function properties, keyed by the group row's layoutPosition. The child
 * callback also passes the Int that the child adapter reports. Ad rows try KsAdPlug first and fall
 * back to BeiZiAdPlug from its onError, and the ad callbacks show or hide the container.
 */
package com.ralneza.mod_home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_ad_ks.callback.KsInoFlowAdCallback
import com.example.lib_ad_ks.ks.KsAdPlug
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.utils.DpAndPx
import com.lanrotro.basicmodule.utils.ScreenUtil
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.beizi.BeiZiAdPlug
import com.ralneza.callback.InfoFlowAdCallBack
import com.ralneza.mod_home.R
import com.ralneza.mod_home.bean.HomeDataBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 首页
 */
class HomeGroupAdapter :
    BaseMultiItemQuickAdapter<HomeDataBean, BaseViewHolder>(), LoadMoreModule {
    /**
     * Reassigned on every bind of a type 0 row, so it refers to the grid adapter of whichever
     * group row was bound most recently.
     */
    private lateinit var childAdapter: HomeChildAdapter

    //每个分组的标题点击事件
    var onItemClick: ((Int) -> Unit)? = null
    /**
     * Called with the group row's layoutPosition when that row's tv_change is tapped; when null,
     * the tap does nothing beyond the debounce.
     */
    var onChangeClick: ((Int) -> Unit)? = null

    //子项的点击事件
    var onChildItemClick: ((Int, Int) -> Unit)? = null

    /**
     * These ints must match the HomeDataBean.itemType values, because convert dispatches on the
     * same two numbers.
     */
    init {
        // -1: 广告布局, 0: 普通标题布局
        addItemType(-1, R.layout.item_home_flow_ad_layout)
        addItemType(0, R.layout.item_group_layout)
    }

    override fun convert(holder: BaseViewHolder, item: HomeDataBean) {
        val itemType = item.itemType
        when (itemType) {
            -1 -> {
                val adLayout = holder.getView<FrameLayout>(R.id.fl_ad)
                // Ad width in dp is the screen width less 30dp of margin. For example, a 1080px
                // screen at density 3 gives 1080 - 90 = 990px, about 330dp, and the integer height
                // below becomes 330 * 9 / 16 = 185.
                val screenWidth = DpAndPx.px2dip((ScreenUtil.getScreenWidth() - DpAndPx.dip2px(30F)).toFloat())
                val adHeight = screenWidth * 9 / 16
                // The ad is requested only when user_type is 0 and readFirstAd() is not 1;
                // otherwise the row is bound without any ad call.
                if (UserCenter.getUser().user_type == 0 && UserCenter.readFirstAd() != 1) {
                    showKsInfoFlowAd(adLayout, screenWidth, adHeight)
                }
            }
            0 -> {
                holder.setText(R.id.tv_title, item.title)
                val itemClick = holder.getView<TextView>(R.id.tv_watch_more)
                val rightIV = holder.getView<ImageView>(R.id.iv_right)
                // 600ms 内重复点击只响应一次
                var itemSingleClick = false
                itemClick.setOnClickListener {
                    MainScope().launch {
                        if (itemSingleClick) return@launch
                        onItemClick?.invoke(holder.layoutPosition)
                        // Set after the callback runs, so a second tap within the 600ms window
                        // returns early; the flag clears once the delay ends.
                        itemSingleClick = true
                        delay(600L)
                        itemSingleClick = false
                    }
                }
                val changLayout = holder.getView<LinearLayout>(R.id.ll_change)
                //代表有需要换一批功能
                if (item.class_type == 1) {
                    changLayout.visibility = View.VISIBLE
                    rightIV.visibility = View.GONE
                    itemClick.visibility = View.GONE
                } else {
                    rightIV.visibility = View.VISIBLE
                    itemClick.visibility = View.VISIBLE
                    changLayout.visibility = View.GONE
                }
                //浏览更多
                val viewMore = holder.getView<TextView>(R.id.tv_view_more)
                //换一批
                val change = holder.getView<TextView>(R.id.tv_change)

                var viewMoreSingleClick = false
                viewMore.setOnClickListener {
                    MainScope().launch {
                        if (viewMoreSingleClick) return@launch
                        // Same callback as tv_watch_more, but each button keeps its own flag, so
                        // alternating taps between the two are not suppressed.
                        onItemClick?.invoke(holder.layoutPosition)
                        viewMoreSingleClick = true
                        delay(600L)
                        viewMoreSingleClick = false
                    }
                }
                var changeSingleClick = false
                change.setOnClickListener {
                    MainScope().launch {
                        if (changeSingleClick) return@launch
                        onChangeClick?.invoke(holder.layoutPosition)
                        changeSingleClick = true
                        delay(600L)
                        changeSingleClick = false
                    }
                }

                val childRecycler = holder.getView<RecyclerView>(R.id.rv_item)
                childAdapter = HomeChildAdapter()
                // Each bind creates a fresh adapter and layout manager for the nested grid. Nested
                // scrolling is switched off below so the grid does not take part in nested
                // scrolling with the outer list.
                childRecycler.layoutManager = object : GridLayoutManager(childRecycler.context, 3) {
                    override fun canScrollVertically() = true
                }
                childRecycler.adapter = childAdapter
                childRecycler.isNestedScrollingEnabled = false
                // Decorations stay on the view across rebinds, so this count check keeps a
                // recycled grid from stacking its spacing twice.
                if (childRecycler.itemDecorationCount == 0) {
                    childRecycler.addItemDecoration(
                        ltemDecoration(
                            DpAndPx.dp2px(3F),
                            DpAndPx.dp2px(3F),
                            DpAndPx.dp2px(0F),
                            DpAndPx.dp2px(20F)
                        )
                    )
                }
                // Replaces the grid's data with this group's list.
                childAdapter.setList(item.list)
                // Wraps the child's Int callback so the owner also learns which group row it came
                // from.
                childAdapter.onItemClick = {
                    onChildItemClick?.invoke(holder.layoutPosition, it)
                }
            }
        }

    }

    /**
     * 快手信息流广告
     */
    private fun showKsInfoFlowAd(container: ViewGroup, adWidth: Int, adHeight: Int) {
        // Skipped when getInstance() returns null. The container keeps its current visibility
        // until one of these callbacks changes it.
        KsAdPlug.getInstance()?.showInfoFlowAd(context, container, adWidth, adHeight,
            object : KsInoFlowAdCallback {
                override fun onAdClicked() {

                }

                override fun onAdShow() {
                    container.visibility = View.VISIBLE
                }

                override fun onDislikeClicked() {
                    container.visibility = View.GONE
                }

                override fun onDownloadTipsDialogDismiss() {
                    container.visibility = View.GONE
                }

                override fun onDownloadTipsDialogShow() {
                }

                // A load error falls through to the BeiZiAdPlug ad in the same container.
                override fun onError(errorCode: Int, errorMessage: String?) {
                    showBzInfoFlowAd(container, adWidth, adHeight)
                }
            })

    }

    /**
     * 蓓滋信息流广告
     */
    private fun showBzInfoFlowAd(container: ViewGroup, adWidth: Int, adHeight: Int) {
        // This is the last fallback: if it fails or is closed, the container is hidden and the row
        // shows nothing.
        BeiZiAdPlug.getInstance()
            ?.showSmallInfoFLowAd(context, container, 0, object : InfoFlowAdCallBack {
                override fun onAdClosed() {
                    container.visibility = View.GONE
                }

                override fun onAdFailed(errorCode: Int) {
                    container.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    container.visibility = View.VISIBLE
                }
            })
    }
}
