/*
 * A Retrofit interface with three suspend POST calls. Each call sends the given map as the request
 * body to a ClassAPI path and parses the reply into a BaseResult that wraps the matching bean
 * type.
 */
package com.ralneza.mod_classification.http

import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.http.BaseResult
import com.ralneza.mod_classification.bean.BaseListBean
import com.ralneza.mod_classification.bean.ChildBean
import com.ralneza.mod_classification.bean.GroupBean

import retrofit2.http.Body
import retrofit2.http.POST

interface ClassService {
    @POST(ClassAPI.CLASS_GROUP)
    suspend fun groupItem(@Body map:HashMap<String,Any>): BaseResult<BaseListBean<GroupBean>>

    @POST(ClassAPI.CLASS_CHILD)
    suspend fun childItem(@Body map:HashMap<String,Any>): BaseResult<ChildBean<GroupBean>>

    @POST(ClassAPI.CLASS_LIST)
    suspend fun classList(@Body map:HashMap<String,Any>): BaseResult<BaseListBean<VideoBean>>

}
