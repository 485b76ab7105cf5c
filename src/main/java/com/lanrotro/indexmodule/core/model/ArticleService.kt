/*
 * Declares the note article endpoints as Retrofit POST calls whose paths come from IndexAPI, each
 * sending a parameter map as the request body. Every call returns LiveData wrapping Result, so the
 * Retrofit instance that creates this interface needs a call adapter that produces LiveData.
 */
package com.lanrotro.indexmodule.core.model

import androidx.lifecycle.LiveData

import com.norsanor.commonmodule.bean.note.NoteListBean
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.indexmodule.core.model.IndexAPI.ARTICLE_ADD
import com.lanrotro.indexmodule.core.model.IndexAPI.ARTICLE_DEL
import com.lanrotro.indexmodule.core.model.IndexAPI.ARTICLE_DETAIL
import com.lanrotro.indexmodule.core.model.IndexAPI.ARTICLE_EDIT
import com.lanrotro.indexmodule.core.model.IndexAPI.ARTICLE_LIST
import com.lanrotro.indexmodule.core.model.IndexAPI.ARTICLE_LIST_FOR_FOLDER
import com.lanrotro.indexmodule.core.model.IndexAPI.ARTICLE_MOVE

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The two list calls return List<NoteListBean> and detail returns one NoteListBean. Add, edit,
 * move and delete return an untyped Any payload.
 */
interface ArticleService {

    //我的滑动列表
    @POST(ARTICLE_LIST)
    fun articleList(@Body paramsMap : HashMap<String, Any>): LiveData<Result<List<NoteListBean>>>

    //根据文件夹获取我的滑动列表
    @POST(ARTICLE_LIST_FOR_FOLDER)
    fun articleListForFolder(@Body paramsMap : HashMap<String, Any>): LiveData<Result<List<NoteListBean>>>

    //添加文章
    @POST(ARTICLE_ADD)
    fun articleAdd(@Body paramsMap : HashMap<String, Any>): LiveData<Result<Any>>

    //编辑文章
    @POST(ARTICLE_EDIT)
    fun articleEdit(@Body paramsMap : HashMap<String, Any>): LiveData<Result<Any>>

    //获取文章详情
    @POST(ARTICLE_DETAIL)
    fun articleDetail(@Body paramsMap : HashMap<String, Any>): LiveData<Result<NoteListBean>>

    //移动文章
    @POST(ARTICLE_MOVE)
    fun articleMove(@Body paramsMap : HashMap<String, Any>): LiveData<Result<Any>>

    //删除文章
    @POST(ARTICLE_DEL)
    fun articleDel(@Body paramsMap : HashMap<String, Any>): LiveData<Result<Any>>
}
