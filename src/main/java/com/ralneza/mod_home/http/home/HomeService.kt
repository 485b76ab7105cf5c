package com.ralneza.mod_home.http.home

import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.http.BaseResult
import com.ralneza.mod_home.bean.BaseListBean
import com.ralneza.mod_home.bean.ChildDataBean
import com.ralneza.mod_home.bean.HomeBannerBean
import com.ralneza.mod_home.bean.HomeDataBean
import com.ralneza.mod_home.bean.HomeTabBean
import com.ralneza.mod_home.bean.KeywordsBean
import com.selmetra.lib_repository.po.UserPO

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 主页里面请求对接远程的接口声明
 */
interface HomeService {

    //获取连接地址
    @POST(HomeAPI.CONNECT_URL)
    suspend fun getConnectUrl(@Body map: HashMap<String, Any>): BaseResult<Any>

    //创建账号
    @POST(HomeAPI.CREATE_ACCOUNT)
    suspend fun createAccount(@Body map: HashMap<String, Any>): BaseResult<UserPO>

    //搜索列表
    @POST(HomeAPI.SEARCH_LIST)
    suspend fun searchList(@Body map: HashMap<String, Any>): BaseResult<BaseListBean<VideoBean>>

    //首页推荐统计
    @POST(HomeAPI.STATISTICS_CLICK)
    suspend fun statisticalAdClick(@Body map: HashMap<String, Any>): BaseResult<Any>


    //热门搜索
    @POST(HomeAPI.SEARCH_KEYWORDS)
    suspend fun searchKeywords(@Body map: HashMap<String, Any>): BaseResult<BaseListBean<KeywordsBean>>


    //首页分类
    @POST(HomeAPI.HOME_CONFIG)
    suspend fun getHomeConfig(@Body map: HashMap<String, Any>): BaseResult<BaseListBean<HomeTabBean>>

    //首页轮播数据
    @POST(HomeAPI.HOME_BANNER)
    suspend fun getHomeBanner(@Body map: HashMap<String, Any>): BaseResult<BaseListBean<HomeBannerBean>>

    //首页推荐数据
    @POST(HomeAPI.HOME_DATA)
    suspend fun getHomeData(@Body map: HashMap<String, Any>): BaseResult<BaseListBean<HomeDataBean>>

    //首页推荐更多
    @POST(HomeAPI.HOME_MORE)
    suspend fun getHomeMore(@Body map: HashMap<String, Any>): BaseResult<BaseListBean<VideoBean>>

    //首页换一换
    @POST(HomeAPI.DATA_CHANGE_CLICK)
    suspend fun changeData(@Body map: HashMap<String, Any>): BaseResult<BaseListBean<ChildDataBean>>

}
