/*
 * Wraps the coroutine Retrofit service built from HomeService, with one suspend method per
 * endpoint. Each method passes the caller's parameter map straight through and returns the
 * server's BaseResult unchanged. Callers share one lazily created repository through getInstance.
 */
package com.ralneza.mod_home.http.home

import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.http.BaseResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.ralneza.mod_home.bean.BaseListBean
import com.ralneza.mod_home.bean.ChildDataBean
import com.ralneza.mod_home.bean.HomeBannerBean
import com.ralneza.mod_home.bean.HomeDataBean
import com.ralneza.mod_home.bean.HomeTabBean
import com.ralneza.mod_home.bean.KeywordsBean
import com.selmetra.lib_repository.po.UserPO

import java.util.HashMap

/**
 * 主页数据仓库，用于调用远程数据仓库
 */
class HomeRepository {
    //构建远程 mService
    private val mService by lazy {
        // The service is built on first use, not when the repository is created. The default lazy
        // mode synchronizes that first build across threads.
        RetrofitUtils.getServiceCoroutine(HomeService::class.java)
    }

    //获取连接地址
    suspend fun getConnectUrl(map: HashMap<String, Any>): BaseResult<Any> {
        // Network and HTTP failures are not caught here; they are thrown into the calling
        // coroutine.
        return mService.getConnectUrl(map)
    }

    //创建账号
    suspend fun createAccount(map: HashMap<String, Any>): BaseResult<UserPO> {
        return mService.createAccount(map)
    }


    /**
     * 获取首页Tab
     * @param map 属性参数
     */
    suspend fun getPageConfig(map: HashMap<String, Any>): BaseResult<BaseListBean<HomeTabBean>> {
        return mService.getHomeConfig(map)
    }

    /**
     * 获取轮播图
     * @param map 属性参数
     */
    suspend fun getBanner(map: HashMap<String, Any>): BaseResult<BaseListBean<HomeBannerBean>> {
        return mService.getHomeBanner(map)
    }

    //根据参数获取对应首页推荐数据
    suspend fun getHomeData(map: HashMap<String, Any>): BaseResult<BaseListBean<HomeDataBean>> {
        return mService.getHomeData(map)
    }

    //根据参数获取对应首页更多数据
    suspend fun getHomeMore(map: HashMap<String, Any>): BaseResult<BaseListBean<VideoBean>> {
        return mService.getHomeMore(map)
    }

    /**
     * 获取热门搜索关键词
     * @param map 属性参数
     */
    suspend fun searchKeywords(map: HashMap<String, Any>): BaseResult<BaseListBean<KeywordsBean>> {
        return mService.searchKeywords(map)
    }

    //首页搜索
    suspend fun searchList(map: HashMap<String, Any>): BaseResult<BaseListBean<VideoBean>> {
        return mService.searchList(map)
    }

    /**
     * 推荐点击统计
     * @param map 属性参数
     */
    suspend fun statisticalAdClick(map: HashMap<String, Any>): BaseResult<Any> {
        return mService.statisticalAdClick(map)
    }


    //首页换一换
    suspend fun changeData(map: HashMap<String, Any>): BaseResult<BaseListBean<ChildDataBean>> {
        return mService.changeData(map)
    }

    companion object {
        /**
         * Volatile lets a repository assigned under the lock be seen by threads that read the
         * field without locking.
         */
        @Volatile
        private var netWorkRepository: HomeRepository? = null
        fun getInstance(): HomeRepository {
            // The outer check skips locking once the instance exists. The inner check stops two
            // threads that both saw null from each building a repository.
            if (netWorkRepository == null) {
                synchronized(this) {
                    if (netWorkRepository == null) {
                        netWorkRepository =
                            HomeRepository()
                    }
                }
            }
            // This is non-null, because the field is only ever assigned a new repository and is
            // never cleared.
            return netWorkRepository!!
        }
    }
}
