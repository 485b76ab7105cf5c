/*
 * Declares the same folder endpoints as FolderCService in the LiveData style: each call returns
 * LiveData wrapping Result, so callers observe the response instead of suspending. The Retrofit
 * instance that creates it needs a call adapter that produces LiveData. Both interfaces read their
 * paths from IndexAPI, so they always target the same server actions.
 */
package com.lanrotro.indexmodule.core.model

import androidx.lifecycle.LiveData

import com.lanrotro.basicmodule.http.Result
import com.lanrotro.indexmodule.core.entity.FolderListBean
import com.lanrotro.indexmodule.core.model.IndexAPI.FOLDER_ADD
import com.lanrotro.indexmodule.core.model.IndexAPI.FOLDER_ADD_ARTICLE
import com.lanrotro.indexmodule.core.model.IndexAPI.FOLDER_DEL
import com.lanrotro.indexmodule.core.model.IndexAPI.FOLDER_DEL_ARTICLE
import com.lanrotro.indexmodule.core.model.IndexAPI.FOLDER_EDIT_TITLE
import com.lanrotro.indexmodule.core.model.IndexAPI.FOLDER_LIST
import com.lanrotro.indexmodule.core.model.IndexAPI.FOLDER_MOVE_ARTICLE

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * folderEditTitle is the only call with a typed payload, a FolderListBean. The others return Any.
 */
interface FolderService {

    //文件夹列表
    @POST(FOLDER_LIST)
    fun folderList(@Body paramsMap : HashMap<String, Any>): LiveData<Result<List<FolderListBean>>>

    //添加文件夹
    @POST(FOLDER_ADD)
    fun folderAdd(@Body paramsMap : HashMap<String, Any>): LiveData<Result<Any>>

    //添加文章到文件夹
    @POST(FOLDER_ADD_ARTICLE)
    fun folderAddArticle(@Body paramsMap : HashMap<String, Any>): LiveData<Result<Any>>

    //编辑文件夹标题
    @POST(FOLDER_EDIT_TITLE)
    fun folderEditTitle(@Body paramsMap : HashMap<String, Any>): LiveData<Result<FolderListBean>>

    //文件夹移动至另一个文件夹
    @POST(FOLDER_MOVE_ARTICLE)
    fun folderMoveArticle(@Body paramsMap : HashMap<String, Any>): LiveData<Result<Any>>

    //删除文件夹
    @POST(FOLDER_DEL)
    fun folderDel(@Body paramsMap : HashMap<String, Any>): LiveData<Result<Any>>

    //删除文件夹中文章
    @POST(FOLDER_DEL_ARTICLE)
    fun folderDelArticle(@Body paramsMap : HashMap<String, Any>): LiveData<Result<Any>>
}
