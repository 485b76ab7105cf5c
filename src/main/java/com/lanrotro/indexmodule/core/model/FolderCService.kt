/*
 * Declares the folder endpoints as suspend Retrofit calls returning BaseResult, for use from
 * coroutines. IndexRemoteRepository builds it from RetrofitUtils.retrofitCoroutine and exposes
 * only folderList from it. It shares every path with FolderService, so editing an IndexAPI
 * constant moves both interfaces at once. Network failures come out as exceptions thrown from the
 * suspend call, not as a BaseResult value.
 */
package com.lanrotro.indexmodule.core.model

import com.lanrotro.basicmodule.http.BaseResult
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

interface FolderCService {

    //文件夹列表
    @POST(FOLDER_LIST)
    suspend fun folderList(@Body paramsMap: HashMap<String, Any>): BaseResult<List<FolderListBean>>

    //添加文件夹
    @POST(FOLDER_ADD)
    suspend fun folderAdd(@Body paramsMap: HashMap<String, Any>): BaseResult<Any>

    //添加文章到文件夹
    @POST(FOLDER_ADD_ARTICLE)
    suspend fun folderAddArticle(@Body paramsMap: HashMap<String, Any>): BaseResult<Any>

    //编辑文件夹标题
    @POST(FOLDER_EDIT_TITLE)
    suspend fun folderEditTitle(@Body paramsMap: HashMap<String, Any>): BaseResult<FolderListBean>

    //文件夹移动至另一个文件夹
    @POST(FOLDER_MOVE_ARTICLE)
    suspend fun folderMoveArticle(@Body paramsMap: HashMap<String, Any>): BaseResult<Any>

    //删除文件夹
    @POST(FOLDER_DEL)
    suspend fun folderDel(@Body paramsMap: HashMap<String, Any>): BaseResult<Any>

    //删除文件夹中文章
    @POST(FOLDER_DEL_ARTICLE)
    suspend fun folderDelArticle(@Body paramsMap: HashMap<String, Any>): BaseResult<Any>
}
