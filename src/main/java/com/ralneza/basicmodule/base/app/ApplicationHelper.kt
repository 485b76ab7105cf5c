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

object ApplicationHelper {

    /**
     * The refresh header and load-more view are set as defaults before any screen builds a list;
     * the repository is set up last.
     */
    fun initApplication(application: Application) {
        initRouter()
        initSmartRefreshLayout()
        //替换cusLoadMore布局
        LoadMoreModuleConfig.setDefLoadMoreView(CustomLoadMoreView())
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

    private fun initRouter() {
        TheRouter.isDebug = true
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
