/*
 * Shows one home-screen channel page: it reads a channel id from its arguments, loads that
 * channel's banner and grouped lists through HomeViewModel on first resume, and reloads both on
 * pull-to-refresh. Observers fill the banner and the group list, and when ad slot 3 is enabled an
 * "ad" placeholder row is inserted after the first group. Banner taps are routed by type to
 * detail, web, external, VIP, search or game screens, while group taps open a "more" list or a
 * detail page. A "change" tap stores the tapped row in changePosition and replaces only that row's
 * items when the reply arrives.
 */
package com.ralneza.mod_home.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralneza.basicmodule.base.mvvm.BaseMvvmFragment
import com.ralneza.basicmodule.event.CloseAdEvent
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.mod_common.ad.AdManager
import com.ralneza.mod_home.R
import com.ralneza.mod_home.adapter.HomeBannerAdapter
import com.ralneza.mod_home.adapter.HomeGroupAdapter
import com.ralneza.mod_home.bean.HomeDataBean
import com.ralneza.mod_home.databinding.FragmentHomeItemBinding
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeItemFragment : BaseMvvmFragment<FragmentHomeItemBinding, HomeViewModel>() {

    private lateinit var bannerAdapter: HomeBannerAdapter
    private lateinit var groupAdapter: HomeGroupAdapter
    /**
     * Guards the first load so that coming back to this page does not fetch again; pull-to-refresh
     * and CloseAdEvent load without checking it.
     */
    private var isLoaded = false
    /**
     * Row index whose "change" request is pending; only the most recent tap is kept.
     */
    private var changePosition = 0
    private var channelId = 0

    /**
     * channelId is already read in onViewCreated, which runs before the first onResume.
     */
    override fun onResume() {
        super.onResume()
        if (isLoaded.not()){
            viewModel.getBannerResult(channelId)
            viewModel.getHomeData(channelId)
            isLoaded = true
        }
    }

    companion object {
        private const val CHANNEL_ID = "CHANNEL_ID"
        @JvmStatic
        fun newInstance(channelId: Int): HomeItemFragment {
            return HomeItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(CHANNEL_ID, channelId)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home_item
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeItemBinding {
        return FragmentHomeItemBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no stored id, the channel falls back to 0.
        channelId = arguments?.getInt(CHANNEL_ID, 0) ?: 0
    }

    override fun initSuperData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The banner adapter starts empty and gets its items in the bannerResult observer;
        // initListener assigns click handlers to both adapters, so they must exist before it runs.
        bannerAdapter = HomeBannerAdapter(requireContext(), ArrayList())
        groupAdapter = HomeGroupAdapter()
        //初始化精选列表
        binding.rvHome.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupAdapter
        }
    }


    override fun initData() {

    }

    override fun initListener() {
        binding.srlHome.setOnRefreshListener {
            viewModel.getBannerResult(channelId)
            viewModel.getHomeData(channelId)
        }

        // Types 1 to 6 are handled; any other type ignores the tap. Types 2, 3 and 6 also report
        // the click before leaving.
        bannerAdapter.onItemClick = { position ->
            when (bannerAdapter.getData(position).type) {
                1 ->//电影
                    RouterHelper.build("/Details/MoviesDetailsActivity")
                        .withInt("id", bannerAdapter.getData(position).data_id).navigation()

                2 -> {//H5
                    viewModel.statisticalClick(bannerAdapter.getData(position).id.toString(), "1")
                    RouterHelper.build("/basic_module/H5Activity")
                        .withString("url", bannerAdapter.getData(position).url)
                        .withString("id", bannerAdapter.getData(position).id.toString())
                        .withString("method",bannerAdapter.getData(position).classname)
                        .withString("adId", bannerAdapter.getData(position).methodname)
                        .navigation()
                }

                3 -> {//外部应用
                    viewModel.statisticalClick(bannerAdapter.getData(position).id.toString(), "1")
                    val intent = Intent(Intent.ACTION_VIEW)
                    val content_url = Uri.parse(bannerAdapter.getData(position).url)
                    intent.setData(content_url)
                    // If the fragment is detached, context is null and nothing is started.
                    context?.startActivity(intent)
                }

                4 ->//VIP
                    RouterHelper.build("/mine/VipPayActivity").navigation()

                5 ->//搜索
                    RouterHelper.build("/home/SearchActivity").navigation()

                6 -> {//游戏
                    viewModel.statisticalClick(bannerAdapter.getData(position).id.toString(), "1")
                    RouterHelper.build("/basic_moduleWebGameActivity")
                        .withString("url", bannerAdapter.getData(position).url)
                        .withString("id", bannerAdapter.getData(position).id.toString())
                        .withString("method", bannerAdapter.getData(position).title)
                        .navigation()
                }
            }
        }

        groupAdapter.onItemClick = { position ->
            RouterHelper.build("/home/MoreActivity")
                .withInt("channel_id", groupAdapter.data[position].id)
                .withString("title_text", groupAdapter.data[position].title)
                .navigation()

        }

        groupAdapter.onChildItemClick = { position, childPosition ->
            RouterHelper.build("/Details/MoviesDetailsActivity")
                .withInt("id", groupAdapter.data[position].list[childPosition].vod_id)
                .navigation()

        }

        /**
         * 换一组
         */
        groupAdapter.onChangeClick = { position ->
            showLoading()
            changePosition = position
            viewModel.getChangeData(groupAdapter.data[position].id)
        }
    }

    override fun initResponseListener() {
        // Each emission replaces the banner items and configures the banner again; an empty list
        // hides it.
        viewModel.bannerResult.observe(this) {
            if(it.isNotEmpty()){
                binding.bannerHome.visibility = View.VISIBLE
            }else{
                binding.bannerHome.visibility = View.GONE
            }
            bannerAdapter.setDatas(it)
            binding.bannerHome.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicatorGravity(1)
                .setPageTransformer(AlphaPageTransformer())
                .isAutoLoop(true)
                .setIndicator(CircleIndicator(context))
        }

        viewModel.dataResult.observe(this) {
            // The refresh indicator is closed only when a pull-to-refresh is in progress, not
            // after the first load.
            if(binding.srlHome.isRefreshing) {
                binding.srlHome.finishRefresh()
            }
            var list = it
            // Example: groups [A, B, C] become [A, ad, B, C]; an empty reply becomes just [ad].
            if(AdManager.isShow(3)){
                val groupList = arrayListOf<HomeDataBean>()
                for (it1 in it.withIndex()) {
                    groupList.add(it1.value)
                    if(it1.index == 0){
                        // The placeholder uses -1 ids, the title "ad" and an empty item list.
                        val groupBean = HomeDataBean(-1,"ad",-1, arrayListOf(),0,-1)
                        groupList.add(groupBean)
                    }
                }
                if(groupList.isEmpty()){
                    val groupBean = HomeDataBean(-1,"ad",-1, arrayListOf(),0,-1)
                    groupList.add(groupBean)
                }

                list = groupList
            }


            groupAdapter.setList(list)
        }


        viewModel.changeDataResult.observe(this) {
            hideLoading()
            // An empty reply leaves the row as it was, but the loading dialog is hidden in both
            // cases.
            if (it.isNotEmpty()) {
                groupAdapter.data[changePosition].list = it //替换数据源
                groupAdapter.notifyItemChanged(changePosition) //更新视图
            }
        }

        // Any message also closes the loading dialog opened by a "change" tap.
        viewModel.showMsg.observe(this) {
            hideLoading()
        }
    }

    /**
     * Delivered on the main thread; it reloads only the group list, not the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIndexTabStatusEvent(event: CloseAdEvent) {
        viewModel.getHomeData(channelId)
    }

    /**
     * Returns true so this fragment joins the event bus and onIndexTabStatusEvent can receive
     * CloseAdEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
