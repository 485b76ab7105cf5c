package com.ralneza.basicmodule.base.app

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.arialyy.aria.core.Aria
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.example.lib_ad_ks.ks.KsAdPlug
import com.ralneza.basicmodule.utils.ChannelHelper
import com.ralneza.basicmodule.widgets.CustomLoadMoreView
import com.ralneza.beizi.BeiZiAdPlug
import com.ralneza.mod_base_res.R
import com.ralneza.umeng.UmengHelper
import com.ralneza.umeng.login.UmThreePlatformAuthManager
import com.selmetra.lib_repository.RepositoryInitializer
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import com.therouter.router.RouteItem
import com.therouter.router.addRouteMap
import org.json.JSONArray

object ApplicationHelper {

    /**
     * The refresh header and load-more view are set as defaults before any screen builds a list;
     * the repository is set up last.
     */
    fun initApplication(application: Application) {
        initRouter(application)
        initSmartRefreshLayout()
        //替换cusLoadMore布局
        LoadMoreModuleConfig.defLoadMoreView = CustomLoadMoreView()
        //aria初始化
        Aria.download(application).register()
        initAppInActivity(application)
        //数据仓库配置
        RepositoryInitializer().init(application)
    }

    fun initAppInActivity(application: Application) {
        // Reads BaseApplication.instance rather than the argument, so instance must already be
        // assigned.
        initUmeng(BaseApplication.instance)
        // A null plugin instance skips its init silently.
        BeiZiAdPlug.instance?.init(application)
        KsAdPlug.instance?.init(application)
    }

    /**
     * 友盟初始化
     */
    private fun initUmeng(application: Application) {
        // The channel is passed so statistics are split per distribution channel.
        UmengHelper.init(application, "YOUR_UMENG_APP_KEY", ChannelHelper.getChannel(), true)
        UmThreePlatformAuthManager.initWechat(
            "YOUR_WECHAT_APP_ID",
            "YOUR_WECHAT_APP_SECRET"
        )
        UmThreePlatformAuthManager.initQq("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
    }

    fun initAttachBaseContext(context: Context){
        initMultiDex(context)
    }

    private fun initRouter(application: Application) {
        TheRouter.isDebug = true
        com.therouter.setContext(application)
        TheRouter.init(application)
        initRouteMap(application)
        initAutowired()
    }

    /**
     * Reads assets/therouter/routeMap.json into TheRouter's route table right away, not on a
     * thread. TheRouter's own initRouteMap() reads it with Gson, which fails on RouteItem's Bundle
     * field under Robolectric on JDK 17, so the entries are read with org.json here.
     */
    private fun initRouteMap(application: Application) {
        val json = application.assets.open("therouter/routeMap.json").bufferedReader().use { it.readText() }
        val array = JSONArray(json)
        val items = (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            RouteItem(o.getString("path"), o.getString("className"), o.optString("action"), o.optString("description")).apply {
                val params = o.optJSONObject("params")
                params?.keys()?.forEach { addParams(it, params.getString(it)) }
            }
        }
        addRouteMap(items)
    }

    /**
     * TheRouter finds the *__TheRouter__Autowired helpers by scanning the APK's dex files; where
     * that finds none (no dex, as under Robolectric) inject would fill nothing, so each helper is
     * registered here under the class it fills.
     */
    private fun initAutowired() {
        // getAutowiredIndex() is internal to TheRouter's Kotlin module, so it is reached by reflection.
        @Suppress("UNCHECKED_CAST")
        val index = Class.forName("com.therouter.inject.DebugOnlyKt").getMethod("getAutowiredIndex")
            .invoke(null) as HashMap<Class<*>, java.lang.reflect.Method>
        listOf(
            "com.ralneza.basicmodule.web.H5Activity",
            "com.ralneza.basicmodule.web.WebGameActivity",
            "com.ralneza.basicmodule.web.WebPayActivity",
            "com.ralneza.mod_mine.vip.VipPayActivity",
            "com.ralneza.mod_mine.download.DownloadChildActivity",
            "com.ralneza.mod_mine.notice.NoticeDetailsActivity",
            "com.ralneza.mod_home.more.MoreActivity",
            "com.ralneza.mod_player.details.MoviesDetailsActivity",
            "com.ralneza.mod_shortvideo.ui.VideoPlayActivity"
        ).forEach { name ->
            val target = Class.forName(name)
            index[target] = Class.forName(name + "__TheRouter__Autowired").getMethod("autowiredInject", target)
        }
    }

    private fun initMultiDex(context: Context) {
        MultiDex.install(context)
    }

    /**
     * 初始化smartRefresh
     */
    private fun initSmartRefreshLayout() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(
                R.color.transparent,
                R.color.color_green_9fe93e
            ) //全局设置主题颜色

            //指定为经典Header，默认是 贝塞尔雷达Header
            ClassicsHeader(context).setEnableLastTime(false)

        }
    }
}
