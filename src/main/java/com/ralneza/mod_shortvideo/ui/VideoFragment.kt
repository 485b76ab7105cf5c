/*
 * Shows one short-video channel as a banner above a list of video groups. `newInstance` stores the
 * channel id in the arguments, `onViewCreated` reads it back, and `onResume` asks the view model
 * for banner and group data the first time the page appears; pull-to-refresh asks again. The
 * observers in `initResponseListener` push each result into the matching adapter. A group's
 * "change" tap records its index in `changePosition`, so the later reply replaces only that
 * group's list. Banner taps are routed by item type to router paths or to an external
 * `ACTION_VIEW` intent.
 */
package com.ralneza.mod_shortvideo.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralneza.basicmodule.base.mvvm.BaseMvvmFragment
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.mod_shortvideo.R
import com.ralneza.mod_shortvideo.adapter.ShortVideoBannerAdapter
import com.ralneza.mod_shortvideo.adapter.ShortVideoGroupAdapter
import com.ralneza.mod_shortvideo.bean.ShortVideoDataBean
import com.ralneza.mod_shortvideo.databinding.FragmentVideoBinding
import com.ralneza.mod_shortvideo.model.ShortVideoViewModel
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer

class VideoFragment : BaseMvvmFragment<FragmentVideoBinding, ShortVideoViewModel>() {

    /**
     * Both adapters are `lateinit`: `initView` must assign them before `initListener` or the
     * observers touch them, or access throws.
     */
    private lateinit var bannerAdapter: ShortVideoBannerAdapter
    private lateinit var groupAdapter: ShortVideoGroupAdapter

    /**
     * Stays 0 until `onViewCreated` reads the argument. `onResume` comes after that in the
     * fragment lifecycle, so the first load sees the real id.
     */
    private var channelId = 0
    /**
     * Once true, it stays true for this fragment instance, so returning to the page does not
     * reload. Later reloads come only from pull-to-refresh.
     */
    private var isLoaded = false
    /**
     * Only one index is kept. If two groups are tapped before a reply arrives, the reply is
     * written into the group tapped last.
     */
    private var changePosition = 0

