/*
 * Declares suspend Retrofit calls that IndexRemoteRepository creates from the coroutine Retrofit
 * instance. Only articleAdd is used there.
 */
package com.lanrotro.indexmodule.core.model

import com.lanrotro.basicmodule.http.BaseResult
import com.lanrotro.indexmodule.core.entity.FolderListBean
import com.lanrotro.indexmodule.core.model.IndexAPI.ARTICLE_ADD
import com.lanrotro.indexmodule.core.model.IndexAPI.FOLDER_LIST

import retrofit2.http.Body
import retrofit2.http.POST

interface NoteService {
    /**
     * Same path and return type as FolderCService.folderList.
     */
    @POST(FOLDER_LIST)
    suspend fun folderList(@Body paramsMap : HashMap<String, Any>): BaseResult<List<FolderListBean>>

    //添加文章
    @POST(ARTICLE_ADD)
    suspend fun articleAdd(@Body paramsMap : HashMap<String, Any>): BaseResult<Any>
}
