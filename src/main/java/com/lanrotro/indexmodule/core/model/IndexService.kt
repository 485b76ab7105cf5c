/*
 * Declares the home endpoints (index and search lists, pin and unpin, session check and banner
 * ads), all posting a parameter map as the body. Most calls return LiveData wrapping Result.
 * checkSession2 suspends instead and returns a Result typed as UserInfoBean, so it can be awaited
 * inside a coroutine.
 */
package com.lanrotro.indexmodule.core.model

import androidx.lifecycle.LiveData

import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.indexmodule.core.entity.BannerBean
import com.lanrotro.indexmodule.core.entity.IndexListWrapperBean
import com.lanrotro.indexmodule.core.model.IndexAPI.BANNER
import com.lanrotro.indexmodule.core.model.IndexAPI.CANCEL_TOP
import com.lanrotro.indexmodule.core.model.IndexAPI.CHECK_SESSION
import com.lanrotro.indexmodule.core.model.IndexAPI.INDEX
import com.lanrotro.indexmodule.core.model.IndexAPI.SEARCH
import com.lanrotro.indexmodule.core.model.IndexAPI.TOP_ARTICLE

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getIndex and getSearch decode into the same IndexListWrapperBean. getBanner uses BANNER's
 * absolute URL, so it ignores the base URL.
 */
interface IndexService {

    //取所有首页+置顶数据
    @POST(INDEX)
    fun getIndex(@Body paramsMap: HashMap<String, Any>): LiveData<Result<IndexListWrapperBean>>

    //搜索
    @POST(SEARCH)
    fun getSearch(@Body paramsMap: HashMap<String, Any>): LiveData<Result<IndexListWrapperBean>>

    //置顶
    @POST(TOP_ARTICLE)
    fun topArticle(@Body paramsMap: HashMap<String, Any>): LiveData<Result<Any>>

    //取消置顶
    @POST(CANCEL_TOP)
    fun cancelTop(@Body paramsMap: HashMap<String, Any>): LiveData<Result<Any>>

    //测试token
    @POST(CHECK_SESSION)
    fun checkSession(@Body paramsMap: HashMap<String, Any>): LiveData<Result<Any>>

    /**
     * Shares CHECK_SESSION with checkSession. Only the calling style and the declared payload type
     * differ.
     */
    @POST(CHECK_SESSION)
    suspend fun checkSession2(@Body paramsMap: HashMap<String, Any>): Result<UserInfoBean>

    //banner
    @POST(BANNER)
    fun getBanner(@Body paramsMap: HashMap<String, Any>): LiveData<Result<List<BannerBean>>>
}