    override fun onResume() {
        super.onResume()
        // Loads the channel once, when its page is first shown.
        if (isLoaded.not()) {
            viewModel.getBannerResult(channelId)
            viewModel.getHomeData(channelId)
            isLoaded = true
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoBinding {
        return FragmentVideoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starts empty. The `bannerResult` observer fills it and also attaches it to the banner
        // view.
        bannerAdapter = ShortVideoBannerAdapter(requireContext(), arrayListOf())
        groupAdapter = ShortVideoGroupAdapter()

        binding.rvHome.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupAdapter
        }
    }

    override fun initListener() {
        // The refresh spinner is stopped by the `dataResult` or `showMsg` observer, not here.
        binding.srlHome.setOnRefreshListener {
            viewModel.getBannerResult(channelId)
            viewModel.getHomeData(channelId)
        }
        // Types outside 1 to 6 fall through the `when` with no branch, so the tap does nothing.
        bannerAdapter.onItemClick = { position ->
            when (bannerAdapter.getData(position).type) {
                1 -> {
                    RouterHelper.build("/Details/MoviesDetailsActivity")
                        .withInt("id", bannerAdapter.getData(position).data_id).navigation()
                }
                //2联盟链接
                2 -> {
                    // Types 2, 3 and 6 report the click with the item id and "1" before leaving
                    // the page.
                    viewModel.statisticalClick(bannerAdapter.getData(position).id.toString(), "1")
                    RouterHelper.build("/basic_module/H5Activity").withString(
                        "url",
                        bannerAdapter.getData(position).url
                    ).withString("id", bannerAdapter.getData(position).id.toString())
                        .withString("method", bannerAdapter.getData(position).classname)
                        .withString("adId", bannerAdapter.getData(position).methodname)
                        .navigation()
                }
                //3三方跳转
                3 -> {
                    viewModel.statisticalClick(bannerAdapter.getData(position).id.toString(), "1")
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(bannerAdapter.getData(position).url)
                    // With `context?`, a fragment that is no longer attached skips the launch
                    // without error.
                    context?.startActivity(intent)
                }
                //4应用内部跳转
                4 -> {
                    RouterHelper.build("/mine/VipPayActivity").navigation()
                }
                //5搜索页面
                5 -> {
                    RouterHelper.build("/home/SearchActivity").navigation()
                }
                //6网页游戏，无详情跳转h5
                6 -> {
                    viewModel.statisticalClick(bannerAdapter.getData(position).id.toString(), "1")
                    RouterHelper.build("/basic_moduleWebGameActivity").withString(
                        "url",
                        bannerAdapter.getData(position).url
                    ).withString("id", bannerAdapter.getData(position).id.toString())
                        .withString(
                            "method",
                            bannerAdapter.getData(position).title
                        ).navigation()
                }
            }
        }


        // The lambda gets the group index. It opens the list page with that group's id and title.
        groupAdapter.onItemClick = {
            RouterHelper.build("/home/MoreActivity").withInt(
                "channel_id", groupAdapter.data[it].id
            ).withString("title_text", groupAdapter.data[it].title).navigation()
        }
        // `vod_id` is converted to a string, because the detail screen receives "videoId" as a
        // string extra.
        groupAdapter.onChildItemClick = { parentPosition, childPosition ->
            val intent = Intent()
            intent.setClass(requireContext(), VideoDetailActivity::class.java)
            intent.putExtra("videoId", groupAdapter.data[parentPosition].list[childPosition].vod_id.toString())
            startActivity(intent)

        }
        // The index is recorded before the request, so the reply can find the row to replace.
        groupAdapter.onChangeClick = {
            showLoading()
            changePosition = it
            viewModel.getChangeData(groupAdapter.data[it].id)
        }

    }

    override fun initData() {
    }

    override fun initSuperData() {
    }

    override fun initResponseListener() {
        viewModel.bannerResult.observe(this) {
            // An empty result hides the banner area entirely instead of showing an empty carousel.
            if (it.isNotEmpty()) {
                binding.bannerHome.visibility = View.VISIBLE
            } else {
                binding.bannerHome.visibility = View.GONE
            }
            bannerAdapter.setDatas(it)
            // The adapter and banner settings are applied again on every emission, including after
            // each refresh.
            binding.bannerHome.addBannerLifecycleObserver(this).setAdapter(bannerAdapter)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setPageTransformer(AlphaPageTransformer()).isAutoLoop(true)
                .setIndicator(CircleIndicator(context))
        }
        viewModel.dataResult.observe(this) {
            // The spinner is finished only when a pull-to-refresh is active, so the first load
            // leaves it alone.
            if (binding.srlHome.isRefreshing) {
                binding.srlHome.finishRefresh()
            }
            groupAdapter.setList(it)
        }
        viewModel.changeDataResult.observe(this) {
            hideLoading()
            // An empty reply keeps the current list. Example: a "change" tap on group 2 sets
            // `changePosition` to 2, and a six-item reply replaces `data[2].list`, so only row 2
            // rebinds.
            if (it.isNotEmpty()) {
                (groupAdapter.data[changePosition] as ShortVideoDataBean).list = it
                groupAdapter.notifyItemChanged(changePosition)
            }
        }
        // Any message clears both the loading dialog and the refresh spinner, whatever its
        // content.
        viewModel.showMsg.observe(this) {
            hideLoading()
            binding.srlHome.finishRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, the id falls back to 0.
        channelId = arguments?.getInt(CHANNEL_ID, 0) ?: 0
    }


    override fun getLayout(): Int = R.layout.fragment_video

    companion object {
        private const val CHANNEL_ID = "CHANNEL_ID"

        @JvmStatic
        fun newInstance(channelId: Int) = VideoFragment().apply {
            arguments = Bundle().apply {
                putInt(CHANNEL_ID, channelId)
            }
        }
    }
}
